/*
 * Models an expert detail result as a tree of serializable beans: an outer envelope of four status
 * Strings and one ResultEntity, which groups the expert's base profile, a ten-item summary and two
 * plan lists, history and new. Values enter through setters or Java deserialization and leave
 * through getters; nothing is computed, validated or copied, so nested objects and lists are
 * shared by reference with whoever set or reads them. Most values, including rates, ranks, prices
 * and counts, are Strings, which leaves parsing and null handling to callers; the two int fields
 * in NewPlanListEntity read 0 when unset instead. Two unrelated nested classes are both named
 * MatchsEntity, one under each plan entity, and each plan list resolves to its own.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * The four String fields are independent of result, so an instance can carry a resultCode and
 * resultDesc while result is still null; callers should check result before walking into it.
 */
public class BettingExpertDetailBean implements Serializable{

    private String methodName;
    /**
     * A single nested object here, unlike BannerBean, whose result is a list; null until setResult
     * is called.
     */
    private ResultEntity result;
    private String resultCode;
    private String resultDesc;
    private String serviceName;

    public String getMethodName() {
        return methodName;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Groups the four parts of the detail; none is required and they can be set in any order, so
     * any of them may be null when read.
     */
    public static class ResultEntity implements Serializable {

        private ExpertBaseInfoEntity expertBaseInfo;

        /**
         * Items use HistoryPlanListEntity.MatchsEntity, the variant with result and score fields.
         */
        private List<HistoryPlanListEntity> historyPlanList;

        private LeastTenInfoEntity leastTenInfo;

        /**
         * Items use NewPlanListEntity.MatchsEntity, a different class from the one under the
         * history plans, even though the simple names match.
         */
        private List<NewPlanListEntity> newPlanList;

        public ExpertBaseInfoEntity getExpertBaseInfo() {
            return expertBaseInfo;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean.
         */
        public List<HistoryPlanListEntity> getHistoryPlanList() {
            return historyPlanList;
        }

        public LeastTenInfoEntity getLeastTenInfo() {
            return leastTenInfo;
        }

        public List<NewPlanListEntity> getNewPlanList() {
            return newPlanList;
        }

        public void setExpertBaseInfo(ExpertBaseInfoEntity expertBaseInfo) {
            this.expertBaseInfo = expertBaseInfo;
        }

        /**
         * For Java serialization to succeed, the list passed here must be of a serializable
         * implementation such as ArrayList, since the field type List does not itself guarantee
         * it.
         */
        public void setHistoryPlanList(List<HistoryPlanListEntity> historyPlanList) {
            this.historyPlanList = historyPlanList;
        }

        public void setLeastTenInfo(LeastTenInfoEntity leastTenInfo) {
            this.leastTenInfo = leastTenInfo;
        }

        public void setNewPlanList(List<NewPlanListEntity> newPlanList) {
            this.newPlanList = newPlanList;
        }

        /**
         * A flat profile record; rank and rate fields are Strings, so sorting or comparing them
         * needs parsing first, because String order puts "10" before "9".
         */
        public static class ExpertBaseInfoEntity implements Serializable {
            private String expertsCodeArray;//专家的特点
            private String expertsIntroduction;//专家简介

            private ExpertsLeastFiveHitInfoEntity expertsLeastFiveHitInfo;//最近5命中的信息
            private String expertsLevelValue;//专家的等级
            private String expertsName;//专家名
            private String expertsNickName;//专家昵称
            private String expertsStatus;
            private String focusStatus;//关注状态
            private String headPortrait;//专家头像
            /**
             * Heat, hit-rate and reward-rate ranks each come in month and week variants, six
             * String fields in all, set separately with no ordering between them.
             */
            private String heatMonthRank;
            private String heatWeekRank;
            private String hitRateMonthRank;//月命中率排名
            private String hitRateWeekRank;//周命中率排名
            /**
             * Order of entries is whatever the list was built with; nothing here sorts or
             * deduplicates leagues.
             */
            private List<LeagueMatch> leagueMatch;//各赛事命中率、推荐总数
            private String lottertCodeArray;//专家的类型
            private String mobile;
            /**
             * Both rates are text and are not derived from any count field here, so they can
             * disagree with hit and total counts if they were set that way.
             */
            private String monthRate;
            private String rewardRateMonthRank;
            private String rewardRateWeekRank;
            private String source;
            /**
             * Stored as text; no check ties it to the per-league totals in leagueMatch.
             */
            private String totalRecommend;
            private String weekRate;

            public String getExpertsCodeArray() {
                return expertsCodeArray;
            }

            public String getExpertsIntroduction() {
                return expertsIntroduction;
            }

            public ExpertsLeastFiveHitInfoEntity getExpertsLeastFiveHitInfo() {
                return expertsLeastFiveHitInfo;
            }

            public String getExpertsLevelValue() {
                return expertsLevelValue;
            }

            public String getExpertsName() {
                return expertsName;
            }

            public String getExpertsNickName() {
                return expertsNickName;
            }

            public String getExpertsStatus() {
                return expertsStatus;
            }

            public String getFocusStatus() {
                return focusStatus;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getHeatMonthRank() {
                return heatMonthRank;
            }

            public String getHeatWeekRank() {
                return heatWeekRank;
            }

            public String getHitRateMonthRank() {
                return hitRateMonthRank;
            }

            public String getHitRateWeekRank() {
                return hitRateWeekRank;
            }

            /**
             * Returns the live list; a null check is needed since the field stays null if never
             * set.
             */
            public List<LeagueMatch> getLeagueMatch() {
                return leagueMatch;
            }

            public String getLottertCodeArray() {
                return lottertCodeArray;
            }

            public String getMobile() {
                return mobile;
            }

            public String getMonthRate() {
                return monthRate;
            }

            public String getRewardRateMonthRank() {
                return rewardRateMonthRank;
            }

            public String getRewardRateWeekRank() {
                return rewardRateWeekRank;
            }

            public String getSource() {
                return source;
            }

            public String getTotalRecommend() {
                return totalRecommend;
            }

            public String getWeekRate() {
                return weekRate;
            }

            public void setExpertsCodeArray(String expertsCodeArray) {
                this.expertsCodeArray = expertsCodeArray;
            }

            public void setExpertsIntroduction(String expertsIntroduction) {
                this.expertsIntroduction = expertsIntroduction;
            }

            /**
             * Stores the given object by reference, so later changes to it show through
             * getExpertsLeastFiveHitInfo.
             */
            public void setExpertsLeastFiveHitInfo(ExpertsLeastFiveHitInfoEntity expertsLeastFiveHitInfo) {
                this.expertsLeastFiveHitInfo = expertsLeastFiveHitInfo;
            }

            public void setExpertsLevelValue(String expertsLevelValue) {
                this.expertsLevelValue = expertsLevelValue;
            }

            public void setExpertsName(String expertsName) {
                this.expertsName = expertsName;
            }

            public void setExpertsNickName(String expertsNickName) {
                this.expertsNickName = expertsNickName;
            }

            public void setExpertsStatus(String expertsStatus) {
                this.expertsStatus = expertsStatus;
            }

            public void setFocusStatus(String focusStatus) {
                this.focusStatus = focusStatus;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public void setHeatMonthRank(String heatMonthRank) {
                this.heatMonthRank = heatMonthRank;
            }

            public void setHeatWeekRank(String heatWeekRank) {
                this.heatWeekRank = heatWeekRank;
            }

            public void setHitRateMonthRank(String hitRateMonthRank) {
                this.hitRateMonthRank = hitRateMonthRank;
            }

            public void setHitRateWeekRank(String hitRateWeekRank) {
                this.hitRateWeekRank = hitRateWeekRank;
            }

            public void setLeagueMatch(List<LeagueMatch> leagueMatch) {
                this.leagueMatch = leagueMatch;
            }

            public void setLottertCodeArray(String lottertCodeArray) {
                this.lottertCodeArray = lottertCodeArray;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setMonthRate(String monthRate) {
                this.monthRate = monthRate;
            }

            public void setRewardRateMonthRank(String rewardRateMonthRank) {
                this.rewardRateMonthRank = rewardRateMonthRank;
            }

            public void setRewardRateWeekRank(String rewardRateWeekRank) {
                this.rewardRateWeekRank = rewardRateWeekRank;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setTotalRecommend(String totalRecommend) {
                this.totalRecommend = totalRecommend;
            }

            public void setWeekRate(String weekRate) {
                this.weekRate = weekRate;
            }

            /**
             * Counts are separate Strings and are not checked against each other: hitNum "3",
             * disHitNum "2" and totalNum "5" are stored as given, and so would "3", "2" and "9"
             * be.
             */
            public static class ExpertsLeastFiveHitInfoEntity implements Serializable {

                private String disHitNum;//miss
                private String fiveInfo;//最近5场命中情况
                private String hitNum;//hit
                private String totalNum;//total

                public String getDisHitNum() {
                    return disHitNum;
                }

                public String getFiveInfo() {
                    return fiveInfo;
                }

                public String getHitNum() {
                    return hitNum;
                }

                public String getTotalNum() {
                    return totalNum;
                }

                public void setDisHitNum(String disHitNum) {
                    this.disHitNum = disHitNum;
                }

                public void setFiveInfo(String fiveInfo) {
                    this.fiveInfo = fiveInfo;
                }

                public void setHitNum(String hitNum) {
                    this.hitNum = hitNum;
                }

                public void setTotalNum(String totalNum) {
                    this.totalNum = totalNum;
                }
            }

            /**
             * The one class in this file that overrides toString, so logging it shows its fields
             * while the other nested beans fall back to Object.toString, the class name and hash
             * code.
             */
            public static class LeagueMatch implements Serializable {
                private String leagueHitNum;
                private String leagueHitRate;
                private String leagueName;
                private String leagueTotalRecommend;

                public String getLeagueHitNum() {
                    return leagueHitNum;
                }

                public String getLeagueHitRate() {
                    return leagueHitRate;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getLeagueTotalRecommend() {
                    return leagueTotalRecommend;
                }

                public void setLeagueHitNum(String leagueHitNum) {
                    this.leagueHitNum = leagueHitNum;
                }

                public void setLeagueHitRate(String leagueHitRate) {
                    this.leagueHitRate = leagueHitRate;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public void setLeagueTotalRecommend(String leagueTotalRecommend) {
                    this.leagueTotalRecommend = leagueTotalRecommend;
                }

                /**
                 * Builds the text in name, total, hit count, rate order rather than declaration
                 * order; a null field prints as the word null inside the quotes.
                 */
                @Override
                public String toString() {
                    // Example: name "A", total "10", hits "6", rate "60" gives
                    // LeagueMatch{leagueName='A', leagueTotalRecommend='10', leagueHitNum='6',
                    // leagueHitRate='60'}.
                    return "LeagueMatch{" +
                            "leagueName='" + leagueName + '\'' +
                            ", leagueTotalRecommend='" + leagueTotalRecommend + '\'' +
                            ", leagueHitNum='" + leagueHitNum + '\'' +
                            ", leagueHitRate='" + leagueHitRate + '\'' +
                            '}';
                }
            }
        }

        /**
         * A past plan with its matches; isHit is a String, so callers test it by text comparison
         * and must treat null separately from any stored value.
         */
        public static class HistoryPlanListEntity implements Serializable {
            /**
             * The nested MatchsEntity has a field of the same name; nothing here keeps the plan's
             * value and its matches' values equal.
             */
            private String erAgintOrderId; //方案id
            private String isHit;//是否命中
            private String passType;
            private String recommendExplain;//说明
            private String recommendTime;//推荐时间

            /**
             * Resolves to the MatchsEntity class declared just below, not to the one under
             * NewPlanListEntity.
             */
            private List<MatchsEntity> matchs;

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            public String getIsHit() {
                return isHit;
            }

            public List<MatchsEntity> getMatchs() {
                return matchs;
            }

            public String getPassType() {
                return passType;
            }

            public String getRecommendExplain() {
                return recommendExplain;
            }

            public String getRecommendTime() {
                return recommendTime;
            }

            public void setErAgintOrderId(String erAgintOrderId) {
                this.erAgintOrderId = erAgintOrderId;
            }

            public void setIsHit(String isHit) {
                this.isHit = isHit;
            }

            public void setMatchs(List<MatchsEntity> matchs) {
                this.matchs = matchs;
            }

            public void setPassType(String passType) {
                this.passType = passType;
            }

            public void setRecommendExplain(String recommendExplain) {
                this.recommendExplain = recommendExplain;
            }

            public void setRecommendTime(String recommendTime) {
                this.recommendTime = recommendTime;
            }

            /**
             * Compared with NewPlanListEntity.MatchsEntity, this one adds erAgintOrderId, result
             * and score and lacks matchesName; the two types share no supertype besides Object, so
             * code serving both lists must handle each separately or copy field by field.
             */
            public static class MatchsEntity implements Serializable {
                private String awayName;
                private String erAgintOrderId;
                private String homeName;
                private String leagueName;
                private String matchTime;
                /**
                 * Kept as text like the other ids, so any value passes through unchanged and
                 * equality checks are String comparisons.
                 */
                private String matchesId;
                private String playTypeCode;  //玩法
                private String recommendContent;//推荐内容
                private String result;//赛果
                private String rqs;//让球数
                private String score;//半场比分

                public String getAwayName() {
                    return awayName;
                }

                public String getErAgintOrderId() {
                    return erAgintOrderId;
                }

                public String getHomeName() {
                    return homeName;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public String getMatchesId() {
                    return matchesId;
                }

                public String getPlayTypeCode() {
                    return playTypeCode;
                }

                public String getRecommendContent() {
                    return recommendContent;
                }

                public String getResult() {
                    return result;
                }

                public String getRqs() {
                    return rqs;
                }

                public String getScore() {
                    return score;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public void setErAgintOrderId(String erAgintOrderId) {
                    this.erAgintOrderId = erAgintOrderId;
                }

                public void setHomeName(String homeName) {
                    this.homeName = homeName;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                public void setMatchesId(String matchesId) {
                    this.matchesId = matchesId;
                }

                public void setPlayTypeCode(String playTypeCode) {
                    this.playTypeCode = playTypeCode;
                }

                public void setRecommendContent(String recommendContent) {
                    this.recommendContent = recommendContent;
                }

                public void setResult(String result) {
                    this.result = result;
                }

                public void setRqs(String rqs) {
                    this.rqs = rqs;
                }

                public void setScore(String score) {
                    this.score = score;
                }
            }
        }

        /**
         * The four values are set independently; tenHitRate is not computed from tenHitNum and
         * tenTotalNum here, so 6 hits of 10 shows whatever rate was stored, not a derived 60.
         */
        public static class LeastTenInfoEntity implements Serializable {
            /**
             * Spelled with a lowercase h, unlike disHitNum in ExpertsLeastFiveHitInfoEntity; the
             * accessors follow this spelling, so the bean property is tenDishitNum.
             */
            private String tenDishitNum;//miss
            private String tenHitNum;//hit
            private String tenHitRate;//rate
            private String tenTotalNum;//total

            public String getTenDishitNum() {
                return tenDishitNum;
            }

            public String getTenHitNum() {
                return tenHitNum;
            }

            public String getTenHitRate() {
                return tenHitRate;
            }

            public String getTenTotalNum() {
                return tenTotalNum;
            }

            public void setTenDishitNum(String tenDishitNum) {
                this.tenDishitNum = tenDishitNum;
            }

            public void setTenHitNum(String tenHitNum) {
                this.tenHitNum = tenHitNum;
            }

            public void setTenHitRate(String tenHitRate) {
                this.tenHitRate = tenHitRate;
            }

            public void setTenTotalNum(String tenTotalNum) {
                this.tenTotalNum = tenTotalNum;
            }
        }

        /**
         * A current plan with price and status fields; discount and free_status are the only
         * primitive fields in this file, so they read 0 when never set while the String fields
         * read null.
         */
        public static class NewPlanListEntity implements Serializable {
            private String closeStatus;
            private String closeTime;
            /**
             * Being an int it cannot be null, so a stored 0 and an unset value look the same to
             * callers.
             */
            private int discount;
            /**
             * Text beside the int discount; no arithmetic here links discountPrice to price or
             * discount, so all three are kept exactly as given.
             */
            private String discountPrice;
            private String erAgintOrderId;
            /**
             * The underscore carries into getFree_status and setFree_status, making the JavaBeans
             * property name free_status; renaming the field or accessors changes the name that
             * name-based tooling sees.
             */
            private int free_status;
            private String lotteryClassCode;//彩种
            private String paidStatus;
            private String passType;//单关或串关
            /**
             * Text, so it must be parsed before any arithmetic, and a null price is possible if
             * never set.
             */
            private String price;//价格
            private String recommendExplain;//文字说明
            private String recommendTitle;//标题
            private String userName;//昵称

            /**
             * Resolves to the MatchsEntity declared below in this class, not the history variant.
             */
            private List<MatchsEntity> matchs;

            public String getCloseStatus() {
                return closeStatus;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public int getDiscount() {
                return discount;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            /**
             * Returns the primitive directly; 0 is also what an instance that was never given a
             * value returns.
             */
            public int getFree_status() {
                return free_status;
            }

            public String getLotteryClassCode() {
                return lotteryClassCode;
            }

            public List<MatchsEntity> getMatchs() {
                return matchs;
            }

            public String getPaidStatus() {
                return paidStatus;
            }

            public String getPassType() {
                return passType;
            }

            public String getPrice() {
                return price;
            }

            public String getRecommendExplain() {
                return recommendExplain;
            }

            public String getRecommendTitle() {
                return recommendTitle;
            }

            public String getUserName() {
                return userName;
            }

            public void setCloseStatus(String closeStatus) {
                this.closeStatus = closeStatus;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public void setErAgintOrderId(String erAgintOrderId) {
                this.erAgintOrderId = erAgintOrderId;
            }

            public void setFree_status(int free_status) {
                this.free_status = free_status;
            }

            public void setLotteryClassCode(String lotteryClassCode) {
                this.lotteryClassCode = lotteryClassCode;
            }

            /**
             * Stores the caller's list by reference; for Java serialization the list must be a
             * serializable implementation.
             */
            public void setMatchs(List<MatchsEntity> matchs) {
                this.matchs = matchs;
            }

            public void setPaidStatus(String paidStatus) {
                this.paidStatus = paidStatus;
            }

            public void setPassType(String passType) {
                this.passType = passType;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRecommendExplain(String recommendExplain) {
                this.recommendExplain = recommendExplain;
            }

            public void setRecommendTitle(String recommendTitle) {
                this.recommendTitle = recommendTitle;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Has matchesName but no result, score or erAgintOrderId, compared with the history
             * variant, so a new plan's matches carry no outcome fields.
             */
            public static class MatchsEntity implements Serializable {
                private String awayName;
                private String homeName;
                private String leagueName;
                private String matchTime;
                /**
                 * Kept as text, so comparing it with the history variant's matchesId is a String
                 * comparison.
                 */
                private String  matchesId;
                private String matchesName;
                private String playTypeCode;
                private String recommendContent;
                /**
                 * Stored as text with no parsing here; callers must convert it before using it as
                 * a number.
                 */
                private String rqs;

                public String getAwayName() {
                    return awayName;
                }

                public String getHomeName() {
                    return homeName;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public String getMatchesId() {
                    return matchesId;
                }

                public String getMatchesName() {
                    return matchesName;
                }

                public String getPlayTypeCode() {
                    return playTypeCode;
                }

                public String getRecommendContent() {
                    return recommendContent;
                }

                public String getRqs() {
                    return rqs;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public void setHomeName(String homeName) {
                    this.homeName = homeName;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                public void setMatchesId(String matchesId) {
                    this.matchesId = matchesId;
                }

                public void setMatchesName(String matchesName) {
                    this.matchesName = matchesName;
                }

                public void setPlayTypeCode(String playTypeCode) {
                    this.playTypeCode = playTypeCode;
                }

                public void setRecommendContent(String recommendContent) {
                    this.recommendContent = recommendContent;
                }

                /**
                 * Stores the value as given, null included, with no trimming or format check.
                 */
                public void setRqs(String rqs) {
                    this.rqs = rqs;
                }
            }
        }
    }
}
