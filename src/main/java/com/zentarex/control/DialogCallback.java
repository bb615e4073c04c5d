package com.zentarex.control;

/**
 * Answer of a dialog button: which is 0 for confirm and -1 for cancel; returning true closes the
 * dialog. Implementations override the one form they use (the callers name it differently); the
 * dialog calls every form through dispatch, and the forms left alone answer false.
 */
public abstract class DialogCallback {

    public boolean onAction(int which, Object... params) {
        return false;
    }

    public boolean onCallback(int which, Object... params) {
        return false;
    }

    public boolean onResult(int which, Object... params) {
        return false;
    }

    public boolean onItemAction(int which, Object... params) {
        return false;
    }

    public boolean onDialogResult(int which, Object... params) {
        return false;
    }

    public boolean onDialogCallback(int which, Object... params) {
        return false;
    }

    public boolean onDialogAction(int which, Object... params) {
        return false;
    }

    public boolean onButtonClick(int which, Object... params) {
        return false;
    }

    public void onButtonClick(int which) {
    }

    public void onClick(int which) {
    }

    /**
     * Calls each form; true when one of them asks to close the dialog.
     */
    public final boolean dispatch(int which, Object... params) {
        boolean close = onAction(which, params);
        close |= onCallback(which, params);
        close |= onResult(which, params);
        close |= onItemAction(which, params);
        close |= onDialogResult(which, params);
        close |= onDialogCallback(which, params);
        close |= onDialogAction(which, params);
        close |= onButtonClick(which, params);
        onButtonClick(which);
        onClick(which);
        return close;
    }
}
