/*
 * Holds a code and a list of notice entries, each with name, title, color, jumpType and jumpId
 * strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class CommunityNoticeDataBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String title;
        private String color;
        /**
         * jumpType and jumpId are independent strings, and nothing here checks that one is present
         * when the other is.
         */
        private String jumpType;
        private String jumpId;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getColor() {
            return color;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpId() {
            return jumpId;
        }
    }
}
