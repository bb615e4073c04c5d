/*
 * Holds a code, a message and a nested DataBean whose only value is an app id. getData returns
 * null when no nested object was assigned, so getData().getAppId() needs a null check first.
 */
package com.sylevo.cp365.caibodata;

public class AwardWxParmData {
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
        private String appId;

        public String getAppId() {
            return appId;
        }
    }
}
