package com.valrovo.corelib.util.dialog;

/**
 * which 1: confirm, 0: cancel.
 */
public interface OnDialogClickListener {
    void onClick(int which);
}
