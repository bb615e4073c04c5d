/*
 * Models a page of plans the user has bought: a result code, a description and a result holding
 * page info plus one DataEntity per order. Gson's @SerializedName maps most upper-case JSON keys
 * onto the fields. Five status values are ints, and the rest are strings. isAppraise is the one
 * field with a setter, so a caller can mark an order as rated without reloading the page.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoughtBettingInfo {
    private String resultCode;
    private ResultEntity result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    /**
     * data and pageInfo arrive together. Either one stays null if its key was not filled.
     */
    public static class ResultEntity {
        private List<DataEntity> data;
        private PageInfoBean pageInfo;

        public List<DataEntity> getData() {
            return data;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        /**
         * One bought order. Unsuffixed match fields describe the first game, and fields ending in
         * 2 describe a second one. isAppraise, itemType, host_logo, guest_logo, host_logo2 and
         * guest_logo2 have no annotation, so their JSON keys must match those field names exactly.
         */
        public static class DataEntity {
            @SerializedName("EXPERTS_NICK_NAME")
            private String eXPERTS_NICK_NAME;
            @SerializedName("HOME_NAME")
            private String hOME_NAME;
            @SerializedName("AWAY_NAME")
            private String aWAY_NAME;
            @SerializedName("MATCH_TIME")
            private String mATCH_TIME;
            /**
             * FREE_STATUS, CLOSE_STATUS, HIT_STATUS, ASIAN_RESULT_STATUS and SD_STATUS are ints. A
             * missing key leaves 0, which looks the same as a 0 that was sent.
             */
            @SerializedName("FREE_STATUS")
            private int fREE_STATUS;
            @SerializedName("CLOSE_STATUS")
            private int cLOSE_STATUS;
            @SerializedName("HIT_STATUS")
            private int hIT_STATUS;
            /**
             * AMOUNT stays as text, so callers parse it before doing arithmetic.
             */
            @SerializedName("AMOUNT")
            private String aMOUNT;
            @SerializedName("SOURCE")
            private String sOURCE;
            @SerializedName("STAR")
            private String sTAR;
            @SerializedName("HEAD_PORTRAIT")
            private String hEAD_PORTRAIT;
            /**
             * The annotation spells the key LOTTEY_CLASS_CODE, and it must match the JSON letter
             * for letter.
             */
            @SerializedName("LOTTEY_CLASS_CODE")
            private String lOTTEY_CLASS_CODE;
            @SerializedName("ER_ISSUE")
            private String eR_ISSUE;
            @SerializedName("CREATE_TIME")
            private String cREATE_TIME;
            @SerializedName("ASIAN_RESULT_STATUS")
            private int aSIAN_RESULT_STATUS;
            /**
             * Unannotated and settable. The getter returns whatever was last set, or the parsed
             * value if it was never set.
             */
            private String isAppraise;
            @SerializedName("SD_STATUS")
            private int sD_STATUS;
            @SerializedName("SD_EXPLAIN")
            private String sD_EXPLAIN;
            @SerializedName("ER_AGINT_ORDER_ID")
            private String eR_AGINT_ORDER_ID;
            private String itemType;
            private String host_logo;
            private String guest_logo;
            /**
             * HOME_NAME2 through MATCH_TIME2 are null on an order that covers only one match.
             */
            @SerializedName("HOME_NAME2")
            private String hOME_NAME2;
            @SerializedName("AWAY_NAME2")
            private String aWAY_NAME2;
            @SerializedName("LEAGUE_NAME2")
            private String lEAGUE_NAME2;
            @SerializedName("MATCHES_ID2")
            private String mATCHES_ID2;
            @SerializedName("MATCH_TIME2")
            private String mATCH_TIME2;
            private String host_logo2;
            private String guest_logo2;
            @SerializedName("PLAY_TYPE_CODE")
            private String pLAY_TYPE_CODE;
            @SerializedName("HOSTRQ")
            private String hOSTRQ;
            @SerializedName("LEAGUE_NAME")
            private String lEAGUE_NAME;
            @SerializedName("MATCHES_ID")
            private String mATCHES_ID;
            @SerializedName("PLAY_ID")
            private String pLAY_ID;

            public String getEXPERTS_NICK_NAME() {
                return eXPERTS_NICK_NAME;
            }

            public String getHOME_NAME() {
                return hOME_NAME;
            }

            public String getAWAY_NAME() {
                return aWAY_NAME;
            }

            public String getMATCH_TIME() {
                return mATCH_TIME;
            }

            public int getFREE_STATUS() {
                return fREE_STATUS;
            }

            public int getCLOSE_STATUS() {
                return cLOSE_STATUS;
            }

            public int getHIT_STATUS() {
                return hIT_STATUS;
            }

            public String getAMOUNT() {
                return aMOUNT;
            }

            public String getSOURCE() {
                return sOURCE;
            }

            public String getSTAR() {
                return sTAR;
            }

            public String getHEAD_PORTRAIT() {
                return hEAD_PORTRAIT;
            }

            public String getLOTTEY_CLASS_CODE() {
                return lOTTEY_CLASS_CODE;
            }

            public String getER_ISSUE() {
                return eR_ISSUE;
            }

            public String getCREATE_TIME() {
                return cREATE_TIME;
            }

            public int getASIAN_RESULT_STATUS() {
                return aSIAN_RESULT_STATUS;
            }

            public String getIsAppraise() {
                return isAppraise;
            }

            /**
             * Changes the flag on this held entry only. Other copies of the order keep their own
             * value.
             */
            public void setIsAppraise(String isAppraise) {
                this.isAppraise = isAppraise;
            }

            public int getSD_STATUS() {
                return sD_STATUS;
            }

            public String getSD_EXPLAIN() {
                return sD_EXPLAIN;
            }

            public String getER_AGINT_ORDER_ID() {
                return eR_AGINT_ORDER_ID;
            }

            public String getItemType() {
                return itemType;
            }

            public String getHost_logo() {
                return host_logo;
            }

            public String getGuest_logo() {
                return guest_logo;
            }

            public String getHOME_NAME2() {
                return hOME_NAME2;
            }

            public String getAWAY_NAME2() {
                return aWAY_NAME2;
            }

            public String getLEAGUE_NAME2() {
                return lEAGUE_NAME2;
            }

            public String getMATCHES_ID2() {
                return mATCHES_ID2;
            }

            public String getMATCH_TIME2() {
                return mATCH_TIME2;
            }

            public String getHost_logo2() {
                return host_logo2;
            }

            public String getGuest_logo2() {
                return guest_logo2;
            }

            public String getPLAY_TYPE_CODE() {
                return pLAY_TYPE_CODE;
            }

            public String getHOSTRQ() {
                return hOSTRQ;
            }

            public String getLEAGUE_NAME() {
                return lEAGUE_NAME;
            }

            public String getMATCHES_ID() {
                return mATCHES_ID;
            }

            public String getPLAY_ID() {
                return pLAY_ID;
            }
        }

        public static class PageInfoBean {
            /**
             * Stays 0 when not filled, the same as an empty result.
             */
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }
    }
}
