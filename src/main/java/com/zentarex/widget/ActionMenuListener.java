package com.zentarex.widget;

/**
 * A chosen menu entry. Implementations override the one form they use; the menu calls dispatch,
 * which reaches both.
 */
public abstract class ActionMenuListener {

    public void onItemSelected(Object... params) {
    }

    public void onAction(Object... params) {
    }

    public final void dispatch(Object... params) {
        onItemSelected(params);
        onAction(params);
    }
}
