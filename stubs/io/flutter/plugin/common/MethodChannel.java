// Stand-in for MethodChannel of the Flutter embedding (io.flutter), which no registry serves.
// The Flutter engine is not rebuilt: no Dart code runs, so no call comes from Dart. The handler
// set last on each channel name is kept, so that the host (a test or the start) can call a
// channel method as the Dart page would.
package io.flutter.plugin.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MethodChannel {
    private static final Map<String, MethodCallHandler> handlers = new ConcurrentHashMap<>();
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.name = name;
    }

    /**
     * Keeps the handler under the channel's name (none removes it).
     */
    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(name);
        } else {
            handlers.put(name, handler);
        }
    }

    /**
     * Calls method on the channel named name as the Dart page would, and gives back what the
     * handler answered through success (null when it answered nothing, an error or not
     * implemented). Throws when no handler is set on that channel.
     */
    public static Object call(String name, String method, Object arguments) {
        MethodCallHandler handler = handlers.get(name);
        if (handler == null) {
            throw new IllegalStateException("no handler on channel " + name);
        }
        Object[] answer = new Object[1];
        handler.onMethodCall(new MethodCall(method, arguments), new Result() {
            @Override
            public void success(Object result) {
                answer[0] = result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        });
        return answer[0];
    }

    /**
     * Handles the calls that Dart makes on a channel.
     */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * The answer to one call.
     */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
