/*
 * Models a response made of a result code and a result with a list of expert plan rows. The row
 * class DataBean is nested inside NineEntity, and ResultBean names it by that full path. Gson's
 * @SerializedName maps the upper-case JSON keys onto the fields.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArbitraryNineBean {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Has no fields of its own. It only groups DataBean under its name.
     */
    public static class NineEntity {

        public static class DataBean {
            /**
             * The annotation value, not the field name, decides which JSON key fills the field.
             * Renaming the field keeps the mapping, but changing the annotation string does not.
             */
            @SerializedName("HEAD_PORTRAIT")
            private String hEAD_PORTRAIT;
            @SerializedName("EXPERTS_IMG")
            private String eXPERTS_IMG;
            @SerializedName("EXPERTS_NICK_NAME")
            private String eXPERTS_NICK_NAME;
            @SerializedName("ALLFANSCOUNT")
            private String aLLFANSCOUNT;
            @SerializedName("STAR")
            private String sTAR;
            /**
             * Has no annotation, so the JSON key must be spelled buy_status exactly.
             */
            private String buy_status;
            /**
             * PRICE and DISCOUNT stay as strings, so callers convert them before doing arithmetic.
             */
            @SerializedName("PRICE")
            private String pRICE;
            @SerializedName("DISCOUNT")
            private String dISCOUNT;
            @SerializedName("RECOMMENDTITLE")
            private String rECOMMENDTITLE;
            @SerializedName("ER_AGINT_ORDER_ID")
            private String eR_AGINT_ORDER_ID;
            @SerializedName("LOTTERYCLASSCODE")
            private String lOTTERYCLASSCODE;
            /**
             * Also unannotated, so it is filled only from a key named isAppraise.
             */
            private String isAppraise;

            public String getHEAD_PORTRAIT() {
                return hEAD_PORTRAIT;
            }

            public String getEXPERTS_IMG() {
                return eXPERTS_IMG;
            }

            public String getEXPERTS_NICK_NAME() {
                return eXPERTS_NICK_NAME;
            }

            public String getALLFANSCOUNT() {
                return aLLFANSCOUNT;
            }

            public String getSTAR() {
                return sTAR;
            }

            public String getBuy_status() {
                return buy_status;
            }

            public String getPRICE() {
                return pRICE;
            }

            public String getDISCOUNT() {
                return dISCOUNT;
            }

            public String getRECOMMENDTITLE() {
                return rECOMMENDTITLE;
            }

            public String getER_AGINT_ORDER_ID() {
                return eR_AGINT_ORDER_ID;
            }

            public String getLOTTERYCLASSCODE() {
                return lOTTERYCLASSCODE;
            }

            public String getIsAppraise() {
                return isAppraise;
            }
        }
    }

    public static class ResultBean {
        /**
         * Stays null if the result had no data key, so callers check it before iterating.
         */
        private List<ArbitraryNineBean.NineEntity.DataBean> data;

        public List<ArbitraryNineBean.NineEntity.DataBean> getData() {
            return data;
        }
    }
}
