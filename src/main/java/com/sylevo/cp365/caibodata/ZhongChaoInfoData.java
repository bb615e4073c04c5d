/*
 * Holds a statistics reply: a code and message, a list of score and count pairs, a wrapper around
 * one finished-count string, and a bean of nine string values. Everything is plain storage except
 * the getters of MatchResultStasticInfoBean, which each append a percent sign to the stored string
 * on every read.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ZhongChaoInfoData {

    private String code;
    private String message;
    /**
     * Null until set; the getter returns the list itself.
     */
    private List<ScoreDistributionInfoBean> scoreDistributionInfo;
    private MatchFinishCountInfoBean matchFinishCountInfo;
    private MatchResultStasticInfoBean matchResultStasticInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ScoreDistributionInfoBean> getScoreDistributionInfo() {
        return scoreDistributionInfo;
    }

    public void setScoreDistributionInfo(List<ScoreDistributionInfoBean> scoreDistributionInfo) {
        this.scoreDistributionInfo = scoreDistributionInfo;
    }

    public MatchFinishCountInfoBean getMatchFinishCountInfo() {
        return matchFinishCountInfo;
    }

    public void setMatchFinishCountInfo(MatchFinishCountInfoBean matchFinishCountInfo) {
        this.matchFinishCountInfo = matchFinishCountInfo;
    }

    public MatchResultStasticInfoBean getMatchResultStasticInfo() {
        return matchResultStasticInfo;
    }

    public void setMatchResultStasticInfo(MatchResultStasticInfoBean matchResultStasticInfo) {
        this.matchResultStasticInfo = matchResultStasticInfo;
    }

    /**
     * Pairs a SCORE string with an int COUNT, which reads 0 when unset.
     */
    public static class ScoreDistributionInfoBean {

        private String SCORE;
        private int COUNT;

        public String getSCORE() {
            return SCORE;
        }

        public void setSCORE(String SCORE) {
            this.SCORE = SCORE;
        }

        public int getCOUNT() {
            return COUNT;
        }

        public void setCOUNT(int COUNT) {
            this.COUNT = COUNT;
        }
    }

    /**
     * Wraps a single string, kept as text rather than as a number.
     */
    public static class MatchFinishCountInfoBean {

        private String matchFinishCount;

        public String getMatchFinishCount() {
            return matchFinishCount;
        }

        public void setMatchFinishCount(String matchFinishCount) {
            this.matchFinishCount = matchFinishCount;
        }
    }

    /**
     * Every getter returns the raw value with "%" appended, while every setter stores its argument
     * unchanged, so reads and writes are not symmetric.
     */
    public static class MatchResultStasticInfoBean {


        private String shangPan;
        private String xiaPan;
        private String zouPan;
        private String zhuSheng;
        private String pingJu;
        private String keSheng;
        private String daQiu;
        private String xiaoQiu;
        private String panKou;

        /**
         * Concatenates rather than formats. A stored "45.5" reads as "45.5%" and a null value
         * reads as "null%". Feeding a getter's result back into the setter gives "45.5%%" on the
         * next read.
         */
        public String getShangPan() {
            return shangPan+"%";
        }

        /**
         * Stores the bare value; the percent sign is added only on read.
         */
        public void setShangPan(String shangPan) {
            this.shangPan = shangPan;
        }

        public String getXiaPan() {
            return xiaPan+"%";
        }

        public void setXiaPan(String xiaPan) {
            this.xiaPan = xiaPan;
        }

        public String getZouPan() {
            return zouPan+"%";
        }

        public void setZouPan(String zouPan) {
            this.zouPan = zouPan;
        }

        public String getZhuSheng() {
            return zhuSheng+"%";
        }

        public void setZhuSheng(String zhuSheng) {
            this.zhuSheng = zhuSheng;
        }

        public String getPingJu() {
            return pingJu+"%";
        }

        public void setPingJu(String pingJu) {
            this.pingJu = pingJu;
        }

        public String getKeSheng() {
            return keSheng+"%";
        }

        public void setKeSheng(String keSheng) {
            this.keSheng = keSheng;
        }

        public String getDaQiu() {
            return daQiu+"%";
        }

        public void setDaQiu(String daQiu) {
            this.daQiu = daQiu;
        }

        public String getXiaoQiu() {
            return xiaoQiu+"%";
        }

        public void setXiaoQiu(String xiaoQiu) {
            this.xiaoQiu = xiaoQiu;
        }

        public String getPanKou() {
            return panKou+"%";
        }

        public void setPanKou(String panKou) {
            this.panKou = panKou;
        }
    }
}
