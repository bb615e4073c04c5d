package com.zentarex.control;

/**
 * One option of an OptionGroup (an issue, for example): its name, whether it is marked in the
 * open picker (selected) and confirmed (checked), how it is chosen (mode 2: alone, the others of
 * the group are unmarked; otherwise together with others) and the state it stands for.
 */
public class OptionItem {
    private final String name;
    private boolean selected;
    private boolean checked;
    private final int mode;
    private final int state;

    public OptionItem(String name, boolean selected, int mode, int state) {
        this.name = name;
        this.selected = selected;
        this.checked = selected;
        this.mode = mode;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    boolean isSingleChoice() {
        return mode == 2;
    }

    public int getState() {
        return state;
    }
}
