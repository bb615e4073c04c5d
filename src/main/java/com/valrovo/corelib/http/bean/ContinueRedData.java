/*
 * Holds a parsed server reply as a read-only tree: a code string plus one DataBean, which carries
 * a popup flag, a type string and optional sections for a set-meal offer, an expert and a content
 * card. Every field is private and has only a getter, so values arrive only through
 * reflection-based JSON parsing. Gson's SerializedName annotations map the upper-case keys of
 * SetMealContentBean. Any section absent from the JSON stays null, so callers must check each
 * getter before use.
 */
package com.valrovo.corelib.http.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContinueRedData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean needPopup;
        private String type;
        /**
         * Typed with the top-level SetMealContentBean, not a class nested in DataBean. It has no
         * SerializedName, so the JSON key must be setMelContent exactly.
         */
        private ContinueRedData.SetMealContentBean setMelContent;
        private ExpertContentBean expertContent;
        private String erAgintOrderId;
        private String title;
        private ContentBean content;

        /**
         * Reads false when the key is missing, because a primitive boolean cannot be null.
         */
        public boolean isNeedPopup() {
            return needPopup;
        }

        public String getType() {
            return type;
        }

        public ContinueRedData.SetMealContentBean getSetMelContent() {
            return setMelContent;
        }

        public ExpertContentBean getExpertContent() {
            return expertContent;
        }

        public String getErAgintOrderId() {
            return erAgintOrderId;
        }

        public String getTitle() {
            return title;
        }

        public ContentBean getContent() {
            return content;
        }

        public static class ExpertContentBean {
            private String expertsName;
            private String expertsClassCode;

            public String getExpertsName() {
                return expertsName;
            }

            public String getExpertsClassCode() {
                return expertsClassCode;
            }
        }

        public static class ContentBean {
            private String headPortrait;
            private String expertsNickName;
            private String label;
            /**
             * Reuses the label element type from ExpertDetailData, so any change to that class
             * also changes how this list parses.
             */
            private List<ExpertDetailData.DataBean.LabelListBean> labelList;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getExpertsNickName() {
                return expertsNickName;
            }

            public String getLabel() {
                return label;
            }

            public List<ExpertDetailData.DataBean.LabelListBean> getLabelList() {
                return labelList;
            }
        }
    }

    public static class SetMealContentBean {
        /**
         * Gson reads this field from the JSON key LOGO. Without the annotation it would look for
         * lOGO and leave the field null.
         */
        @SerializedName("LOGO")
        private String lOGO;
        private String setMeal_text;
        @SerializedName("PRICE")
        private String pRICE;
        @SerializedName("SETMEAL_NUMBER")
        private String sETMEAL_NUMBER;
        private String setMeal_title_type;
        private String setMeal_title_content2;
        /**
         * iD and iDNew have no SerializedName, so their JSON keys must match these mixed-case
         * names exactly.
         */
        private String iD;
        private String iDNew;
        @SerializedName("SETMEAL_TYPE")
        private String sETMEAL_TYPE;
        @SerializedName("CLASS_CODE")
        private String cLASS_CODE;

        public String getLOGO() {
            return lOGO;
        }

        public String getSetMeal_text() {
            return setMeal_text;
        }

        public String getPRICE() {
            return pRICE;
        }

        public String getSETMEAL_NUMBER() {
            return sETMEAL_NUMBER;
        }

        public String getSetMeal_title_type() {
            return setMeal_title_type;
        }

        public String getSetMeal_title_content2() {
            return setMeal_title_content2;
        }

        public String getID() {
            return iD;
        }

        public String getIDNew() {
            return iDNew;
        }

        public String getSETMEAL_TYPE() {
            return sETMEAL_TYPE;
        }

        public String getCLASS_CODE() {
            return cLASS_CODE;
        }
    }
}
