/*
 * Holds a code, a message and a list of VideoBean items, a type from this same package.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class VideoListData {
    private String code;
    private String message;
    private List<VideoBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<VideoBean> getData() {
        return data;
    }
}
