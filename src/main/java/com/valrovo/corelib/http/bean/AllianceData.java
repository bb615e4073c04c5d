/*
 * Response wrapper: a code string plus a list of entries, each with four string fields. There are
 * no setters, so nothing in this class assigns the fields, and each getter returns null until the
 * field is filled from outside.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class AllianceData {
    private String code;
    private List<AllianceData.DataBean> data;

    public String getCode() {
        return code;
    }

    public List<AllianceData.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String headPortrait;
        private String expertsNickName;
        private String displayText;
        private String expertsName;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getExpertsNickName() {
            return expertsNickName;
        }

        public String getDisplayText() {
            return displayText;
        }

        public String getExpertsName() {
            return expertsName;
        }
    }
}
