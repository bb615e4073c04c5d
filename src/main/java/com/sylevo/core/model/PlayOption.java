package com.sylevo.core.model;

/**
 * A play option that can be checked and then confirmed.
 */
public class PlayOption {
    public String name;
    public boolean checked;
    public boolean confirmed;

    public PlayOption(String name, boolean checked, boolean confirmed) {
        this.name = name;
        this.checked = checked;
        this.confirmed = confirmed;
    }
}
