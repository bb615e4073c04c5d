package com.zentarex.control;

/**
 * One lottery of a LotteryPicker: its title, whether it is marked in the open picker
 * (selected), whether it is the current choice (checked), and its value (the lottery code).
 */
public class LotteryPickerItem {
    public final String title;
    public boolean selected;
    public boolean checked;
    private final Object value;

    public LotteryPickerItem(String title, boolean selected, boolean checked, Object value) {
        this.title = title;
        this.selected = selected;
        this.checked = checked;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
