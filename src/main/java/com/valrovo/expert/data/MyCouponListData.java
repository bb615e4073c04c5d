package com.valrovo.expert.data;

import java.util.List;

public class MyCouponListData {
    private String resultCode;
    private ResultBean result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String nOTE;
            private String cLASS_CODE;
            private String oVERDUE_TIME;
            private String tYPE;
            private String iNFO_DESC;
            private String tYPE_AMOUNT_DESC;
            private String sTART_AMOUNT_DESC;

            public String getNOTE() {
                return nOTE;
            }

            public String getCLASS_CODE() {
                return cLASS_CODE;
            }

            public String getOVERDUE_TIME() {
                return oVERDUE_TIME;
            }

            public String getTYPE() {
                return tYPE;
            }

            public String getINFO_DESC() {
                return iNFO_DESC;
            }

            public String getTYPE_AMOUNT_DESC() {
                return tYPE_AMOUNT_DESC;
            }

            public String getSTART_AMOUNT_DESC() {
                return sTART_AMOUNT_DESC;
            }
        }
    }
}
