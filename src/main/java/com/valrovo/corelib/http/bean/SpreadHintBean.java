package com.valrovo.corelib.http.bean;

public class SpreadHintBean {
    private int resId;
    private String title;
    private String content;

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
