/*
 * Callback taking an action code with optional values, answering a boolean.
 */
package com.zentarex.control;

public interface OnDialogActionListener {
    boolean onAction(int action, Object... params);
}
