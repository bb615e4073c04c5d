package com.vertical.util;

/**
 * The items a WheelView turns through.
 */
public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);
}
