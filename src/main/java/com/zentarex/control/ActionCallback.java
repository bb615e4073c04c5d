package com.zentarex.control;

/**
 * An action with its id (a button, a row position) and extra values; true when handled.
 */
public interface ActionCallback {
    boolean onAction(int action, Object... params);
}
