package com.valrovo.expert.data;

public class CutPriceInfoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String resultCode;
        private String data;
        private String resultDesc;

        public String getResultCode() {
            return resultCode;
        }

        public String getData() {
            return data;
        }

        public String getResultDesc() {
            return resultDesc;
        }
    }
}
