/*
 * Holds a response whose result is a list of DataBean periods, each with start and end times, a
 * status, a countdown and a list of DataOrderBean offers. Most DataOrderBean fields use
 * @SerializedName to bind upper-case keys, so their Java names can change without affecting
 * parsing; totalFans has no annotation and binds by its own name. Two setters, setStatus and
 * setORDER_STATUS, let callers change a parsed period's status or an offer's order status in
 * place. Data_orderBean is a separate type that the data_order list does not use.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialPriceData {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String start_time;
            private String end_time;
            private String status;
            /**
             * The element type is DataOrderBean, not the similarly named Data_orderBean declared
             * below; a null list means the key was missing.
             */
            private List<SpecialPriceData.ResultBean.DataBean.DataOrderBean> data_order;
            private String exprets_size;
            /**
             * count_down_time and exprets_size are strings bound by these exact names, so any
             * countdown arithmetic needs parsing by the caller.
             */
            private String count_down_time;

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Overwrites the parsed status on this object, so every holder of the same DataBean
             * reference sees the new value.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public List<SpecialPriceData.ResultBean.DataBean.DataOrderBean> getData_order() {
                return data_order;
            }

            public String getExprets_size() {
                return exprets_size;
            }

            public String getCount_down_time() {
                return count_down_time;
            }

            public static class DataOrderBean {
                @SerializedName("HEAD_PORTRAIT")
                private String hEAD_PORTRAIT;
                @SerializedName("EXPERTS_NICK_NAME")
                private String eXPERTS_NICK_NAME;
                @SerializedName("STAR")
                private String sTAR;
                /**
                 * No annotation, so this binds to the key totalFans as written, unlike the
                 * upper-case keys around it.
                 */
                private String totalFans;
                @SerializedName("LEAGUE_NAME")
                private String lEAGUE_NAME;
                @SerializedName("MATCHES_ID")
                private String mATCHES_ID;
                @SerializedName("MATCH_DATA_TIME")
                private String mATCH_DATA_TIME;
                @SerializedName("AWAY_NAME")
                private String aWAY_NAME;
                @SerializedName("HOME_NAME")
                private String hOME_NAME;
                /**
                 * PRICE and SALE_PRICE are both kept as strings, so comparing a price with its
                 * sale price needs parsing first.
                 */
                @SerializedName("PRICE")
                private String pRICE;
                @SerializedName("SALE_PRICE")
                private String sALE_PRICE;
                @SerializedName("ORDER_STATUS")
                private String oRDER_STATUS;
                /**
                 * TOTAL_COUNT and REST_COUNT are strings too, so a figure like 3 left of 10 must
                 * be parsed before any arithmetic, and a missing key gives null rather than 0.
                 */
                @SerializedName("TOTAL_COUNT")
                private String tOTAL_COUNT;
                @SerializedName("REST_COUNT")
                private String rEST_COUNT;
                /**
                 * The key is LOTTEY_CLASS_CODE exactly as written, which differs from the
                 * LOTTERY_CLASS_CODE key in SubsHistoryBean, so the annotation strings can't be
                 * shared between the two.
                 */
                @SerializedName("LOTTEY_CLASS_CODE")
                private String lOTTEY_CLASS_CODE;
                @SerializedName("ER_AGINT_ORDER_ID")
                private String eR_AGINT_ORDER_ID;

                public String getHEAD_PORTRAIT() {
                    return hEAD_PORTRAIT;
                }

                public String getEXPERTS_NICK_NAME() {
                    return eXPERTS_NICK_NAME;
                }

                public String getSTAR() {
                    return sTAR;
                }

                public String getTotalFans() {
                    return totalFans;
                }

                public String getLEAGUE_NAME() {
                    return lEAGUE_NAME;
                }

                public String getMATCHES_ID() {
                    return mATCHES_ID;
                }

                public String getMATCH_DATA_TIME() {
                    return mATCH_DATA_TIME;
                }

                public String getAWAY_NAME() {
                    return aWAY_NAME;
                }

                public String getHOME_NAME() {
                    return hOME_NAME;
                }

                public String getPRICE() {
                    return pRICE;
                }

                public String getSALE_PRICE() {
                    return sALE_PRICE;
                }

                public String getORDER_STATUS() {
                    return oRDER_STATUS;
                }

                /**
                 * Changes the offer's order status in place, so later calls to getORDER_STATUS
                 * return this value rather than the parsed one.
                 */
                public void setORDER_STATUS(String oRDER_STATUS) {
                    this.oRDER_STATUS = oRDER_STATUS;
                }

                public String getTOTAL_COUNT() {
                    return tOTAL_COUNT;
                }

                public String getREST_COUNT() {
                    return rEST_COUNT;
                }

                public String getLOTTEY_CLASS_CODE() {
                    return lOTTEY_CLASS_CODE;
                }

                public String getER_AGINT_ORDER_ID() {
                    return eR_AGINT_ORDER_ID;
                }
            }

            /**
             * Carries only ORDER_STATUS, bound to the same key as in DataOrderBean, and exposes
             * only a setter.
             */
            public static class Data_orderBean {
                @SerializedName("ORDER_STATUS")
                private String oRDER_STATUS;

                public void setORDER_STATUS(String oRDER_STATUS) {
                    this.oRDER_STATUS = oRDER_STATUS;
                }
            }
        }
    }
}
