// Stand-in for MethodChannel of the Flutter embedding (io.flutter), which no registry serves.
// The Flutter engine is not rebuilt: no Dart code runs, so no call ever arrives on a channel.
package io.flutter.plugin.common;

public class MethodChannel {
    public MethodChannel(BinaryMessenger messenger, String name) {
    }

    /**
     * With no Dart side running no call comes, so the handler is never asked.
     */
    public void setMethodCallHandler(MethodCallHandler handler) {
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
