package app.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (EventBus's default instance) under the name these screens post through.
 */
public class EventPoster {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
