package com.valrovo.corelib.http.bean;

public class SpreadHintBean {
    private String resId;
    private String title;
    private String content;

    public String getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
