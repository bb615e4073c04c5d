/*
 * Single-method listener receiving an event id and its values.
 */
package com.zentarex.common.callback;

public interface EventCallback {
    void onEvent(int id, Object... params);
}
