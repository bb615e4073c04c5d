package com.sylevo.caibo.db;

/**
 * A discussion theme: its name and server id.
 */
public class Theme {
    public String name;
    public String themeId;

    public Theme(String name, String themeId) {
        this.name = name;
        this.themeId = themeId;
    }
}
