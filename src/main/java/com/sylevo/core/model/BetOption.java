package com.sylevo.core.model;

import java.util.ArrayList;

/**
 * One row of bet numbers (front and back zone items) or one option of a match.
 */
public class BetOption {
    public String content;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<String> frontItems = new ArrayList<String>();
    public ArrayList<String> backItems = new ArrayList<String>();
}
