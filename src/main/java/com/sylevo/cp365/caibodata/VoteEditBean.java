/*
 * Holds one editable content string, null until setContent is called.
 */
package com.sylevo.cp365.caibodata;

public class VoteEditBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
