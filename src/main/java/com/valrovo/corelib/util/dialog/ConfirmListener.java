package com.valrovo.corelib.util.dialog;

/**
 * index 1: confirm, 0: cancel.
 */
public interface ConfirmListener {
    void onConfirm(int index);
}
