/*
 * Models a list of followed experts: a result code plus a result that holds one DataBean per
 * expert. Gson's @SerializedName maps the upper-case JSON keys to the fields. attentionCount and
 * expertDes have no annotation, so they bind to keys with those exact names. Every field is a
 * string and is read-only through its getter.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BallAttentionExpertBean {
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

        /**
         * One expert row. Counts such as ALLFANSCOUNT and NEW_RECOMMEND_NUM arrive as text, so
         * showing them needs no conversion but comparing them does.
         */
        public static class DataBean {
            /**
             * Unannotated, so the JSON key must be attentionCount exactly.
             */
            private String attentionCount;
            @SerializedName("HEAD_PORTRAIT")
            private String hEAD_PORTRAIT;
            @SerializedName("EXPERTS_NICK_NAME")
            private String eXPERTS_NICK_NAME;
            /**
             * EXPERTS_CLASS_CODE and EXPERTS_NAME are separate keys from EXPERTS_NICK_NAME, and
             * each binds only to its own annotated field.
             */
            @SerializedName("EXPERTS_CLASS_CODE")
            private String eXPERTS_CLASS_CODE;
            @SerializedName("EXPERTS_NAME")
            private String eXPERTS_NAME;
            @SerializedName("SMALLPICURL")
            private String sMALLPICURL;
            /**
             * Unannotated, so it binds to a key spelled expertDes.
             */
            private String expertDes;
            @SerializedName("ALLFANSCOUNT")
            private String aLLFANSCOUNT;
            @SerializedName("EXPERTS_INTRODUCTION")
            private String eXPERTS_INTRODUCTION;
            @SerializedName("NEW_RECOMMEND_NUM")
            private String nEW_RECOMMEND_NUM;

            public String getAttentionCount() {
                return attentionCount;
            }

            public String getHEAD_PORTRAIT() {
                return hEAD_PORTRAIT;
            }

            public String getEXPERTS_NICK_NAME() {
                return eXPERTS_NICK_NAME;
            }

            public String getEXPERTS_CLASS_CODE() {
                return eXPERTS_CLASS_CODE;
            }

            public String getEXPERTS_NAME() {
                return eXPERTS_NAME;
            }

            public String getSMALLPICURL() {
                return sMALLPICURL;
            }

            public String getExpertDes() {
                return expertDes;
            }

            public String getALLFANSCOUNT() {
                return aLLFANSCOUNT;
            }

            public String getEXPERTS_INTRODUCTION() {
                return eXPERTS_INTRODUCTION;
            }

            public String getNEW_RECOMMEND_NUM() {
                return nEW_RECOMMEND_NUM;
            }
        }
    }
}
