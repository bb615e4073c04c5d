/*
 * Stores a named option with two flags, checked and confirmed, each set by the constructor and
 * then by its own setter.
 */
package com.sylevo.core.model;

/**
 * A play option that can be checked and then confirmed.
 */
public class PlayOption {
    private String name;
    private boolean checked;
    private boolean confirmed;

    /**
     * The two flags are not tied together: a caller can confirm an option that is not checked.
     */
    public PlayOption(String name, boolean checked, boolean confirmed) {
        this.name = name;
        this.checked = checked;
        this.confirmed = confirmed;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
