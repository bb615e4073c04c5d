// Stand-in for EventChannel of the Flutter embedding (io.flutter), which no registry serves.
// The Flutter engine is not rebuilt: no Dart code runs, so nobody ever listens on a channel.
package io.flutter.plugin.common;

public class EventChannel {
    public EventChannel(BinaryMessenger messenger, String name) {
    }

    /**
     * With no Dart side running nobody listens, so the handler is never asked.
     */
    public void setStreamHandler(StreamHandler handler) {
    }

    /**
     * Told when Dart starts and stops listening.
     */
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    /**
     * Where events for a listener go.
     */
    public interface EventSink {
        void success(Object event);
    }
}
