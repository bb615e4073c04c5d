package com.valrovo.expert.ui.widget;

import android.content.Context;

/**
 * Keeps whether the viewed expert is followed and tells its listener when that changes.
 */
public class FocusPresenter {

    /**
     * Told the new follow state after each change.
     */
    public interface Listener {
        void onFocusChanged(boolean focused);
    }

    private final Context context;
    private Listener listener;
    private boolean focused;

    public FocusPresenter(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isFocused() {
        return focused;
    }

    /**
     * Stores the state and tells the listener, also when it did not change.
     */
    public void setFocused(boolean focused) {
        this.focused = focused;
        if (listener != null) {
            listener.onFocusChanged(focused);
        }
    }
}
