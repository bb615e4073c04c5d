/*
 * Holds a code and a list of users, each with user and nick names, head image, user type, expert
 * class code, fan count and an isAttentioned flag. isAttentioned is the one field that can change,
 * both through its setter and directly as a public field, so callers can update an entry in place.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class UserAttentionBean {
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
        public String isAttentioned;
        private String headImage;
        private String userType;
        private String expertClassCode;
        private String nickName;
        /**
         * The fan count is a string, so it must be parsed before any arithmetic.
         */
        private String fansCount;

        public String getUserName() {
            return userName;
        }

        public String getIsAttentioned() {
            return isAttentioned;
        }

        public void setIsAttentioned(String isAttentioned) {
            this.isAttentioned = isAttentioned;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getUserType() {
            return userType;
        }

        public String getExpertClassCode() {
            return expertClassCode;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFansCount() {
            return fansCount;
        }
    }
}
