/*
 * Holds one page of bought entries. Each DataEntity row gives the expert's nick name, portrait and
 * star, the lottery class code, issue, creation time, amount, source, order id and three int
 * statuses. Gson fills the fields by reflection, and each @SerializedName ties a lower-first field
 * to the upper-case JSON key that its getter name repeats.
 */
package com.pridavio.expert.recommend.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoughtListInfo {
    private String resultCode;
    private ResultEntity result;

    /**
     * Not checked during parsing: ResultCallback.onSuccess gets the parsed object whatever this
     * code is, so the caller must test it before reading result.
     */
    public String getResultCode() {
        return resultCode;
    }

    public ResultEntity getResult() {
        return result;
    }

    /**
     * result is null when the JSON has no result key, and data is likewise null when its key is
     * absent, not an empty list.
     */
    public static class ResultEntity {
        private PageInfoBean pageInfo;
        private List<DataEntity> data;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<DataEntity> getData() {
            return data;
        }

        public static class DataEntity {
            @SerializedName("EXPERTS_NICK_NAME")
            private String eXPERTS_NICK_NAME;
            @SerializedName("LOTTEY_CLASS_CODE")
            private String lOTTEY_CLASS_CODE;
            @SerializedName("ER_ISSUE")
            private String eR_ISSUE;
            @SerializedName("CREATE_TIME")
            private String cREATE_TIME;
            /**
             * The three statuses are ints. A missing key leaves 0, and a value that cannot be read
             * as an int makes Gson throw, which ServiceRequest turns into onFailed.
             */
            @SerializedName("FREE_STATUS")
            private int fREE_STATUS;
            @SerializedName("CLOSE_STATUS")
            private int cLOSE_STATUS;
            @SerializedName("HIT_STATUS")
            private int hIT_STATUS;
            /**
             * AMOUNT and STAR are kept as strings. Gson also accepts a JSON number here and stores
             * its text, e.g. 12.5 becomes "12.5".
             */
            @SerializedName("AMOUNT")
            private String aMOUNT;
            @SerializedName("SOURCE")
            private String sOURCE;
            @SerializedName("STAR")
            private String sTAR;
            @SerializedName("HEAD_PORTRAIT")
            private String hEAD_PORTRAIT;
            @SerializedName("ER_AGINT_ORDER_ID")
            private String eR_AGINT_ORDER_ID;

            public String getEXPERTS_NICK_NAME() {
                return eXPERTS_NICK_NAME;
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

            public String getER_AGINT_ORDER_ID() {
                return eR_AGINT_ORDER_ID;
            }
        }

        public static class PageInfoBean {
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }
    }
}
