/*
 * Pairs a title with a list of content lines, both set once by the constructor; the list is stored
 * as given, not copied.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class VipPreItemData {
    private List<String> content;
    private String title;

    public List<String> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public VipPreItemData(String title, List<String> content) {
        this.title = title;
        this.content = content;
    }
}
