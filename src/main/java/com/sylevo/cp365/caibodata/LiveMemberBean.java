/*
 * Holds a code and a dataList of entries, each with experts_class_code, user_name, imageURL,
 * ranking and user_level strings, all read through getters only.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveMemberBean {
    private String code;
    private List<DataListBean> dataList;

    public String getCode() {
        return code;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String experts_class_code;
        private String user_name;
        private String imageURL;
        /**
         * ranking is a String, so sorting by it compares text: "10" sorts before "9" unless both
         * are parsed to numbers first.
         */
        private String ranking;
        private String user_level;

        public String getExperts_class_code() {
            return experts_class_code;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getImageURL() {
            return imageURL;
        }

        public String getRanking() {
            return ranking;
        }

        public String getUser_level() {
            return user_level;
        }
    }
}
