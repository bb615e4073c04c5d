package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Read-only response with a code, a message and a DataBean holding a list of GIF entries plus a
 * count. Each entry carries an image url, its size, a title and a link url, all as Strings.
 */
public class MatchGifListData {
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private List<GifBean> gifList;
        /**
         * Kept apart from gifList, so nothing here ties it to the list's actual size.
         */
        private String count;

        public List<GifBean> getGifList() {
            return gifList;
        }

        public String getCount() {
            return count;
        }

        public static class GifBean {
            private String imgUrl;
            /**
             * Width and height are Strings, so an aspect ratio such as 480 by 270 means parsing
             * both and guarding against a height of 0 or null.
             */
            private String imgWidth;
            private String imgHeight;
            private String title;
            private String url;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getImgWidth() {
                return imgWidth;
            }

            public String getImgHeight() {
                return imgHeight;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
