/*
 * Models a list of expert plans: a result code plus a result whose data list holds one DataBean
 * per plan. Gson's @SerializedName maps the four upper-case JSON keys onto the fields.
 */
package com.valrovo.expert.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BallExpertPlanBean {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Holds no fields. It only groups DataBean, which ResultBean names by its full path.
     */
    public static class BallPlanEntity {

        public static class DataBean {
            @SerializedName("ER_AGINT_ORDER_ID")
            private String eR_AGINT_ORDER_ID;
            /**
             * The key is spelled LOTTEY_CLASS_CODE, and the annotation must match it letter for
             * letter or the field stays null.
             */
            @SerializedName("LOTTEY_CLASS_CODE")
            private String lOTTEY_CLASS_CODE;
            @SerializedName("EXPERTS_NICK_NAME")
            private String eXPERTS_NICK_NAME;
            @SerializedName("RECOMMEND_TITLE")
            private String rECOMMEND_TITLE;

            public String getER_AGINT_ORDER_ID() {
                return eR_AGINT_ORDER_ID;
            }

            public String getLOTTEY_CLASS_CODE() {
                return lOTTEY_CLASS_CODE;
            }

            public String getEXPERTS_NICK_NAME() {
                return eXPERTS_NICK_NAME;
            }

            public String getRECOMMEND_TITLE() {
                return rECOMMEND_TITLE;
            }
        }
    }

    public static class ResultBean {
        private List<BallExpertPlanBean.BallPlanEntity.DataBean> data;

        public List<BallExpertPlanBean.BallPlanEntity.DataBean> getData() {
            return data;
        }
    }
}
