package app.widget;


/**
 * The drag-sort grid entered edit mode (a long press). Three names for the one event: each hands
 * on to the next, so a listener overrides whichever one it uses.
 */
public interface OnEditModeListener {
    default void onEnterEditMode() {
        onEditMode();
    }

    default void onEditMode() {
        onEditModeStarted();
    }

    default void onEditModeStarted() {
    }
}
