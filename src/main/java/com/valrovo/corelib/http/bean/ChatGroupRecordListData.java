/*
 * Response wrapper whose data is a single DataBeanSub record. A record holds its own fields plus a
 * list of further DataBeanSub records, so records form a tree. type, id and explain have setters;
 * the other fields are read-only.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class ChatGroupRecordListData {
    private String code;
    private DataBeanSub data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBeanSub getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBeanSub {
        /**
         * type is an int, so it reads 0 when it was never set.
         */
        private int type;
        private String id;
        private String time;
        private String content;
        private String img;
        private String imgParam;
        private String explain;
        private String showAdd;
        /**
         * Children use this same class, so a recursive walk must stop when it reaches a null or
         * empty list.
         */
        private List<ChatGroupRecordListData.DataBeanSub> dataBeanSubList;
        private String bottomExplain;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getImgParam() {
            return imgParam;
        }

        public String getExplain() {
            return explain;
        }

        /**
         * explain can be overwritten in place, but bottomExplain has no setter.
         */
        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getShowAdd() {
            return showAdd;
        }

        public List<ChatGroupRecordListData.DataBeanSub> getDataBeanSubList() {
            return dataBeanSubList;
        }

        public String getBottomExplain() {
            return bottomExplain;
        }
    }
}
