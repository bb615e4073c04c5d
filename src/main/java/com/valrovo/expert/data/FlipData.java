package com.valrovo.expert.data;

public class FlipData {
    private String tv;
    private String img;

    public String getTv() {
        return tv;
    }

    public String getImg() {
        return img;
    }
}
