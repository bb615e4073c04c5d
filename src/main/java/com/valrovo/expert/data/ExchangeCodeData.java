/*
 * Wraps a result holding a result code, a short description, a detailed description and a type,
 * all strings. The outer object has no code of its own, so status must be read from the nested
 * result.
 */
package com.valrovo.expert.data;

public class ExchangeCodeData {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String resultCode;
        private String resultDesc;
        private String resultDescDetail;
        private String type;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultDesc() {
            return resultDesc;
        }

        public String getResultDescDetail() {
            return resultDescDetail;
        }

        public String getType() {
            return type;
        }
    }
}
