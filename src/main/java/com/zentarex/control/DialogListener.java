package com.zentarex.control;

/**
 * Answer of a dialog button: which is 0 for confirm and -1 for cancel; true closes the dialog.
 */
public interface DialogListener {
    boolean onAction(int which, Object... params);
}
