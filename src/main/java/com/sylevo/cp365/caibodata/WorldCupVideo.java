/*
 * Holds a list of videos, each with a title, an image and a url; unlike its neighbours it has no
 * code or message field, only the list.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class WorldCupVideo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String image;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
