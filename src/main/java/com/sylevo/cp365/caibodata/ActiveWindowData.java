/*
 * Holds a code, a link type, an image URL, a link URL and an upload time, read through getters
 * only; code and link type are ints here.
 */
package com.sylevo.cp365.caibodata;

public class ActiveWindowData {
    private int code;
    private int linkType;
    private String imageUrl;
    private String linkUrl;
    private String uploadTime;

    public int getCode() {
        return code;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getUploadTime() {
        return uploadTime;
    }
}
