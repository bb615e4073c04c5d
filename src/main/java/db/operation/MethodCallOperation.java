/*
 * Adapts a Flutter MethodCall and its reply object to the operation interface. Arguments and the
 * method name come from the call, and success or error go straight to the Flutter result through
 * ChannelResult.
 */
package db.operation;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class MethodCallOperation extends ResultDelegate {
    final MethodCall call;
    private final ChannelResult handler;

    public MethodCallOperation(MethodCall call, MethodChannel.Result result) {
        super();
        this.call = call;
        this.handler = new ChannelResult(result);
    }

    @Override
    public <T> T getArgument(String name) {
        // MethodCall.argument casts to T without a check, so a mismatched type fails where the
        // caller uses the value.
        return call.argument(name);
    }

    @Override
    public boolean hasArgument(String name) {
        return call.hasArgument(name);
    }

    @Override
    public String getMethod() {
        return call.method;
    }

    @Override
    public ResultSink getHandler() {
        return handler;
    }

    /**
     * Forwards each outcome unchanged, with no local copy, so nothing can be read back after
     * reporting.
     */
    static class ChannelResult implements ResultSink {
        final MethodChannel.Result result;
        ChannelResult(MethodChannel.Result result) {
            super();
            this.result = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            result.error(code, message, details);
        }

        @Override
        public void success(Object value) {
            result.success(value);
        }
    }
}
