package com.sylevo.core.model;

/**
 * A number ball of a lottery row: its number, the text it shows and whether it is selected.
 */
public class NumberBall {
    private int number;
    private String numberText;
    private boolean selected;

    public NumberBall(int number, String numberText) {
        this.number = number;
        this.numberText = numberText;
    }

    public int getNumber() {
        return number;
    }

    public String getNumberText() {
        return numberText;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
