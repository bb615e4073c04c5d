/*
 * Holds a code and a ranking list, each entry with userName, nickName, user_img,
 * expert_class_code, num, rownum and status strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class HdLiveRankingListData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String expert_class_code;
        private String user_img;
        private String nickName;
        /**
         * num and rownum are strings, so sorting them without parsing compares text: "10" then
         * sorts before "9", since the character 1 precedes 9.
         */
        private String num;
        private String rownum;
        private String status;

        public String getUserName() {
            return userName;
        }

        public String getExpert_class_code() {
            return expert_class_code;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNum() {
            return num;
        }

        public String getRownum() {
            return rownum;
        }

        public String getStatus() {
            return status;
        }
    }
}
