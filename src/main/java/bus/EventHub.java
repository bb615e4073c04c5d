package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Same bus as EventDispatcher: EventBus's default bus.
 */
public class EventHub {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
