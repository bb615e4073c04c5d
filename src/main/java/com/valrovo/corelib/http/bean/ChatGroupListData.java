/*
 * Response wrapper with code and a list of group entries. Each entry carries display strings, two
 * flag strings and two id strings. Only joinFlag has a setter, so a caller can change it on an
 * entry that is already in the list.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class ChatGroupListData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private String name;
        private String description;
        private String content;
        private String slogan;
        /**
         * The flags are strings rather than booleans, so compare them as text.
         */
        private String joinFlag;
        private String payFlag;
        private String id;
        private String tencentId;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getJoinFlag() {
            return joinFlag;
        }

        /**
         * Changes only this object; payFlag keeps the value it was received with.
         */
        public void setJoinFlag(String joinFlag) {
            this.joinFlag = joinFlag;
        }

        public String getPayFlag() {
            return payFlag;
        }

        public String getId() {
            return id;
        }

        public String getTencentId() {
            return tencentId;
        }
    }
}
