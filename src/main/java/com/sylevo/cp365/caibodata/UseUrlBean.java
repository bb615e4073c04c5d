/*
 * A response envelope with msg, code and a DataBean of eight String values. The setters store
 * values unchecked, and unset values read as null.
 */
package com.sylevo.cp365.caibodata;

public class UseUrlBean {

    /**
     * Named msg here rather than message; msg and code are both null until set.
     */
    private String msg;
    private String code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Accessor names match field names except for websocket, which is read and written only
     * through getSocketApi and setSocketApi. Search for those names, not getWebsocket, when
     * tracing its use.
     */
    public static class DataBean {
        private String moapi;
        private String cpapi;
        private String wap;
        private String hdapi;
        private String websocket;
        private String tup;
        private String upload;
        private String newPay;

        public String getMoapi() {
            return moapi;
        }

        public void setMoapi(String moapi) {
            this.moapi = moapi;
        }

        public String getCpapi() {
            return cpapi;
        }

        public void setCpapi(String cpapi) {
            this.cpapi = cpapi;
        }

        public String getWap() {
            return wap;
        }

        public void setWap(String wap) {
            this.wap = wap;
        }

        public String getHdapi() {
            return hdapi;
        }

        public void setHdapi(String hdapi) {
            this.hdapi = hdapi;
        }

        public String getTup() {
            return tup;
        }

        public void setTup(String tup) {
            this.tup = tup;
        }

        public String getUpload() {
            return upload;
        }

        public String getNewPay() {
            return newPay;
        }

        public void setNewPay(String newPay) {
            this.newPay = newPay;
        }

        public void setUpload(String upload) {
            this.upload = upload;
        }

        public String getSocketApi() {
            return websocket;
        }

        public void setSocketApi(String api) {
            this.websocket = api;
        }
    }
}
