/*
 * Holds a response with resultCode and resultDesc at the top and a result wrapping a list of
 * DataBean rows. Each row pairs an expert class code, name and LEFT_COUNT with match details
 * (times, league, team names), an order id and a lottery class code. Every DataBean field binds to
 * an upper-case key through @SerializedName, so the field names can change freely, but the
 * annotation strings must match the payload exactly.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubsHistoryBean {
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
         * null rather than empty when the key is absent, so callers must check it before
         * iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            @SerializedName("EXPERTS_CLASS_CODE")
            private String eXPERTS_CLASS_CODE;
            @SerializedName("EXPERTS_NAME")
            private String eXPERTS_NAME;
            /**
             * LEFT_COUNT arrives as a string, so a count like "5" needs parsing, and a missing key
             * gives null, not 0.
             */
            @SerializedName("LEFT_COUNT")
            private String lEFT_COUNT;
            /**
             * CREATE_TIME and MATCH_TIME are strings in whatever format the payload sends, so
             * sorting by them is a string comparison unless the caller parses them.
             */
            @SerializedName("CREATE_TIME")
            private String cREATE_TIME;
            @SerializedName("MATCH_TIME")
            private String mATCH_TIME;
            @SerializedName("LEAGUE_NAME")
            private String lEAGUE_NAME;
            @SerializedName("HOME_NAME")
            private String hOME_NAME;
            @SerializedName("AWAY_NAME")
            private String aWAY_NAME;
            @SerializedName("ER_AGINT_ORDER_ID")
            private String eR_AGINT_ORDER_ID;
            @SerializedName("LOTTERY_CLASS_CODE")
            private String lOTTERY_CLASS_CODE;

            public String getEXPERTS_CLASS_CODE() {
                return eXPERTS_CLASS_CODE;
            }

            public String getEXPERTS_NAME() {
                return eXPERTS_NAME;
            }

            public String getLEFT_COUNT() {
                return lEFT_COUNT;
            }

            public String getCREATE_TIME() {
                return cREATE_TIME;
            }

            public String getMATCH_TIME() {
                return mATCH_TIME;
            }

            public String getLEAGUE_NAME() {
                return lEAGUE_NAME;
            }

            public String getHOME_NAME() {
                return hOME_NAME;
            }

            public String getAWAY_NAME() {
                return aWAY_NAME;
            }

            public String getER_AGINT_ORDER_ID() {
                return eR_AGINT_ORDER_ID;
            }

            public String getLOTTERY_CLASS_CODE() {
                return lOTTERY_CLASS_CODE;
            }
        }
    }
}
