/*
 * Carries one head image URL string, read through its getter only.
 */
package com.sylevo.cp365.caibodata;

public class HeadImageEvent {
    private String headImageUrl;

    public String getHeadImageUrl() {
        return headImageUrl;
    }
}
