package com.sylevo.core.ball;

/**
 * A number ball of a positional row: its value, the text it shows and whether it is checked.
 */
public class NumberBall {
    private int value;
    private String text;
    private boolean checked;

    public NumberBall(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
