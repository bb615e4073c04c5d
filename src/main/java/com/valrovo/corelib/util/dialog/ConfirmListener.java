package com.valrovo.corelib.util.dialog;

/**
 * index 1: confirm, 0: cancel.
 */
public interface ConfirmListener {
    /**
     * Called with the chosen index; by default hands it to onResult.
     */
    default void onConfirm(int index) {
        onResult(index);
    }

    /**
     * The same choice under the name some screens override; by default nothing happens.
     */
    default void onResult(int choice) {
    }
}
