package com.zentarex.common.callback;

/**
 * An event with its id and values. Implementations override the one form they use (the callers
 * name it differently); senders call dispatch, which reaches every form.
 */
public abstract class EditImageListener {

    public void onEvent(int id, Object... params) {
    }

    public void onCallback(int id, Object... params) {
    }

    public void onAction(int id, Object... params) {
    }

    public void onEdit(int id, Object... params) {
    }

    public final void dispatch(int id, Object... params) {
        onEvent(id, params);
        onCallback(id, params);
        onAction(id, params);
        onEdit(id, params);
    }
}
