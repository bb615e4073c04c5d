package com.valrovo.corelib.util.callback;

/**
 * Answer of an alert: confirm or cancel.
 */
public interface AlertCallback {
    void onConfirm();

    void onCancel();
}
