/*
 * Holds a JSON response that Gson fills by reflection: a top-level result code and description,
 * plus a result object that wraps a list of DataBean entries. There are no setters or
 * constructors, so values arrive only through deserialization and are read back through the
 * getters. A key missing from the JSON leaves its field null. Every leaf value is a String, so
 * counts, prices and rates reach callers as text and must be parsed there.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * resultCode and resultDesc are stored as sent and are not checked here, so callers decide what a
 * given code means.
 */
public class TakeListBean {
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
        /**
         * This is null, not an empty list, when the response has no data key or sends a JSON null
         * for it.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            @SerializedName("HEAD_PORTRAIT")
            private String hEAD_PORTRAIT;
            @SerializedName("EXPERTS_NICK_NAME")
            private String eXPERTS_NICK_NAME;
            @SerializedName("EXPERTS_INTRODUCTION")
            private String eXPERTS_INTRODUCTION;
            /**
             * countFlag, useCount, totalCount, subscribeId, go_subscription, isSeven and
             * on_sale_count carry no annotation, so renaming any of them changes the JSON key it
             * binds to.
             */
            private String countFlag;
            @SerializedName("EXPIRE_TIME")
            private String eXPIRE_TIME;
            private String useCount;
            private String totalCount;
            @SerializedName("EXPERTS_CLASS_CODE")
            private String eXPERTS_CLASS_CODE;
            private String subscribeId;
            private String go_subscription;
            private String isSeven;
            /**
             * NEW_PRICE, UNIT, DISCOUNT_PRICE and PRICE are kept as text. Gson's String reading
             * also accepts a JSON number, so "9.9" and 9.9 both arrive as the string 9.9.
             */
            @SerializedName("NEW_PRICE")
            private String nEW_PRICE;
            @SerializedName("UNIT")
            private String uNIT;
            @SerializedName("DISCOUNT_PRICE")
            private String dISCOUNT_PRICE;
            @SerializedName("PRICE")
            private String pRICE;
            private String on_sale_count;
            @SerializedName("HIT_RATE")
            private String hIT_RATE;
            @SerializedName("TOTAL")
            private String tOTAL;
            @SerializedName("EXPERTS_LABEL1")
            private String eXPERTS_LABEL1;
            @SerializedName("EXPERTS_LABEL2")
            private String eXPERTS_LABEL2;
            @SerializedName("EXPERTS_NAME")
            private String eXPERTS_NAME;
            @SerializedName("LOTTERY_CLASS_CODE")
            private String lOTTERY_CLASS_CODE;

            public String getHEAD_PORTRAIT() {
                return hEAD_PORTRAIT;
            }

            public String getEXPERTS_NICK_NAME() {
                return eXPERTS_NICK_NAME;
            }

            public String getEXPERTS_INTRODUCTION() {
                return eXPERTS_INTRODUCTION;
            }

            public String getCountFlag() {
                return countFlag;
            }

            public String getEXPIRE_TIME() {
                return eXPIRE_TIME;
            }

            public String getUseCount() {
                return useCount;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public String getEXPERTS_CLASS_CODE() {
                return eXPERTS_CLASS_CODE;
            }

            public String getSubscribeId() {
                return subscribeId;
            }

            public String getGo_subscription() {
                return go_subscription;
            }

            public String getIsSeven() {
                return isSeven;
            }

            public String getNEW_PRICE() {
                return nEW_PRICE;
            }

            public String getUNIT() {
                return uNIT;
            }

            public String getDISCOUNT_PRICE() {
                return dISCOUNT_PRICE;
            }

            public String getPRICE() {
                return pRICE;
            }

            public String getOn_sale_count() {
                return on_sale_count;
            }

            public String getHIT_RATE() {
                return hIT_RATE;
            }

            public String getTOTAL() {
                return tOTAL;
            }

            public String getEXPERTS_LABEL1() {
                return eXPERTS_LABEL1;
            }

            public String getEXPERTS_LABEL2() {
                return eXPERTS_LABEL2;
            }

            public String getEXPERTS_NAME() {
                return eXPERTS_NAME;
            }

            public String getLOTTERY_CLASS_CODE() {
                return lOTTERY_CLASS_CODE;
            }
        }
    }
}
