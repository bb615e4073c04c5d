/*
 * Holds a paged response of items: a result code and description, then a Data object with a
 * PageInfo and a list of ExpertInfo entries. Each ExpertInfo carries one expert's details together
 * with an offered item: price, discount, hit counts, issue, end time, status and free status, plus
 * league, home and away team names, match time, match status and match id. Data and ExpertInfo are
 * non-static inner classes, so they are created through an enclosing instance, e.g. bean.new
 * Data(). Most values are strings kept as received; only PRICE and FREE_STATUS are ints and
 * DISCOUNT is a float.
 */
package com.pridavio.expert.recommend.app.model;

import java.util.List;

public class MyAttentionItemBean {
    /**
     * Null until set; toString concatenates it rather than calling its toString, so an unset
     * result prints as null instead of throwing.
     */
    private Data result;
    private String resultCode;
    private String resultDesc;

    public Data getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResult(Data result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    @Override
    public String toString() {
        return "MyAttentionItemBean{" +
                "resultCode='" + resultCode + '\'' +
                ", resultDesc='" + resultDesc + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Same shape as MoreAttentionBean.Data but typed on this file's own ExpertInfo, so the two are
     * not interchangeable even though both are named Data.
     */
    public class Data{
        private PageInfo pageInfo;
        /**
         * One entry per item on the page described by pageInfo; the list reference is stored and
         * returned as given, with no copy.
         */
        private List<ExpertInfo> data;

        public Data() {
        }

        public List<ExpertInfo> getData() {
            return data;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public void setData(List<ExpertInfo> data) {
            this.data = data;
        }

        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "pageInfo=" + pageInfo +
                    ", data=" + data +
                    '}';
        }
    }
    public class ExpertInfo{
        /**
         * The hit counts are strings, so ordering or summing them needs parsing; as text "10"
         * sorts before "9", the reverse of numeric order.
         */
        private String HIT_NUM;
        private String EXPERTS_NAME;
        /**
         * Primitive int, so it reads 0 rather than null when never set, and an unset price looks
         * the same as a price of 0.
         */
        private int PRICE;
        private String EXPERTS_CLASS_CODE;
        /**
         * STAR and STATUS are kept as text; no values for them are checked or interpreted here.
         */
        private String STAR;
        private String ALL_HIT_NUM;
        private String STATUS;
        private String HEAD_PORTRAIT;
        private String SOURCE;
        private String ER_ISSUE;
        private String DIS_HIT_NUM;
        private String EXPERTS_NICK_NAME;
        /**
         * Kept as text; nothing in this class parses it as a date or compares it with the current
         * time.
         */
        private String END_TIME;
        /**
         * A string, not a boolean, so any check on it compares text.
         */
        private String IS_NEW;
        /**
         * Primitive float, so it reads 0.0 when never set; the class never combines it with PRICE,
         * leaving any price arithmetic to the caller.
         */
        private float DISCOUNT;
        private String ER_AGINT_ORDER_ID;
        private String LOTTEY_CLASS_CODE;
        private String LEVEL_VALUE; // 级数
        private String PLAY_ID;
        private String HOME_NAME; // 主队名子
        private String AWAY_NAME; // 客队名子
        private String MATCH_TIME; // 赛事时间
        /**
         * Kept separate from STATUS; neither is interpreted in this class.
         */
        private String MATCH_STATUS;
        private String MATCHES_ID; // 比赛ID标示该场赛事
        private String LEAGUE_NAME; // 赛事名子

        /**
         * Primitive int like PRICE, so it reads 0 until set; no meaning is attached to its values
         * here.
         */
        private int FREE_STATUS;

        /**
         * The only constructor; every field is filled through the setters afterwards.
         */
        public ExpertInfo() {
        }

        /**
         * The getters below follow alphabetical order, not field order, and return the stored
         * values without conversion or checking.
         */
        public String getALL_HIT_NUM() {
            return ALL_HIT_NUM;
        }

        public String getAWAY_NAME() {
            return AWAY_NAME;
        }

        public float getDISCOUNT() {
            return DISCOUNT;
        }

        public String getDIS_HIT_NUM() {
            return DIS_HIT_NUM;
        }

        public String getEND_TIME() {
            return END_TIME;
        }

        public String getER_AGINT_ORDER_ID() {
            return ER_AGINT_ORDER_ID;
        }

        public String getER_ISSUE() {
            return ER_ISSUE;
        }

        public String getEXPERTS_CLASS_CODE() {
            return EXPERTS_CLASS_CODE;
        }

        public String getEXPERTS_NAME() {
            return EXPERTS_NAME;
        }

        public String getEXPERTS_NICK_NAME() {
            return EXPERTS_NICK_NAME;
        }

        public int getFREE_STATUS() {
            return FREE_STATUS;
        }

        public String getHEAD_PORTRAIT() {
            return HEAD_PORTRAIT;
        }

        public String getHIT_NUM() {
            return HIT_NUM;
        }

        public String getHOME_NAME() {
            return HOME_NAME;
        }

        public String getIS_NEW() {
            return IS_NEW;
        }

        public String getLEAGUE_NAME() {
            return LEAGUE_NAME;
        }

        public String getLEVEL_VALUE() {
            return LEVEL_VALUE;
        }

        public String getLOTTEY_CLASS_CODE() {
            return LOTTEY_CLASS_CODE;
        }

        public String getMATCHES_ID() {
            return MATCHES_ID;
        }

        public String getMATCH_STATUS() {
            return MATCH_STATUS;
        }

        public String getMATCH_TIME() {
            return MATCH_TIME;
        }

        public String getPLAY_ID() {
            return PLAY_ID;
        }

        public int getPRICE() {
            return PRICE;
        }

        public String getSOURCE() {
            return SOURCE;
        }

        public String getSTAR() {
            return STAR;
        }

        public String getSTATUS() {
            return STATUS;
        }

        /**
         * Each setter stores its argument as passed, including null for the string fields, with no
         * validation or trimming.
         */
        public void setALL_HIT_NUM(String ALL_HIT_NUM) {
            this.ALL_HIT_NUM = ALL_HIT_NUM;
        }

        public void setAWAY_NAME(String AWAY_NAME) {
            this.AWAY_NAME = AWAY_NAME;
        }

        public void setDISCOUNT(float DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public void setDIS_HIT_NUM(String DIS_HIT_NUM) {
            this.DIS_HIT_NUM = DIS_HIT_NUM;
        }

        public void setEND_TIME(String END_TIME) {
            this.END_TIME = END_TIME;
        }

        public void setER_AGINT_ORDER_ID(String ER_AGINT_ORDER_ID) {
            this.ER_AGINT_ORDER_ID = ER_AGINT_ORDER_ID;
        }

        public void setER_ISSUE(String ER_ISSUE) {
            this.ER_ISSUE = ER_ISSUE;
        }

        public void setEXPERTS_CLASS_CODE(String EXPERTS_CLASS_CODE) {
            this.EXPERTS_CLASS_CODE = EXPERTS_CLASS_CODE;
        }

        public void setEXPERTS_NAME(String EXPERTS_NAME) {
            this.EXPERTS_NAME = EXPERTS_NAME;
        }

        public void setEXPERTS_NICK_NAME(String EXPERTS_NICK_NAME) {
            this.EXPERTS_NICK_NAME = EXPERTS_NICK_NAME;
        }

        public void setFREE_STATUS(int FREE_STATUS) {
            this.FREE_STATUS = FREE_STATUS;
        }

        public void setHEAD_PORTRAIT(String HEAD_PORTRAIT) {
            this.HEAD_PORTRAIT = HEAD_PORTRAIT;
        }

        public void setHIT_NUM(String HIT_NUM) {
            this.HIT_NUM = HIT_NUM;
        }

        public void setHOME_NAME(String HOME_NAME) {
            this.HOME_NAME = HOME_NAME;
        }

        public void setIS_NEW(String IS_NEW) {
            this.IS_NEW = IS_NEW;
        }

        public void setLEAGUE_NAME(String LEAGUE_NAME) {
            this.LEAGUE_NAME = LEAGUE_NAME;
        }

        public void setLEVEL_VALUE(String LEVEL_VALUE) {
            this.LEVEL_VALUE = LEVEL_VALUE;
        }

        public void setLOTTEY_CLASS_CODE(String LOTTEY_CLASS_CODE) {
            this.LOTTEY_CLASS_CODE = LOTTEY_CLASS_CODE;
        }

        public void setMATCHES_ID(String MATCHES_ID) {
            this.MATCHES_ID = MATCHES_ID;
        }

        public void setMATCH_STATUS(String MATCH_STATUS) {
            this.MATCH_STATUS = MATCH_STATUS;
        }

        public void setMATCH_TIME(String MATCH_TIME) {
            this.MATCH_TIME = MATCH_TIME;
        }

        public void setPLAY_ID(String PLAY_ID) {
            this.PLAY_ID = PLAY_ID;
        }

        public void setPRICE(int PRICE) {
            this.PRICE = PRICE;
        }

        public void setSOURCE(String SOURCE) {
            this.SOURCE = SOURCE;
        }

        public void setSTAR(String STAR) {
            this.STAR = STAR;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order except FREE_STATUS; the numeric PRICE and
            // DISCOUNT are quoted like the strings, and unset values show as e.g. PRICE='0',
            // DISCOUNT='0.0', STAR='null'.
            return "ExpertInfo{" +
                    "HIT_NUM='" + HIT_NUM + '\'' +
                    ", EXPERTS_NAME='" + EXPERTS_NAME + '\'' +
                    ", PRICE='" + PRICE + '\'' +
                    ", EXPERTS_CLASS_CODE='" + EXPERTS_CLASS_CODE + '\'' +
                    ", STAR='" + STAR + '\'' +
                    ", ALL_HIT_NUM='" + ALL_HIT_NUM + '\'' +
                    ", STATUS='" + STATUS + '\'' +
                    ", HEAD_PORTRAIT='" + HEAD_PORTRAIT + '\'' +
                    ", SOURCE='" + SOURCE + '\'' +
                    ", ER_ISSUE='" + ER_ISSUE + '\'' +
                    ", DIS_HIT_NUM='" + DIS_HIT_NUM + '\'' +
                    ", EXPERTS_NICK_NAME='" + EXPERTS_NICK_NAME + '\'' +
                    ", END_TIME='" + END_TIME + '\'' +
                    ", IS_NEW='" + IS_NEW + '\'' +
                    ", DISCOUNT='" + DISCOUNT + '\'' +
                    ", ER_AGINT_ORDER_ID='" + ER_AGINT_ORDER_ID + '\'' +
                    ", LOTTEY_CLASS_CODE='" + LOTTEY_CLASS_CODE + '\'' +
                    ", LEVEL_VALUE='" + LEVEL_VALUE + '\'' +
                    ", PLAY_ID='" + PLAY_ID + '\'' +
                    ", HOME_NAME='" + HOME_NAME + '\'' +
                    ", AWAY_NAME='" + AWAY_NAME + '\'' +
                    ", MATCH_TIME='" + MATCH_TIME + '\'' +
                    ", MATCH_STATUS='" + MATCH_STATUS + '\'' +
                    ", MATCHES_ID='" + MATCHES_ID + '\'' +
                    ", LEAGUE_NAME='" + LEAGUE_NAME + '\'' +
                    '}';
        }
    }

}
