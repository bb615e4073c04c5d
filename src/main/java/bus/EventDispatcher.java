package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus. Posts go to EventBus's default bus, where the @Subscribe methods are
 * registered.
 */
public class EventDispatcher {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
