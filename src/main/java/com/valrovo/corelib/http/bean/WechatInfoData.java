/*
 * Response with a code string and one DataBean of three strings: a title, weChatNum and qrCodeUrl.
 * Every field has only a getter and stays null until it is set by other means.
 */
package com.valrovo.corelib.http.bean;

public class WechatInfoData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String weChatNum;
        private String qrCodeUrl;

        public String getTitle() {
            return title;
        }

        public String getWeChatNum() {
            return weChatNum;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }
    }
}
