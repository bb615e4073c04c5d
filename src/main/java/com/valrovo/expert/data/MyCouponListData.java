/*
 * Holder for a coupon list: resultCode and resultDesc sit beside a ResultBean whose data list
 * holds DataBean coupons. Each coupon field uses Gson's SerializedName to read an upper-case key,
 * so the annotation value, not the field name, decides which key fills it.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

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

        /**
         * One coupon. OVERDUE_TIME and the two amount descriptions arrive as display text; nothing
         * here parses a date or a number, so comparisons need a parse by the caller.
         */
        public static class DataBean {
            @SerializedName("NOTE")
            private String nOTE;
            @SerializedName("CLASS_CODE")
            private String cLASS_CODE;
            @SerializedName("OVERDUE_TIME")
            private String oVERDUE_TIME;
            /**
             * TYPE and CLASS_CODE are raw codes that stay null when their key is missing, so
             * equality checks should put the constant first.
             */
            @SerializedName("TYPE")
            private String tYPE;
            @SerializedName("INFO_DESC")
            private String iNFO_DESC;
            @SerializedName("TYPE_AMOUNT_DESC")
            private String tYPE_AMOUNT_DESC;
            @SerializedName("START_AMOUNT_DESC")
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
