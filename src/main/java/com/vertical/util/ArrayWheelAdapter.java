/*
 * Presents an array to a WheelView. A null array counts as empty, and each item shows as
 * String.valueOf, so a null element shows as "null".
 */
package com.vertical.util;

/**
 * Wheel items from an array, shown as their text.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    private final T[] items;

    public ArrayWheelAdapter(T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < getItemsCount() ? String.valueOf(items[index]) : null;
    }
}
