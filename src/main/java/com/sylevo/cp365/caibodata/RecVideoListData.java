/*
 * Models a reply with a code and a list of rows that each carry one VIDEO_ID string; both the list
 * and each row's id may be null.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class RecVideoListData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String VIDEO_ID;

        public String getVIDEO_ID() {
            return VIDEO_ID;
        }
    }
}
