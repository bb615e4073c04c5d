/*
 * Holds a code and one data object with randomId, bigImage, smallImage and yHeight strings.
 */
package com.sylevo.cp365.caibodata;

public class ImageVerifyCodeData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String randomId;
        private String bigImage;
        private String smallImage;
        private String yHeight;

        public String getRandomId() {
            return randomId;
        }

        public String getBigImage() {
            return bigImage;
        }

        public String getSmallImage() {
            return smallImage;
        }

        /**
         * The getter is getyHeight, with a lower-case y, so code looking for getYHeight will not
         * find it.
         */
        public String getyHeight() {
            return yHeight;
        }
    }
}
