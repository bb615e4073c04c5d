package com.sylevo.data.model;

import java.io.Serializable;

/**
 * One option (play type unit) of a match and whether it is selected.
 */
public class TypeInfoUnit implements Serializable {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
