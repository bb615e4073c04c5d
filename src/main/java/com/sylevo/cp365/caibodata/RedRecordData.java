/*
 * Models a reply with a code and a dataList of rows, each holding id, red_packet_content and
 * create_time strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class RedRecordData {
    private String code;
    /**
     * Named dataList rather than data, so the list is read through getDataList.
     */
    private List<DataBean> dataList;

    public String getCode() {
        return code;
    }

    public List<DataBean> getDataList() {
        return dataList;
    }

    public static class DataBean {
        private String id;
        private String red_packet_content;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getRed_packet_content() {
            return red_packet_content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
