/*
 * Holds a response whose top level carries code, message and systime as text beside one DataBean.
 * DataBean adds fee, VIP and text fields plus one MatchDataBean, which carries two prediction
 * lists: predictList is flat, each entry a name, count and colour, while predictListNew is
 * grouped, each group a title and totalCo over its own dataList of entries. All classes are plain
 * holders with getters and setters; nothing parses, validates, copies or totals their values, and
 * unset fields read as null.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class PlanSpreadBean {

    /**
     * code and systime are text, so comparing codes or using systime as a time needs conversion
     * outside this class.
     */
    private String code;
    private DataBean data;
    private String message;
    private String systime;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getSystime() {
        return systime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public static class DataBean {
        private String agent_windows;
        /**
         * fee and isVip are held as text rather than a number or boolean, so callers compare
         * strings or parse them, allowing for null.
         */
        private String fee;
        private String isVip;
        private MatchDataBean matchData;
        private String text;
        private String tips;
        private String title;

        public String getAgent_windows() {
            return agent_windows;
        }

        public String getFee() {
            return fee;
        }

        public String getIsVip() {
            return isVip;
        }

        public MatchDataBean getMatchData() {
            return matchData;
        }

        public String getText() {
            return text;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public void setAgent_windows(String agent_windows) {
            this.agent_windows = agent_windows;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setMatchData(MatchDataBean matchData) {
            this.matchData = matchData;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Declared directly in PlanSpreadBean rather than inside DataBean, and reached through
     * DataBean.matchData.
     */
    public static class MatchDataBean {
        /**
         * Text that is stored, not computed, so it can disagree with the sizes of either
         * prediction list.
         */
        private String count;
        private String handicap;
        private String playTypeCode;
        private String playTypeCodeText;
        /**
         * predictList and predictListNew are set independently; either may be null or empty while
         * the other is filled, so readers must check each on its own.
         */
        private List<PreDictListBean> predictList;
        private List<PreDictListNewBean> predictListNew;

        public String getCount() {
            return count;
        }

        public String getHandicap() {
            return handicap;
        }

        public String getPlayTypeCode() {
            return playTypeCode;
        }

        public String getPlayTypeCodeText() {
            return playTypeCodeText;
        }

        public List<PreDictListBean> getPredictList() {
            return predictList;
        }

        public List<PreDictListNewBean> getPredictListNew() {
            return predictListNew;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setHandicap(String handicap) {
            this.handicap = handicap;
        }

        public void setPlayTypeCode(String playTypeCode) {
            this.playTypeCode = playTypeCode;
        }

        public void setPlayTypeCodeText(String playTypeCodeText) {
            this.playTypeCodeText = playTypeCodeText;
        }

        public void setPredictList(List<PreDictListBean> predictList) {
            this.predictList = predictList;
        }

        public void setPredictListNew(List<PreDictListNewBean> predictListNew) {
            this.predictListNew = predictListNew;
        }
    }

    /**
     * One entry of the flat predictList; count and colour are text, so any numeric or colour use
     * needs parsing by the caller.
     */
    public static class PreDictListBean {
        private String colour;
        private String count;
        private String name;

        public String getColour() {
            return colour;
        }

        public String getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * totalCo is stored text, not a sum over the co values in dataList; nothing here keeps the two
     * in step.
     */
    public static class PreDictListNewBean {
        private String title;
        private String totalCo;
        private List<PreDictListNewPerBean> dataList;

        /**
         * Returns the stored list itself, so changes made through it alter this group; null if
         * never set.
         */
        public List<PreDictListNewPerBean> getDataList() {
            return dataList;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalCo() {
            return totalCo;
        }

        public void setDataList(List<PreDictListNewPerBean> dataList) {
            this.dataList = dataList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalCo(String totalCo) {
            this.totalCo = totalCo;
        }
    }

    /**
     * One entry inside a PreDictListNewBean group, with the same colour and name fields as
     * PreDictListBean but with co where PreDictListBean has count.
     */
    public static class PreDictListNewPerBean {
        private String co;
        private String colour;
        private String name;

        public String getCo() {
            return co;
        }

        public String getColour() {
            return colour;
        }

        public String getName() {
            return name;
        }

        public void setCo(String co) {
            this.co = co;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
