/*
 * Holds a code, a message and a data object that splits channel entries into an open_list and a
 * close_list.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class HdChannelUserData {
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
        /**
         * Both lists reuse HdChannelData.DataBean, so any change to that class changes the entries
         * of both lists here.
         */
        private List<HdChannelData.DataBean> open_list;
        private List<HdChannelData.DataBean> close_list;

        public List<HdChannelData.DataBean> getOpen_list() {
            return open_list;
        }

        public List<HdChannelData.DataBean> getClose_list() {
            return close_list;
        }
    }
}
