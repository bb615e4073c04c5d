/*
 * Holds a url and an int leng, which stays 0 while unset.
 */
package com.sylevo.cp365.caibodata;

public class UploadPicData {
    private String url;
    private int leng;

    public String getUrl() {
        return url;
    }

    public int getLeng() {
        return leng;
    }
}
