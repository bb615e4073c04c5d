package com.zentarex.control;

/**
 * One entry of a choice list (amounts, banks, provinces, cities): its value, whether it is
 * picked in the open dialog (selected) and whether it is the confirmed choice (checked), and its
 * position in the list.
 */
public class ChooseItem {
    public boolean selected;
    public boolean checked;
    public final int index;
    private final Object value;

    public ChooseItem(Object value, boolean selected, boolean checked) {
        this(value, selected, checked, -1);
    }

    public ChooseItem(Object value, boolean selected, boolean checked, int index) {
        this.value = value;
        this.selected = selected;
        this.checked = checked;
        this.index = index;
    }

    public Object getValue() {
        return value;
    }
}
