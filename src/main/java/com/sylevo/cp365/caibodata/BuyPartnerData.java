/*
 * Holds a code, a message and a DataBean describing an offer: a product name, button and view
 * text, a next step and a target URL.
 */
package com.sylevo.cp365.caibodata;

public class BuyPartnerData {
    private String code;
    /**
     * Null when unassigned, so callers reading the button text or target URL must check getData()
     * first.
     */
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
        private String productName;
        private String buttonMsg;
        private String viewMsg;
        private String nextStep;
        private String targetUrl;

        public String getProductName() {
            return productName;
        }

        public String getButtonMsg() {
            return buttonMsg;
        }

        public String getViewMsg() {
            return viewMsg;
        }

        public String getNextStep() {
            return nextStep;
        }

        public String getTargetUrl() {
            return targetUrl;
        }
    }
}
