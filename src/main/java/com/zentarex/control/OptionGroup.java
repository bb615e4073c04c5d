package com.zentarex.control;

import java.util.ArrayList;

/**
 * A titled group of options in an OptionPickerDialog. The items list is kept by reference, so
 * the caller may refill it.
 */
public class OptionGroup {
    private final String title;
    private final ArrayList<OptionItem> items;

    public OptionGroup(String title, ArrayList<OptionItem> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<OptionItem> getItems() {
        return items;
    }
}
