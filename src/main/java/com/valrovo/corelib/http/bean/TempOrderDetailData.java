/*
 * Holds one plan's detail response: status code, message, time, and a payload describing the plan,
 * its match, its expert and any appended notes. DataBean carries the plan fields and owns three
 * nested types: PlayMapBean for the match, ExpertsMapBean for the expert and AppendListBean for
 * each appended note. Every value is stored and returned as given, with no parsing or checks.
 * Numbers, flags and times are Strings; only the two compensation flags are booleans.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class TempOrderDetailData {

    private String code;
    /**
     * data holds the whole plan detail and stays null until set, so check it before reading any
     * plan field.
     */
    private DataBean data;
    private String msg;
    private String time;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Plan detail. Many fields share names with PlanListBean in TempExpertListData, but the
     * defaults differ: compensateAmount starts as "0" there and as null here. Code shared between
     * the list and detail views must handle both.
     */
    public static class DataBean {
        /**
         * The explicit false equals the primitive default, so it changes nothing at construction;
         * the flag stays false until setHasMissCompensate is called.
         */
        private boolean hasMissCompensate = false;
        private String amount;
        /**
         * appendDeadLineTime is a separate value from deadLineTime; neither is derived from the
         * other here.
         */
        private String appendDeadLineTime;
        private String appendResult;
        private String buyStatus;
        /**
         * deadLineTime is a String, so any comparison with the current time must parse it first;
         * nothing in this class does.
         */
        private String deadLineTime;
        private String headwearUrl;
        private String hitStatus;
        private String introduce;
        /**
         * isStart, isDeadLine and isVip are flag Strings, not booleans, so compare them as text;
         * their allowed values are not defined here.
         */
        private String isStart;
        private String isDeadLine;
        private String isVip;
        private String recommendReason;
        private String recommendResult;
        private String spotOrderId;
        /**
         * text1 to text4 are four independent text slots with no ordering or fallback between
         * them.
         */
        private String text1;
        private String text2;
        private String text3;
        private String text4;
        private String title;
        private String vipAmount;
        private String shareRedPacketLogo;
        private String compensateAmount;//减免金额
        private String dateBefore;
        /**
         * Appended notes in the order received; the list is null until set, so check it before
         * iterating.
         */
        private List<AppendListBean> appendList;
        private PlayMapBean playMap;
        private ExpertsMapBean expertsMap;
        private boolean izMissCompensateSpotOrder;//false：该方案不满足条件，true：该方案满足条件


        public String getAmount() {
            return amount;
        }

        public String getAppendDeadLineTime() {
            return appendDeadLineTime;
        }

        public String getAppendResult() {
            return appendResult;
        }

        public String getBuyStatus() {
            return buyStatus;
        }

        public String getDeadLineTime() {
            return deadLineTime;
        }

        public String getHeadwearUrl() {
            return headwearUrl;
        }

        public String getHitStatus() {
            return hitStatus;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsStart() {
            return isStart;
        }

        public String getIsDeadLine() {
            return isDeadLine;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getRecommendReason() {
            return recommendReason;
        }

        public String getRecommendResult() {
            return recommendResult;
        }

        public String getSpotOrderId() {
            return spotOrderId;
        }

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }

        public String getText4() {
            return text4;
        }

        public String getTitle() {
            return title;
        }

        public String getVipAmount() {
            return vipAmount;
        }

        public String getCompensateAmount() {
            return compensateAmount;
        }

        public String getDateBefore() {
            return dateBefore;
        }

        public List<AppendListBean> getAppendList() {
            return appendList;
        }

        /**
         * playMap and expertsMap are single nested objects, not lists, and stay null until set, so
         * check them before reading match or expert fields.
         */
        public PlayMapBean getPlayMap() {
            return playMap;
        }

        public ExpertsMapBean getExpertsMap() {
            return expertsMap;
        }

        public boolean isIzMissCompensateSpotOrder() {
            return izMissCompensateSpotOrder;
        }

        /**
         * Uses the get- prefix for a boolean, unlike isIzMissCompensateSpotOrder beside it and
         * unlike isHasMissCompensate in the list class, so callers must use this exact name here.
         */
        public boolean getHasMissCompensate() {
            return hasMissCompensate;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAppendDeadLineTime(String appendDeadLineTime) {
            this.appendDeadLineTime = appendDeadLineTime;
        }

        public void setAppendResult(String appendResult) {
            this.appendResult = appendResult;
        }

        public void setBuyStatus(String buyStatus) {
            this.buyStatus = buyStatus;
        }

        public void setDeadLineTime(String deadLineTime) {
            this.deadLineTime = deadLineTime;
        }

        public void setHeadwearUrl(String headwearUrl) {
            this.headwearUrl = headwearUrl;
        }

        public void setHitStatus(String hitStatus) {
            this.hitStatus = hitStatus;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsStart(String isStart) {
            this.isStart = isStart;
        }

        public void setIsDeadLine(String isDeadLine) {
            this.isDeadLine = isDeadLine;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setRecommendReason(String recommendReason) {
            this.recommendReason = recommendReason;
        }

        public void setRecommendResult(String recommendResult) {
            this.recommendResult = recommendResult;
        }

        public void setSpotOrderId(String spotOrderId) {
            this.spotOrderId = spotOrderId;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public void setText3(String text3) {
            this.text3 = text3;
        }

        public void setText4(String text4) {
            this.text4 = text4;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVipAmount(String vipAmount) {
            this.vipAmount = vipAmount;
        }

        public String getShareRedPacketLogo() {
            return shareRedPacketLogo;
        }

        public void setShareRedPacketLogo(String shareRedPacketLogo) {
            this.shareRedPacketLogo = shareRedPacketLogo;
        }

        public void setCompensateAmount(String compensateAmount) {
            this.compensateAmount = compensateAmount;
        }

        public void setDateBefore(String dateBefore) {
            this.dateBefore = dateBefore;
        }

        public void setAppendList(List<AppendListBean> appendList) {
            this.appendList = appendList;
        }

        public void setPlayMap(PlayMapBean playMap) {
            this.playMap = playMap;
        }

        public void setExpertsMap(ExpertsMapBean expertsMap) {
            this.expertsMap = expertsMap;
        }

        public void setIzMissCompensateSpotOrder(boolean izMissCompensateSpotOrder) {
            this.izMissCompensateSpotOrder = izMissCompensateSpotOrder;
        }

        public void setHasMissCompensate(boolean hasMissCompensate) {
            this.hasMissCompensate = hasMissCompensate;
        }

        /**
         * Match summary. In the sample, goals are Strings ("3" and "0") that must be parsed before
         * comparing scores. The logos are paths starting with "/" rather than full URLs, and
         * matchStatus is a word such as "Completed".
         */
        public static class PlayMapBean {
            /**
             * guestGoal : 0
             * guestLogo : /1/image/football/jobimg/2016902/12/201690212221228772.png
             * guestName : 大连人
             * hostGoal : 3
             * hostLogo : /1/image/football/jobimg/2016626/8/201662685223437224.png
             * hostName : 广州恒大
             * leagueName : 中超
             * matchStatus : Completed
             * matchTime : 2018-08-08 19:35:00
             * matchType : 中超
             * palyId : 0311FD3DB7954234B20C73C4FE1C27DF
             */

            private String guestGoal;
            private String guestLogo;
            private String guestName;
            private String hostGoal;
            private String hostLogo;
            private String hostName;
            private String leagueName;
            private String matchStatus;
            private String matchTime;
            private String matchType;
            /**
             * Accessor names follow the field spelling palyId exactly, so keep them in step if
             * either is renamed.
             */
            private String palyId;

            public String getGuestGoal() {
                return guestGoal;
            }

            public String getGuestLogo() {
                return guestLogo;
            }

            public String getGuestName() {
                return guestName;
            }

            public String getHostGoal() {
                return hostGoal;
            }

            public String getHostLogo() {
                return hostLogo;
            }

            public String getHostName() {
                return hostName;
            }

            public String getLeagueName() {
                return leagueName;
            }

            public String getMatchStatus() {
                return matchStatus;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public String getMatchType() {
                return matchType;
            }

            public String getPalyId() {
                return palyId;
            }

            public void setGuestGoal(String guestGoal) {
                this.guestGoal = guestGoal;
            }

            public void setGuestLogo(String guestLogo) {
                this.guestLogo = guestLogo;
            }

            public void setGuestName(String guestName) {
                this.guestName = guestName;
            }

            public void setHostGoal(String hostGoal) {
                this.hostGoal = hostGoal;
            }

            public void setHostLogo(String hostLogo) {
                this.hostLogo = hostLogo;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }

            public void setMatchStatus(String matchStatus) {
                this.matchStatus = matchStatus;
            }

            public void setMatchTime(String matchTime) {
                this.matchTime = matchTime;
            }

            public void setMatchType(String matchType) {
                this.matchType = matchType;
            }

            public void setPalyId(String palyId) {
                this.palyId = palyId;
            }
        }

        /**
         * Expert summary. The sample lists only isAttention, nickName and totalFans, so
         * expertsName and headImage can be absent and stay null. totalFans is a count held as
         * text, such as "2", and isAttention a flag such as "N".
         */
        public static class ExpertsMapBean {

            /**
             * isAttention : N
             * nickName : 2008
             * totalFans : 2
             */

            private String expertsName;
            private String headImage;
            private String isAttention;
            private String nickName;
            private String totalFans;

            public String getExpertsName() {
                return expertsName;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getIsAttention() {
                return isAttention;
            }

            public String getNickName() {
                return nickName;
            }

            public String getTotalFans() {
                return totalFans;
            }

            public void setExpertsName(String expertsName) {
                this.expertsName = expertsName;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public void setIsAttention(String isAttention) {
                this.isAttention = isAttention;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setTotalFans(String totalFans) {
                this.totalFans = totalFans;
            }
        }

        /**
         * One appended note. appendContent is free text of any length, and createTime is a
         * timestamp String in the year-month-day hour:minute:second layout shown by its sample; it
         * is not parsed here.
         */
        public static class AppendListBean {
            /**
             * appendContent : 追加内容 不定长
             * createTime : 2018-01-29 14:30:09
             */

            private String appendContent;
            private String createTime;

            public String getAppendContent() {
                return appendContent;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setAppendContent(String appendContent) {
                this.appendContent = appendContent;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
