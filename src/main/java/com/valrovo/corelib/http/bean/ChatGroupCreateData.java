/*
 * Response wrapper with msg and code whose data carries a single group id string and nothing else.
 */
package com.valrovo.corelib.http.bean;

public class ChatGroupCreateData {
    private String msg;
    private String code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tencentGroupId;

        public String getTencentGroupId() {
            return tencentGroupId;
        }
    }
}
