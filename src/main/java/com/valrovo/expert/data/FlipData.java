package com.valrovo.expert.data;

public class FlipData {
    private String tv;
    private String img;

    /**
     * One line of the flipping ticker: its text and the picture (URL) shown beside it.
     */
    public FlipData(String tv, String img) {
        this.tv = tv;
        this.img = img;
    }

    public String getTv() {
        return tv;
    }

    public String getImg() {
        return img;
    }
}
