/*
 * Wraps a code string and one nested DataBean that holds identifier, sig and sdkAppId strings.
 * Both levels expose only getters, so any field never assigned reads as null, and getData()
 * returns null when no DataBean was assigned.
 */
package com.sylevo.cp365.caibodata;

public class LiveAccountData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String identifier;
        private String sig;
        private String sdkAppId;

        public String getIdentifier() {
            return identifier;
        }

        public String getSig() {
            return sig;
        }

        public String getSdkAppId() {
            return sdkAppId;
        }
    }
}
