/*
 * Models a response carrying a code, a list of comment records and two extra strings. Each comment
 * in turn can hold its own list of recommended matches, so the data runs two levels deep: response
 * to comments, comments to matches. Getters hand back the stored List references themselves, so
 * editing a returned list edits the object's own list. Only the comment's headwear URL has a
 * setter.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class AppraiseCommentData {
    private String code;
    /**
     * Null until assigned, because the class does not default it to an empty list, so callers must
     * check it before iterating.
     */
    private List<DataBean> data;
    private String appraiseButton;
    private String appraise_co;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getAppraiseButton() {
        return appraiseButton;
    }

    public String getAppraise_co() {
        return appraise_co;
    }

    public static class DataBean {
        private String MID_IMAGE;
        private String NICK_NAME;
        private String headwearUrl;
        private String CREATE_TIME;
        private String LABEL;
        private String CONTENT;
        /**
         * Kept as a primitive int, so a record whose star value was never set reads as 0 rather
         * than null.
         */
        private int STAR;
        private String EXPERTS_CLASS_CODE;
        private String ER_AGINT_ORDER_ID;
        private String LOTTERY_CLASS_CODE;
        private String REPLY_SMG;
        /**
         * Each comment carries its own list, and that list is null when nothing was assigned to
         * it.
         */
        private List<DataRecBean> recommendList;

        public String getMID_IMAGE() {
            return MID_IMAGE;
        }

        public String getNICK_NAME() {
            return NICK_NAME;
        }

        public String getHeadwearUrl() {
            return headwearUrl;
        }

        /**
         * The only mutator in the file. It replaces the headwear URL on an existing record, and
         * anyone holding that same record sees the change.
         */
        public void setHeadwearUrl(String headwearUrl) {
            this.headwearUrl = headwearUrl;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public String getLABEL() {
            return LABEL;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public int getSTAR() {
            return STAR;
        }

        public String getEXPERTS_CLASS_CODE() {
            return EXPERTS_CLASS_CODE;
        }

        public String getER_AGINT_ORDER_ID() {
            return ER_AGINT_ORDER_ID;
        }

        public String getLOTTERY_CLASS_CODE() {
            return LOTTERY_CLASS_CODE;
        }

        public String getREPLY_SMG() {
            return REPLY_SMG;
        }

        public List<DataRecBean> getRecommendList() {
            return recommendList;
        }
    }

    /**
     * A match entry attached to a comment. All of its values, times included, are plain strings,
     * so any date comparison or ordering must parse them first.
     */
    public static class DataRecBean {
        private String lottery_class_code;
        private String close_time;
        private String lottery_class_code_name;
        private String er_issue;
        private String home_name;
        private String away_name;
        private String league_name;
        private String match_time;

        public String getLottery_class_code() {
            return lottery_class_code;
        }

        public String getClose_time() {
            return close_time;
        }

        public String getLottery_class_code_name() {
            return lottery_class_code_name;
        }

        public String getEr_issue() {
            return er_issue;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getAway_name() {
            return away_name;
        }

        public String getLeague_name() {
            return league_name;
        }

        public String getMatch_time() {
            return match_time;
        }
    }
}
