package app.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (EventBus's default instance) under the name these screens post through.
 */
public class MessageBus {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

}
