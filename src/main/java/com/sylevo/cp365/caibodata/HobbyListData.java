/*
 * Holds a code and a list of entries, each with id, imgurl, type and an isCheck flag, all strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class HobbyListData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isCheck is the only field with a setter, so callers can change it in place on a parsed
         * entry; it is a string, not a boolean, so checks must compare text.
         */
        private String isCheck;
        private String id;
        private String imgurl;
        private String type;

        public String getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }

        public String getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getType() {
            return type;
        }
    }
}
