/*
 * Holds a status code, message and time string beside a nested DataBean payload. The payload
 * carries VIP and trial state and a PrivilegeMapBean of texts plus a privilege list. Every field
 * is a mutable value with a plain getter and setter and no validation, so unset values read back
 * as null. The privilege list reuses the element type declared in VipAiMsgData, which links the
 * two classes: changing that element class changes both.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class VipAiMatchData {

    private String code;
    private DataBean data;
    private String msg;
    private String time;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Flat status and time values plus one nested PrivilegeMapBean. They are all independent, so a
     * caller can see vipStatus filled while privilegeMap is still null.
     */
    public static class DataBean {

        private String foreCastUrl;
        private String freeStatus;
        private PrivilegeMapBean privilegeMap;
        private String testEndTime;
        /**
         * The remaining trial time is a String. To count down, a caller must parse it, for example
         * Long.parseLong(getTestLeftSecond()), which throws NumberFormatException when the value
         * is null or empty.
         */
        private String testLeftSecond;
        private String vipEndTime;
        private String vipStatus;

        public String getForeCastUrl() {
            return foreCastUrl;
        }

        public String getFreeStatus() {
            return freeStatus;
        }

        public PrivilegeMapBean getPrivilegeMap() {
            return privilegeMap;
        }

        public String getTestEndTime() {
            return testEndTime;
        }

        public String getTestLeftSecond() {
            return testLeftSecond;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }

        public String getVipStatus() {
            return vipStatus;
        }

        public void setForeCastUrl(String foreCastUrl) {
            this.foreCastUrl = foreCastUrl;
        }

        public void setFreeStatus(String freeStatus) {
            this.freeStatus = freeStatus;
        }

        public void setPrivilegeMap(PrivilegeMapBean privilegeMap) {
            this.privilegeMap = privilegeMap;
        }

        public void setTestEndTime(String testEndTime) {
            this.testEndTime = testEndTime;
        }

        public void setTestLeftSecond(String testLeftSecond) {
            this.testLeftSecond = testLeftSecond;
        }

        public void setVipEndTime(String vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public void setVipStatus(String vipStatus) {
            this.vipStatus = vipStatus;
        }

        /**
         * Texts for free and non-free states and a popup, plus a list of privilege entries. Each
         * String is stored as given, with no fallback when one is missing.
         */
        public static class PrivilegeMapBean {

            private String freeContent;
            private String noFreeContent;
            private String popupContent;
            private String popupTitle;
            private String title;
            /**
             * The element type is borrowed from VipAiMsgData.DataBean.PrivilegeMapBean, so both
             * response classes carry identical entries. Renaming or changing fields there changes
             * what this list holds.
             */
            private List<VipAiMsgData.DataBean.PrivilegeMapBean.PrivilegeListBean> privilegeList;

            public String getFreeContent() {
                return freeContent;
            }

            public String getNoFreeContent() {
                return noFreeContent;
            }

            public String getPopupContent() {
                return popupContent;
            }

            public String getPopupTitle() {
                return popupTitle;
            }

            public List<VipAiMsgData.DataBean.PrivilegeMapBean.PrivilegeListBean> getPrivilegeList() {
                return privilegeList;
            }

            public String getTitle() {
                return title;
            }

            public void setFreeContent(String freeContent) {
                this.freeContent = freeContent;
            }

            public void setNoFreeContent(String noFreeContent) {
                this.noFreeContent = noFreeContent;
            }

            public void setPopupContent(String popupContent) {
                this.popupContent = popupContent;
            }

            public void setPopupTitle(String popupTitle) {
                this.popupTitle = popupTitle;
            }

            /**
             * Keeps the caller's list reference as is, not a copy, so later changes to that list
             * show up here.
             */
            public void setPrivilegeList(List<VipAiMsgData.DataBean.PrivilegeMapBean.PrivilegeListBean> privilegeList) {
                this.privilegeList = privilegeList;
            }

            public void setTitle(String title) {
                this.title = title;
            }

        }
    }
}
