package com.sylevo.caibo.db;

/**
 * A menu entry: an icon and its label.
 */
public class ImgAndText {
    public int imgId;
    public String title;

    public ImgAndText(int imgId, String title) {
        this.imgId = imgId;
        this.title = title;
    }
}
