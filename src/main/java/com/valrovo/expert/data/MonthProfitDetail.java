/*
 * Holder for a detail list: a result code and a ResultEntity whose data list holds DataEntity
 * rows. Gson's SerializedName maps each upper-case JSON key, such as PROFIT_AMOUNT, to a
 * lower-camel field, so the Java field name can change freely while the annotation value must
 * match the key exactly.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthProfitDetail {
    private String resultCode;
    private ResultEntity result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

        /**
         * One row, entirely strings: PRICE and PROFIT_AMOUNT must be parsed before summing, so
         * "12.5" and "7.5" give 20.0 only as numbers.
         */
        public static class DataEntity {
            @SerializedName("DAY_NAME")
            private String dAY_NAME;
            @SerializedName("LOTTERY_CLASS_NAME")
            private String lOTTERY_CLASS_NAME;
            @SerializedName("PRICE")
            private String pRICE;
            @SerializedName("PROFIT_AMOUNT")
            private String pROFIT_AMOUNT;
            @SerializedName("EXPERTS_CLASS_CODE")
            private String eXPERTS_CLASS_CODE;
            @SerializedName("LOTTERY_CLASS_CODE")
            private String lOTTERY_CLASS_CODE;
            @SerializedName("ER_ISSUE")
            private String eR_ISSUE;
            /**
             * ORDER_INFO is kept as one opaque string; any inner structure is left to the caller.
             */
            @SerializedName("ORDER_INFO")
            private String oRDER_INFO;

            public String getDAY_NAME() {
                return dAY_NAME;
            }

            public String getLOTTERY_CLASS_NAME() {
                return lOTTERY_CLASS_NAME;
            }

            public String getPRICE() {
                return pRICE;
            }

            public String getPROFIT_AMOUNT() {
                return pROFIT_AMOUNT;
            }

            public String getEXPERTS_CLASS_CODE() {
                return eXPERTS_CLASS_CODE;
            }

            public String getLOTTERY_CLASS_CODE() {
                return lOTTERY_CLASS_CODE;
            }

            public String getER_ISSUE() {
                return eR_ISSUE;
            }

            public String getORDER_INFO() {
                return oRDER_INFO;
            }
        }
    }
}
