/*
 * Holds a code and a list of entries. Each entry has a title, description, image URL, type, link
 * URL, its own code and a prize logo.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class CarFigure {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String codeTitle;
        private String codeDescription;
        private String imgUrl;
        /**
         * Free text, so branching on it means comparing strings. Put the constant on the left of
         * equals so that a null type gives false instead of throwing.
         */
        private String type;
        private String linkUrl;
        /**
         * Separate from the outer response code: DataBean.getCode reads the entry's own value, not
         * the response's.
         */
        private String code;
        private String prizeLogo;

        public String getCodeTitle() {
            return codeTitle;
        }

        public String getCodeDescription() {
            return codeDescription;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getType() {
            return type;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getCode() {
            return code;
        }

        public String getPrizeLogo() {
            return prizeLogo;
        }
    }
}
