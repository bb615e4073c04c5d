/*
 * Holds one nested tree of plain values: a top-level record with four strings and one
 * ResultEntity, which groups a base-info record, a last-ten summary and three lists whose elements
 * carry their own nested match records. Every type declared here implements Serializable, but
 * whether a whole tree serializes also depends on the runtime list objects and on PlanTrendData.
 * Nearly every count, rate, price and status is kept as a String, and every setter is a bare
 * assignment with no check. Logic appears only when values are read: getExpertsLevelValue supplies
 * a default, getEvenRedVisible parses keep_red, and NewPlanListEntity.MatchsEntity.getPlayTypeCode
 * falls back between two fields.
 */
package com.valrovo.expert.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import app.common.ExpertHelper;

/**
 * Top-level holder. It keeps four strings beside the result payload, and no accessor here links
 * resultCode to result, so a caller that reads getResult() must handle null itself. No
 * serialVersionUID is declared, so the JVM derives one from the class structure; adding or
 * removing a member changes it, and forms serialized before the change no longer read back.
 */
public class BettingExpertDetailBean implements Serializable {


    private String methodName;
    /**
     * This is the only non-string member at this level and the root of all nested data. It stays
     * null until setResult is called.
     */
    private ResultEntity result;
    private String resultCode;
    private String resultDesc;
    private String serviceName;

    public String getMethodName() {
        return methodName;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it are seen by every
     * holder of this bean.
     */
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
     * Groups the payload. Its five members are independent references with no cross-checks, so
     * newPlanList can be set while expertBaseInfo is still null, and every getter can return null
     * for a part that was never set.
     */
    public static class ResultEntity implements Serializable {

        private ExpertBaseInfoEntity expertBaseInfo;
        private LeastTenInfoEntity leastTenInfo;

        /**
         * Returns the list object itself. Null means the list was never set, which differs from an
         * empty list, so callers iterating it must handle both cases.
         */
        public List<DynamicInfoEntity> getDynamicInfo() {
            return dynamicInfo;
        }

        /**
         * Stores the caller's list without copying it, so later additions to that list show up
         * through getDynamicInfo.
         */
        public void setDynamicInfo(List<DynamicInfoEntity> dynamicInfo) {
            this.dynamicInfo = dynamicInfo;
        }

        /**
         * Elements are DynamicInfoEntity. Its only constructor takes three arguments, so code that
         * builds elements must supply title, content and createTime.
         */
        private List<DynamicInfoEntity> dynamicInfo;

        /**
         * newPlanList and historyPlanList hold two different element types, and each type has its
         * own nested MatchsEntity. The two MatchsEntity classes share a simple name but are
         * unrelated, so code must qualify or import the correct one.
         */
        private List<NewPlanListEntity> newPlanList;
        private List<HistoryPlanListEntity> historyPlanList;

        public ExpertBaseInfoEntity getExpertBaseInfo() {
            return expertBaseInfo;
        }

        public LeastTenInfoEntity getLeastTenInfo() {
            return leastTenInfo;
        }

        public List<NewPlanListEntity> getNewPlanList() {
            return newPlanList;
        }

        public List<HistoryPlanListEntity> getHistoryPlanList() {
            return historyPlanList;
        }

        public void setExpertBaseInfo(ExpertBaseInfoEntity expertBaseInfo) {
            this.expertBaseInfo = expertBaseInfo;
        }

        public void setLeastTenInfo(LeastTenInfoEntity leastTenInfo) {
            this.leastTenInfo = leastTenInfo;
        }

        public void setNewPlanList(List<NewPlanListEntity> newPlanList) {
            this.newPlanList = newPlanList;
        }

        public void setHistoryPlanList(List<HistoryPlanListEntity> historyPlanList) {
            this.historyPlanList = historyPlanList;
        }

        /**
         * A large flat record of string values plus three nested helper types and four list
         * fields. Fields are declared throughout the class, mixed in among the accessors, so look
         * a member up by name rather than by its position. Apart from getExpertsLevelValue and
         * getEvenRedVisible, every accessor returns or stores the field unchanged.
         */
        public static class ExpertBaseInfoEntity implements Serializable {
            private String countFlag;
            private String expertsIntroduction;
            private String expertDetails;
            private String expertsName;
            private String avg_star;
            private String nickName;
            /**
             * Starts as an empty string, so getSmall_pic returns "" rather than null on a fresh
             * object. setSmall_pic(null) still stores null, so a caller that tests only for empty
             * text can still receive null.
             */
            private String small_pic = "";
            private String totalFans;
            private String new_expire_time;
            private String isSubscribe_new;
            private String monthRate;
            /**
             * The nested five-hit summary is null until it is set. No getter here creates a
             * default instance.
             */
            private ExpertsLeastFiveHitInfoEntity expertsLeastFiveHitInfo;
            private String totalFocus;
            private String expire_time;
            private String buttonStr;
            private String focusStatus;
            /**
             * lottertCodeArray and expertsCodeArray are two separate single String fields with
             * their own accessors. Neither is split into elements, and neither is kept in step
             * with the other.
             */
            private String lottertCodeArray;
            /**
             * Holds the raw stored value. Reads go through getExpertsLevelValue, which substitutes
             * a default for empty text.
             */
            private String expertsLevelValue;
            // 用户标签
            private String label1;
            /**
             * Stored and read independently of label1: setting one never touches the other, and
             * neither is linked to the expertTag list.
             */
            private String label2;

            public String getLabel1() {
                return label1;
            }

            public void setLabel1(String label1) {
                this.label1 = label1;
            }

            public String getLabel2() {
                return label2;
            }

            public void setLabel2(String label2) {
                this.label2 = label2;
            }

            public String getLottertCodeArray() {
                return lottertCodeArray;
            }

            public void setLottertCodeArray(String lottertCodeArray) {
                this.lottertCodeArray = lottertCodeArray;
            }



            /**
             * Returns the stored list reference. Each element is a LeagueMatch, whose toString
             * prints all four of its fields.
             */
            public List<LeagueMatch> getLeagueMatch() {
                return leagueMatch;
            }

            /**
             * The parameter is named mLeagueMatch, but the method stores it into leagueMatch. The
             * list is kept by reference, so changes the caller makes to it later appear here.
             */
            public void setLeagueMatch(List<LeagueMatch> mLeagueMatch) {
                this.leagueMatch = mLeagueMatch;
            }

            private List<LeagueMatch> leagueMatch;

            /**
             * TextUtils.isEmpty is true for both null and zero-length text, so an unset or ""
             * level reads as "1", while "4" reads as "4". Text made only of spaces is not empty
             * and is returned unchanged. The field keeps whatever was stored, so the default
             * exists only on read, and a serialized object still holds the raw value.
             */
            public String getExpertsLevelValue() {
                if (TextUtils.isEmpty(expertsLevelValue)) {
                    return "1";
                } else {
                    return expertsLevelValue;
                }
            }

            /**
             * expertsNickName, nickName and expertsName are three separate fields. None of their
             * getters falls back to another when its own value is empty.
             */
            public String getExpertsNickName() {
                return expertsNickName;
            }

            public void setExpertsNickName(String expertsNickName) {
                this.expertsNickName = expertsNickName;
            }

            private String expertsNickName;

            /**
             * Stores the value as given. Storing null or "" is how getExpertsLevelValue is made to
             * return "1" again.
             */
            public void setExpertsLevelValue(String expertsLevelValue) {
                this.expertsLevelValue = expertsLevelValue;
            }

            /**
             * The raw text is returned unchanged by getKeep_red and is parsed only inside
             * getEvenRedVisible.
             */
            private String keep_red;

            private String liveStatus;

            public String getGoods_class_status() {
                return goods_class_status;
            }

            public void setGoods_class_status(String goods_class_status) {
                this.goods_class_status = goods_class_status;
            }

            /**
             * goods_class_status is a plain String accessed by the pair just above. Nothing in
             * this class reads it.
             */
            private String goods_class_status;

            /**
             * Both values are strings; no average or count is computed from other fields here, so
             * they can disagree with totalOrder or red_num.
             */
            private String erAgintOrderAvgAmount;
            private String erAgintOrderCount;

            public String getErAgintOrderAvgAmount() {
                return erAgintOrderAvgAmount;
            }

            public void setErAgintOrderAvgAmount(String erAgintOrderAvgAmount) {
                this.erAgintOrderAvgAmount = erAgintOrderAvgAmount;
            }

            public String getErAgintOrderCount() {
                return erAgintOrderCount;
            }

            public void setErAgintOrderCount(String erAgintOrderCount) {
                this.erAgintOrderCount = erAgintOrderCount;
            }

            public String getKeep_red() {
                return keep_red;
            }

            //隐藏连红
            public boolean getEvenRedVisible() {
                // Parses keep_red with ExpertHelper.parseIntSafe and compares the result with 3.
                // For example, "2" gives 2 < 3, which is true, while "3" and "7" give false. What
                // null, empty or non-numeric text turns into is decided by parseIntSafe. The
                // result is worked out on every call and not cached, so a later setKeep_red
                // changes the next answer.
                return ExpertHelper.parseIntSafe(keep_red) < 3;
            }

            public void setKeep_red(String keep_red) {
                this.keep_red = keep_red;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(String liveStatus) {
                this.liveStatus = liveStatus;
            }

            /**
             * useCountStr is declared below its accessors and is kept as display text. No count is
             * parsed from it.
             */
            public String getUseCountStr() {
                return useCountStr;
            }

            public void setUseCountStr(String mUseCountStr) {
                this.useCountStr = mUseCountStr;
            }

            private String useCountStr;


            /**
             * A plain string with no default, so getShareRedPacketLogo returns null until it is
             * set.
             */
            private String shareRedPacketLogo;

            public String getShareRedPacketLogo() {
                return shareRedPacketLogo;
            }

            public void setShareRedPacketLogo(String shareRedPacketLogo) {
                this.shareRedPacketLogo = shareRedPacketLogo;
            }

            /**
             * A list of plain strings, separate from leagueMatch, which holds structured
             * LeagueMatch records. Both are returned by reference.
             */
            public List<String> getExpertMatch() {
                return expertMatch;
            }

            public void setExpertMatch(List<String> expertMatch) {
                this.expertMatch = expertMatch;
            }

            private List<String> expertMatch;

            public String getExpertsCodeArray() {
                return expertsCodeArray;
            }

            public void setExpertsCodeArray(String expertsCodeArray) {
                this.expertsCodeArray = expertsCodeArray;
            }

            private String expertsCodeArray;
            /**
             * leftTimeStr is declared here, but its accessors sit near the end of the class, after
             * the nested types.
             */
            private String leftTimeStr;


            public String getLook_info_status() {
                return look_info_status;
            }

            public void setLook_info_status(String look_info_status) {
                this.look_info_status = look_info_status;
            }

            private String look_info_status;

            /**
             * headPortrait's getter and setter are far apart in the class, at getHeadPortrait and
             * setHeadPortrait, with unrelated members between them.
             */
            private String headPortrait;
            private String totalOrder;
            /**
             * The six rank values are strings, with getters just below and setters much further
             * down. Nothing checks that they hold numbers, so a caller that sorts or compares
             * ranks must parse them and handle null.
             */
            private String heatMonthRank;
            private String heatWeekRank;
            private String hitRateMonthRank;

            public String getHitRateMonthRank() {
                return hitRateMonthRank;
            }

            public String getHitRateWeekRank() {
                return hitRateWeekRank;
            }

            public String getRewardRateMonthRank() {
                return rewardRateMonthRank;
            }

            public String getRewardRateWeekRank() {
                return rewardRateWeekRank;
            }

            private String hitRateWeekRank;
            private String rewardRateMonthRank;
            private String rewardRateWeekRank;

            public String getTjzs() {
                return tjzs;
            }

            public void setTjzs(String tjzs) {
                this.tjzs = tjzs;
            }

            /**
             * tjzs is declared after its accessor pair and, like its neighbours, holds unparsed
             * text.
             */
            private String tjzs;

            public String getPlanning_content() {
                return planning_content;
            }

            public void setPlanning_content(String planning_content) {
                this.planning_content = planning_content;
            }

            public String getSubscribe_content() {
                return subscribe_content;
            }

            public void setSubscribe_content(String subscribe_content) {
                this.subscribe_content = subscribe_content;
            }

            public String getSaleing_amount() {
                return saleing_amount;
            }

            public void setSaleing_amount(String saleing_amount) {
                this.saleing_amount = saleing_amount;
            }

            /**
             * saleing_amount, subscribe_content and planning_content are independent strings.
             * planning_video_url is a further separate field declared near the end of the class.
             */
            private String saleing_amount;
            private String subscribe_content;
            private String planning_content;
            private String totalRecommend;
            private String mobile;
            private String source;
            private String new_star;
            /**
             * Each ExpertTagBean carries num, type and tag as strings. The list is null until
             * setExpertTag is called.
             */
            private List<ExpertTagBean> expertTag;

            public String getIsEnjoy() {
                return isEnjoy;
            }

            public void setIsEnjoy(String isEnjoy) {
                this.isEnjoy = isEnjoy;
            }

            /**
             * A String rather than a boolean, so callers must compare its text; null and "" are
             * both possible states.
             */
            private String isEnjoy;

            public String getNew_star() {
                return new_star;
            }

            public void setNew_star(String new_star) {
                this.new_star = new_star;
            }

            public String getWeekRate() {
                return weekRate;
            }

            public void setWeekRate(String weekRate) {
                this.weekRate = weekRate;
            }

            /**
             * weekRate and monthRate are separate stored strings. Neither is derived from hit
             * counts in this class.
             */
            private String weekRate;

            public String getMonthRate() {
                return monthRate;
            }

            public void setMonthRate(String monthRate) {
                this.monthRate = monthRate;
            }


            public String getExpertDetails() {
                return expertDetails;
            }

            public void setExpertDetails(String expertDetails) {
                this.expertDetails = expertDetails;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            /**
             * The red and black counts and totals, and total_num, are five independent strings.
             * Nothing enforces that red_num plus black_num equals total_num, so callers that show
             * ratios must parse them and guard against zero or null.
             */
            private String time;
            private String price;
            private String expertsStatus;
            private String is_user_vip;
            private String userId;
            private String red_num;
            private String red_total;
            private String black_num;
            private String black_total;
            private String total_num;

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            public String getRed_num() {
                return red_num;
            }

            public void setRed_num(String red_num) {
                this.red_num = red_num;
            }

            public String getRed_total() {
                return red_total;
            }

            public void setRed_total(String red_total) {
                this.red_total = red_total;
            }

            public String getBlack_num() {
                return black_num;
            }

            public void setBlack_num(String black_num) {
                this.black_num = black_num;
            }

            public String getBlack_total() {
                return black_total;
            }

            public void setBlack_total(String black_total) {
                this.black_total = black_total;
            }

            public String getTotalRecommend() {
                return totalRecommend;
            }

            public void setTotalRecommend(String mTotalRecommend) {
                this.totalRecommend = mTotalRecommend;
            }

            /**
             * avg_star and new_star are separate fields, and neither falls back to the other.
             */
            public String getAvg_star() {
                return avg_star;
            }

            public void setAvg_star(String avg_star) {
                this.avg_star = avg_star;
            }

            /**
             * expire_time and new_expire_time are never parsed into dates here, so their format is
             * whatever was stored, and comparing them needs parsing outside this class.
             */
            public String getExpire_time() {
                return expire_time;
            }

            public void setExpire_time(String expire_time) {
                this.expire_time = expire_time;
            }

            public String getNew_expire_time() {
                return new_expire_time;
            }

            public void setNew_expire_time(String new_expire_time) {
                this.new_expire_time = new_expire_time;
            }

            /**
             * isSubscribe_new is a status kept as text; no boolean view of it is offered.
             */
            public String getIsSubscribe_new() {
                return isSubscribe_new;
            }

            public void setIsSubscribe_new(String isSubscribe_new) {
                this.isSubscribe_new = isSubscribe_new;
            }

            public String getSmall_pic() {
                return small_pic;
            }

            public void setSmall_pic(String small_pic) {
                this.small_pic = small_pic;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getExpertDes() {
                return expertDes;
            }

            public void setExpertDes(String expertDes) {
                this.expertDes = expertDes;
            }

            /**
             * Starts as "", like small_pic, so a fresh object returns empty text rather than null.
             * It is separate from expertDetails and expertsIntroduction, which start as null.
             */
            private String expertDes = "";

            public String getCountFlag() {
                return countFlag;
            }

            public void setCountFlag(String countFlag) {
                this.countFlag = countFlag;
            }

            /**
             * buttonStr and focusStatus are stored independently; setting focusStatus does not
             * change buttonStr.
             */
            public String getButtonStr() {
                return buttonStr;
            }

            public void setButtonStr(String buttonStr) {
                this.buttonStr = buttonStr;
            }

            public String getFocusStatus() {
                return focusStatus;
            }

            public void setFocusStatus(String focusStatus) {
                this.focusStatus = focusStatus;
            }

            /**
             * This price is the expert-level value. It is unrelated to the price fields on
             * NewPlanListEntity.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getExpertsStatus() {
                return expertsStatus;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * This setter sits apart from getExpertsStatus, with the mobile accessors between
             * them, but it writes the same field.
             */
            public void setExpertsStatus(String expertsStatus) {
                this.expertsStatus = expertsStatus;
            }

            public String getIs_user_vip() {
                return is_user_vip;
            }

            public void setIs_user_vip(String is_user_vip) {
                this.is_user_vip = is_user_vip;
            }

            public String getExpertsName() {
                return expertsName;
            }

            public void setExpertsName(String expertsName) {
                this.expertsName = expertsName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeatMonthRank() {
                return heatMonthRank;
            }

            public void setHeatMonthRank(String heatMonthRank) {
                this.heatMonthRank = heatMonthRank;
            }

            public String getHeatWeekRank() {
                return heatWeekRank;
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

            public void setRewardRateMonthRank(String rewardRateMonthRank) {
                this.rewardRateMonthRank = rewardRateMonthRank;
            }

            public void setRewardRateWeekRank(String rewardRateWeekRank) {
                this.rewardRateWeekRank = rewardRateWeekRank;
            }

            /**
             * Setter for the field read by getHeadPortrait. It stores the value as given.
             */
            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getExpertsIntroduction() {
                return expertsIntroduction;
            }

            public void setExpertsIntroduction(String expertsIntroduction) {
                this.expertsIntroduction = expertsIntroduction;
            }

            public String getTotalOrder() {
                return totalOrder;
            }

            public void setTotalOrder(String totalOrder) {
                this.totalOrder = totalOrder;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getTotalFans() {
                return totalFans;
            }

            public void setTotalFans(String totalFans) {
                this.totalFans = totalFans;
            }

            public ExpertsLeastFiveHitInfoEntity getExpertsLeastFiveHitInfo() {
                return expertsLeastFiveHitInfo;
            }

            /**
             * Stores the nested summary by reference; later changes to that object show through
             * getExpertsLeastFiveHitInfo.
             */
            public void setExpertsLeastFiveHitInfo(ExpertsLeastFiveHitInfoEntity expertsLeastFiveHitInfo) {
                this.expertsLeastFiveHitInfo = expertsLeastFiveHitInfo;
            }

            public String getTotalFocus() {
                return totalFocus;
            }

            public void setTotalFocus(String totalFocus) {
                this.totalFocus = totalFocus;
            }


            /**
             * planning_video_url is declared just after its accessors and is independent of
             * planning_content.
             */
            public String getPlanning_video_url() {
                return planning_video_url;
            }

            public void setPlanning_video_url(String planning_video_url) {
                this.planning_video_url = planning_video_url;
            }

            private String planning_video_url;


            /**
             * A four-string summary. fiveInfo is kept as a single string and is not split, and
             * nothing checks that hitNum plus disHitNum equals totalNum.
             */
            public static class ExpertsLeastFiveHitInfoEntity implements Serializable {
                private String fiveInfo;
                private String totalNum;
                private String hitNum;
                private String disHitNum;

                public String getFiveInfo() {
                    return fiveInfo;
                }

                public void setFiveInfo(String fiveInfo) {
                    this.fiveInfo = fiveInfo;
                }

                public String getTotalNum() {
                    return totalNum;
                }

                public void setTotalNum(String totalNum) {
                    this.totalNum = totalNum;
                }

                public String getHitNum() {
                    return hitNum;
                }

                public void setHitNum(String hitNum) {
                    this.hitNum = hitNum;
                }

                public String getDisHitNum() {
                    return disHitNum;
                }

                public void setDisHitNum(String disHitNum) {
                    this.disHitNum = disHitNum;
                }
            }

            /**
             * A tag entry with three string members. All three start as null, and none of them is
             * checked against a fixed set of values.
             */
            public static class ExpertTagBean implements Serializable {
                private String num;
                private String type;
                private String tag;

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getTag() {
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }
            }

            /**
             * One per-league record with four string members. The hit rate is stored, not
             * computed, so it need not match leagueHitNum divided by leagueTotalRecommend.
             */
            public static class LeagueMatch implements Serializable {
                private String leagueName;
                private String leagueTotalRecommend;
                private String leagueHitNum;
                private String leagueHitRate;

                public String getLeagueName() {
                    return leagueName;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public String getLeagueTotalRecommend() {
                    return leagueTotalRecommend;
                }

                public void setLeagueTotalRecommend(String leagueTotalRecommend) {
                    this.leagueTotalRecommend = leagueTotalRecommend;
                }

                public String getLeagueHitNum() {
                    return leagueHitNum;
                }

                public void setLeagueHitNum(String leagueHitNum) {
                    this.leagueHitNum = leagueHitNum;
                }

                public String getLeagueHitRate() {
                    return leagueHitRate;
                }

                public void setLeagueHitRate(String leagueHitRate) {
                    this.leagueHitRate = leagueHitRate;
                }

                @Override
                public String toString() {
                    // Builds the text by concatenation, and Java prints a null field as null. For
                    // example, leagueName "A" with the other fields unset gives
                    // LeagueMatch{leagueName='A', leagueTotalRecommend='null',
                    // leagueHitNum='null', leagueHitRate='null'}.
                    return "LeagueMatch{" +
                            "leagueName='" + leagueName + '\'' +
                            ", leagueTotalRecommend='" + leagueTotalRecommend + '\'' +
                            ", leagueHitNum='" + leagueHitNum + '\'' +
                            ", leagueHitRate='" + leagueHitRate + '\'' +
                            '}';
                }
            }


            /**
             * Accessors for leftTimeStr, whose field is declared much earlier in the class. The
             * text is returned as stored.
             */
            public String getLeftTimeStr() {
                return leftTimeStr;
            }

            public void setLeftTimeStr(String leftTimeStr) {
                this.leftTimeStr = leftTimeStr;
            }

            public List<ExpertTagBean> getExpertTag() {
                return expertTag;
            }

            public void setExpertTag(List<ExpertTagBean> expertTag) {
                this.expertTag = expertTag;
            }

            /**
             * PlanTrendData is not imported or nested here, so it resolves from this same package.
             * The list is returned by reference and is null until set.
             */
            public List<PlanTrendData> getRecentOrderRecordList() {
                return recentOrderRecordList;
            }

            public void setRecentOrderRecordList(List<PlanTrendData> recentOrderRecordList) {
                this.recentOrderRecordList = recentOrderRecordList;
            }

            private List<PlanTrendData> recentOrderRecordList;

        }

        /**
         * A four-string summary. The total, hit and non-hit counts are each stored separately,
         * with nothing keeping them consistent.
         */
        public static class LeastTenInfoEntity implements Serializable {
            private String tenTotalNum;
            private String tenHitNum;
            private String tenHitRate;
            private String tenDishitNum;

            public String getTenTotalNum() {
                return tenTotalNum;
            }

            public void setTenTotalNum(String tenTotalNum) {
                this.tenTotalNum = tenTotalNum;
            }

            public String getTenHitNum() {
                return tenHitNum;
            }

            public void setTenHitNum(String tenHitNum) {
                this.tenHitNum = tenHitNum;
            }

            /**
             * Stored separately and not derived: with tenHitNum "6" and tenTotalNum "10", this
             * field can still hold any text, so callers needing a consistent value must compute it
             * themselves.
             */
            public String getTenHitRate() {
                return tenHitRate;
            }

            public void setTenHitRate(String tenHitRate) {
                this.tenHitRate = tenHitRate;
            }

            public String getTenDishitNum() {
                return tenDishitNum;
            }

            public void setTenDishitNum(String tenDishitNum) {
                this.tenDishitNum = tenDishitNum;
            }
        }

        /**
         * Holds one dynamic entry. Only a three-argument constructor is declared, so Java supplies
         * no no-argument constructor, and cover and id keep their defaults (null and 0) until set.
         */
        public static class DynamicInfoEntity implements Serializable {
            private String cover;
            private int id;
            private String title;
            private String content;
            private String createTime;

            /**
             * Sets only title, content and createTime. cover stays null and id stays 0 until their
             * setters run.
             */
            public DynamicInfoEntity(String title, String content, String createTime) {
                this.title = title;
                this.content = content;
                this.createTime = createTime;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            /**
             * id is an int, so an entry whose id was never set reads as 0 and cannot be told apart
             * from one whose id really is 0.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * One plan entry. Most members are strings, free_status is an int, discount is a double,
         * and isSelect is a boolean held beside the stored values. Each member is independent, and
         * no price is calculated from another.
         */
        public static class NewPlanListEntity implements Serializable {
            /**
             * er_issue and erIssue are two distinct fields with their own accessor pairs,
             * getEr_issue and getErIssue. Setting one leaves the other unchanged.
             */
            private String er_issue;
            private String erIssue;
            private String DATE_BEFORE;
            private String userName;
            private String recommendExplain;
            private String vip_pric;
            private String erAgintOrderId;
            private String closeStatus;
            private String lotteryClassCode;
            private String rangStatus;
            private String originalPrice;
            /**
             * An int that defaults to 0, so getFree_status returns 0 both when the value was never
             * set and when 0 was stored.
             */
            private int free_status;
            private String price;
            /**
             * A double that defaults to 0.0; its setter and getter sit apart further down.
             * discountPrice and goldDiscountPrice are separate strings and are not computed from
             * discount or price.
             */
            private double discount;
            private String buy_status;
            private String passType;
            private String orderType;
            private String yapanStatus;

            private String closeTime;

            private List<MatchsEntity> matchs;

            private  String biaoStatus;
            private String discountPrice;
            private String goldDiscountPrice;

            private String  paidStatus;

            private String  recommendTitle;

            private String isPlaying ;

            private String subscribe_type_str;


            /**
             * The field name starts with a capital letter, and Java names are case-sensitive, so
             * setSeasonPay can assign it without this: the parameter seasonPay is a different
             * identifier.
             */
            private String SeasonPay ;

            public String getSeasonPay() {
                return SeasonPay;
            }

            public void setSeasonPay(String seasonPay) {
                SeasonPay = seasonPay;
            }

            public String getSubscribe_type_str() {
                return subscribe_type_str;
            }

            public void setSubscribe_type_str(String subscribe_type_str) {
                this.subscribe_type_str = subscribe_type_str;
            }

            public String getIsPlaying() {
                return isPlaying;
            }

            public void setIsPlaying(String isPlaying) {
                this.isPlaying = isPlaying;
            }

            public String getRecommendTitle() {
                return recommendTitle;
            }

            public void setRecommendTitle(String recommendTitle) {
                this.recommendTitle = recommendTitle;
            }

            public String  getPaidStatus() {
                return paidStatus;
            }

            public void setPaidStatus(String paidStatus) {
                this.paidStatus = paidStatus;
            }

            public String getGoldDiscountPrice() {
                return goldDiscountPrice;
            }

            public void setGoldDiscountPrice(String goldDiscountPrice) {
                this.goldDiscountPrice = goldDiscountPrice;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }


            public void setDiscount(double discount) {
                this.discount = discount;
            }

            /**
             * vipMissOut and userIdentity are declared in the middle of the accessors. Both are
             * plain strings with their own accessor pairs.
             */
            private String vipMissOut;
            private String userIdentity;

            public String getErIssue() {
                return erIssue;
            }

            public void setErIssue(String erIssue) {
                this.erIssue = erIssue;
            }

            public double getDiscount() {
                return discount;
            }

            public String getBiaoStatus(){
                return biaoStatus;
            }
            public void setBiaoStatus(String biaoStatus){
                this.biaoStatus=biaoStatus;
            }

            public String getYapanStatus() {
                return yapanStatus;
            }

            public void setYapanStatus(String yapanStatus) {
                this.yapanStatus = yapanStatus;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getPassType() {
                return passType;
            }

            public void setPassType(String passType) {
                this.passType = passType;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getBuy_status() {
                return buy_status;
            }

            public void setBuy_status(String buy_status) {
                this.buy_status = buy_status;
            }

            public String getVipMissOut() {
                return vipMissOut;
            }

            public void setVipMissOut(String vipMissOut) {
                this.vipMissOut = vipMissOut;
            }

            public String getUserIdentity() {
                return userIdentity;
            }

            public void setUserIdentity(String userIdentity) {
                this.userIdentity = userIdentity;
            }

            public String getEr_issue() {
                return er_issue;
            }

            public void setEr_issue(String er_issue) {
                this.er_issue = er_issue;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public List<MatchsEntity> getMatchs() {
                return matchs;
            }

            public void setMatchs(List<MatchsEntity> matchs) {
                this.matchs = matchs;
            }

            /**
             * A boolean held next to the stored values. It defaults to false, and nothing in this
             * class reads it or changes it except setSelect.
             */
            private boolean isSelect;
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public String getCloseStatus() {
                return closeStatus;
            }

            public void setCloseStatus(String closeStatus) {
                this.closeStatus = closeStatus;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public String getLotteryClassCode() {
                return lotteryClassCode;
            }

            public void setLotteryClassCode(String lotteryClassCode) {
                this.lotteryClassCode = lotteryClassCode;
            }

            public String getRangStatus() {
                return rangStatus;
            }

            public void setRangStatus(String rangStatus) {
                this.rangStatus = rangStatus;
            }

            public String getDATE_BEFORE() {
                return DATE_BEFORE;
            }

            public void setDATE_BEFORE(String DATE_BEFORE) {
                this.DATE_BEFORE = DATE_BEFORE;
            }

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            public void setErAgintOrderId(String erAgintOrderId) {
                this.erAgintOrderId = erAgintOrderId;
            }

            public String getVip_pric() {
                return vip_pric;
            }

            public void setVip_pric(String vip_pric) {
                this.vip_pric = vip_pric;
            }

            public String getRecommendExplain() {
                return recommendExplain;
            }

            public void setRecommendExplain(String recommendExplain) {
                this.recommendExplain = recommendExplain;
            }

            public int getFree_status() {
                return free_status;
            }

            public void setFree_status(int free_status) {
                this.free_status = free_status;
            }

            /**
             * This price is kept next to originalPrice, vip_pric, discountPrice and
             * goldDiscountPrice. All five are stored independently, with no rule linking them.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Carries a first group of match fields with suffix 1 and a second group with suffix
             * 2. Most accessors for the first group drop the suffix: getMatchTime reads matchTime1
             * and getHomeName reads homeName1. getAwayLogo1, getHomeLogo1 and getItmeType1 keep
             * it, so code that uses field names and code that uses accessor names see different
             * names for the same value.
             */
            public static class MatchsEntity implements Serializable {
                private String awayLogo1;
                private String matchTime1;
                private String matchTime2;
                private String matchesId1;
                private String homeLogo2;
                private String homeLogo1;
                private String leagueName1;
                private String leagueName2;
                private String awayName1;
                private String awayName2;
                private String awayLogo2;
                private String homeName1;
                /**
                 * playTypeCode and playTypeCode1 are both declared, but no method in this class
                 * writes playTypeCode. Its value matters only as the fallback inside
                 * getPlayTypeCode.
                 */
                private String playTypeCode;
                private String playTypeCode1;
                private String recommendContent2;
                private String homeName2;
                private String rqs2;
                private String playTypeCode2;
                private String matchesName2;
                private String rqs1;
                private String recommendContent1;
                private String matchesName1;
                private String itmeType1;
                private String matchesId2;

                public String getAwayLogo1() {
                    return awayLogo1;
                }

                public void setAwayLogo1(String awayLogo1) {
                    this.awayLogo1 = awayLogo1;
                }

                /**
                 * Reads matchTime1, so the accessor-level name matchTime and the field name
                 * differ; the setter likewise writes matchTime1.
                 */
                public String getMatchTime() {
                    return matchTime1;
                }

                public void setMatchTime(String matchTime1) {
                    this.matchTime1 = matchTime1;
                }

                public String getMatchTime2() {
                    return matchTime2;
                }

                public void setMatchTime2(String matchTime2) {
                    this.matchTime2 = matchTime2;
                }

                /**
                 * getMatchesId and setMatchesId work on matchesId1. matchesId2 has its own pair
                 * just below.
                 */
                public String getMatchesId() {
                    return matchesId1;
                }

                public void setMatchesId(String matchesId1) {
                    this.matchesId1 = matchesId1;
                }

                public String getMatchesId2() {
                    return matchesId2;
                }

                public void setMatchesId2(String matchesId2) {
                    this.matchesId2 = matchesId2;
                }

                public String getHomeLogo2() {
                    return homeLogo2;
                }

                public void setHomeLogo2(String homeLogo2) {
                    this.homeLogo2 = homeLogo2;
                }

                public String getHomeLogo1() {
                    return homeLogo1;
                }

                public void setHomeLogo1(String homeLogo1) {
                    this.homeLogo1 = homeLogo1;
                }

                public String getLeagueName() {
                    return leagueName1;
                }

                public void setLeagueName(String leagueName1) {
                    this.leagueName1 = leagueName1;
                }

                public String getLeagueName2() {
                    return leagueName2;
                }

                public void setLeagueName2(String leagueName2) {
                    this.leagueName2 = leagueName2;
                }

                public String getAwayName() {
                    return awayName1;
                }

                public void setAwayName(String awayName1) {
                    this.awayName1 = awayName1;
                }

                public String getAwayName2() {
                    return awayName2;
                }

                public void setAwayName2(String awayName2) {
                    this.awayName2 = awayName2;
                }

                public String getAwayLogo2() {
                    return awayLogo2;
                }

                public void setAwayLogo2(String awayLogo2) {
                    this.awayLogo2 = awayLogo2;
                }

                public String getHomeName() {
                    return homeName1;
                }

                public void setHomeName(String homeName1) {
                    this.homeName1 = homeName1;
                }

                // 优先使用 playTypeCode1，为空时回退到 playTypeCode
                public String getPlayTypeCode() {
                    // For example, if playTypeCode1 is "B", the method returns "B" whatever
                    // playTypeCode holds. If playTypeCode1 is null or "" and playTypeCode is "A",
                    // it returns "A". If both are unset, it returns null.
                    if (!TextUtils.isEmpty(playTypeCode1)) {
                        return playTypeCode1;
                    }
                    return playTypeCode;
                }

                /**
                 * Writes playTypeCode1, not playTypeCode. After a non-empty value is set, the
                 * getter no longer reflects playTypeCode; setting null or "" brings the fallback
                 * back.
                 */
                public void setPlayTypeCode(String playTypeCode1) {
                    this.playTypeCode1 = playTypeCode1;
                }

                public String getRecommendContent2() {
                    return recommendContent2;
                }

                public void setRecommendContent2(String recommendContent2) {
                    this.recommendContent2 = recommendContent2;
                }

                public String getHomeName2() {
                    return homeName2;
                }

                public void setHomeName2(String homeName2) {
                    this.homeName2 = homeName2;
                }

                public String getRqs2() {
                    return rqs2;
                }

                public void setRqs2(String rqs2) {
                    this.rqs2 = rqs2;
                }

                /**
                 * Unlike the first group, playTypeCode2 is returned as stored, with no fallback
                 * when it is empty.
                 */
                public String getPlayTypeCode2() {
                    return playTypeCode2;
                }

                public void setPlayTypeCode2(String playTypeCode2) {
                    this.playTypeCode2 = playTypeCode2;
                }

                public String getMatchesName2() {
                    return matchesName2;
                }

                public void setMatchesName2(String matchesName2) {
                    this.matchesName2 = matchesName2;
                }

                /**
                 * getRqs and setRqs work on rqs1, and rqs2 has its own pair. Both are strings and
                 * are not parsed.
                 */
                public String getRqs() {
                    return rqs1;
                }

                public void setRqs(String rqs1) {
                    this.rqs1 = rqs1;
                }

                public String getRecommendContent() {
                    return recommendContent1;
                }

                public void setRecommendContent(String recommendContent1) {
                    this.recommendContent1 = recommendContent1;
                }

                public String getMatchesName() {
                    return matchesName1;
                }

                public void setMatchesName(String matchesName1) {
                    this.matchesName1 = matchesName1;
                }

                /**
                 * These accessors keep the 1 suffix, unlike most accessors for the first group.
                 * There is no matching second-group field for it in this class.
                 */
                public String getItmeType1() {
                    return itmeType1;
                }

                public void setItmeType1(String itmeType1) {
                    this.itmeType1 = itmeType1;
                }
            }
        }

        /**
         * One history entry. Like NewPlanListEntity, it holds stored strings only, but its lottery
         * class field is named lottery_class_code rather than lotteryClassCode, so code moving
         * between the two types must map that name.
         */
        public static class HistoryPlanListEntity implements Serializable {
            private String biaoStatus;
            private String erIssue;
            private String DATE_BEFORE;
            private String lottery_class_code;
            private String recommendExplain;
            private String erAgintOrderId;
            private String yapanStatus;
            private String rangStatus;
            private String passType;
            private String recommendTime;
            private List<MatchsEntity> matchs;
            /**
             * matchHitCount, planAmount, rewardAmount and isHit are independent strings. No hit
             * flag or amount is derived from the match list or from the others.
             */
            private String matchHitCount;
            private String planAmount;
            private String rewardAmount;
            private String isHit;
            private String orderType;
            private String predicterResultGroup;
            /**
             * Starts as "", so a fresh entry returns empty text rather than null until
             * setRecommendTitle stores something else.
             */
            private String recommendTitle = "";


            /**
             * replayContent is a separate string with its own accessors, unrelated to
             * recommendExplain.
             */
            private String replayContent;

            public String getReplayContent() {
                return replayContent;
            }

            public void setReplayContent(String replayContent) {
                this.replayContent = replayContent;
            }

            public String getBiaoStatus() {
                return biaoStatus;
            }

            public void setBiaoStatus(String biaoStatus) {
                this.biaoStatus = biaoStatus;
            }

            public String getErIssue() {
                return erIssue;
            }

            public void setErIssue(String erIssue) {
                this.erIssue = erIssue;
            }

            public String getYapanStatus() {
                return yapanStatus;
            }

            public void setYapanStatus(String yapanStatus) {
                this.yapanStatus = yapanStatus;
            }

            public String getPredicterResultGroup() {
                return predicterResultGroup;
            }

            public void setPredicterResultGroup(String predicterResultGroup) {
                this.predicterResultGroup = predicterResultGroup;
            }

            public String getIsHit() {
                return isHit;
            }

            public void setIsHit(String isHit) {
                this.isHit = isHit;
            }

            public String getPlanAmount() {
                return planAmount;
            }

            public void setPlanAmount(String planAmount) {
                this.planAmount = planAmount;
            }

            public String getRewardAmount() {
                return rewardAmount;
            }

            public void setRewardAmount(String rewardAmount) {
                this.rewardAmount = rewardAmount;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getRecommendTime() {
                return recommendTime;
            }

            public void setRecommendTime(String recommendTime) {
                this.recommendTime = recommendTime;
            }

            public String getLottery_class_code() {
                return lottery_class_code;
            }

            public void setLottery_class_code(String lottery_class_code) {
                this.lottery_class_code = lottery_class_code;
            }

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            public void setErAgintOrderId(String erAgintOrderId) {
                this.erAgintOrderId = erAgintOrderId;
            }

            public String getDATE_BEFORE() {
                return DATE_BEFORE;
            }

            public void setDATE_BEFORE(String DATE_BEFORE) {
                this.DATE_BEFORE = DATE_BEFORE;
            }

            public String getRecommendExplain() {
                return recommendExplain;
            }

            public void setRecommendExplain(String recommendExplain) {
                this.recommendExplain = recommendExplain;
            }

            public String getRangStatus() {
                return rangStatus;
            }

            public void setRangStatus(String rangStatus) {
                this.rangStatus = rangStatus;
            }

            public String getPassType() {
                return passType;
            }

            public void setPassType(String passType) {
                this.passType = passType;
            }

            public String getMatchHitCount() {
                return matchHitCount;
            }

            public void setMatchHitCount(String matchHitCount) {
                this.matchHitCount = matchHitCount;
            }

            public List<MatchsEntity> getMatchs() {
                return matchs;
            }

            public void setMatchs(List<MatchsEntity> matchs) {
                this.matchs = matchs;
            }

            public String getRecommendTitle() {
                return recommendTitle;
            }

            public void setRecommendTitle(String recommendTitle) {
                this.recommendTitle = recommendTitle;
            }

            /**
             * Holds a first group of match fields without a suffix and a second group with suffix
             * 2, and adds result, score and predicterResult values. Unlike the MatchsEntity in
             * NewPlanListEntity, each accessor here matches its field name one to one, and
             * getPlayTypeCode has no fallback.
             */
            public static class MatchsEntity implements Serializable {
                private String awayLogo;
                private String result;
                private String result2;
                private String itmeType;
                private String matchDay;
                private String matchDay2;
                private String matchTime;
                private String matchTime2;
                private String matchesId;
                private String matchesId2;
                private String homeLogo2;
                private String homeLogo;
                private String leagueName;
                private String leagueName2;
                private String awayName;
                private String awayName2;
                private String awayLogo2;
                private String homeName;
                private String homeName2;
                private String rqs2;
                private String playTypeCode;
                private String playTypeCode2;
                private String rqs;
                private String recommendContent;
                private String score;
                private String score2;
                private String recommendContent2;
                private String predicterResult2;
                /**
                 * erAgintOrderId here and erAgintOrderId2 below are per-match fields, separate
                 * from the erAgintOrderId on the enclosing HistoryPlanListEntity. Nothing keeps
                 * these values equal.
                 */
                private String erAgintOrderId;
                private String predicterResult;

                private String erAgintOrderId2;


                public String getErAgintOrderId2() {
                    return erAgintOrderId2;
                }

                public void setErAgintOrderId2(String erAgintOrderId2) {
                    this.erAgintOrderId2 = erAgintOrderId2;
                }

                public String getAwayLogo() {
                    return awayLogo;
                }

                public void setAwayLogo(String awayLogo) {
                    this.awayLogo = awayLogo;
                }

                /**
                 * result and result2 belong to the first and second groups. Both are stored
                 * strings, with no link to isHit on the enclosing entry.
                 */
                public String getResult() {
                    return result;
                }

                public void setResult(String result) {
                    this.result = result;
                }

                public String getResult2() {
                    return result2;
                }

                public void setResult2(String result2) {
                    this.result2 = result2;
                }

                public String getItmeType() {
                    return itmeType;
                }

                public void setItmeType(String itmeType) {
                    this.itmeType = itmeType;
                }

                public String getMatchDay() {
                    return matchDay;
                }

                public void setMatchDay(String matchDay) {
                    this.matchDay = matchDay;
                }

                public String getMatchDay2() {
                    return matchDay2;
                }

                public void setMatchDay2(String matchDay2) {
                    this.matchDay2 = matchDay2;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                public String getMatchTime2() {
                    return matchTime2;
                }

                public void setMatchTime2(String matchTime2) {
                    this.matchTime2 = matchTime2;
                }

                public String getMatchesId() {
                    return matchesId;
                }

                public void setMatchesId(String matchesId) {
                    this.matchesId = matchesId;
                }

                public String getMatchesId2() {
                    return matchesId2;
                }

                public void setMatchesId2(String matchesId2) {
                    this.matchesId2 = matchesId2;
                }

                public String getHomeLogo2() {
                    return homeLogo2;
                }

                public void setHomeLogo2(String homeLogo2) {
                    this.homeLogo2 = homeLogo2;
                }

                public String getHomeLogo() {
                    return homeLogo;
                }

                public void setHomeLogo(String homeLogo) {
                    this.homeLogo = homeLogo;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public String getLeagueName2() {
                    return leagueName2;
                }

                public void setLeagueName2(String leagueName2) {
                    this.leagueName2 = leagueName2;
                }

                public String getAwayName() {
                    return awayName;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public String getAwayName2() {
                    return awayName2;
                }

                public void setAwayName2(String awayName2) {
                    this.awayName2 = awayName2;
                }

                public String getAwayLogo2() {
                    return awayLogo2;
                }

                public void setAwayLogo2(String awayLogo2) {
                    this.awayLogo2 = awayLogo2;
                }

                public String getHomeName() {
                    return homeName;
                }

                public void setHomeName(String homeName) {
                    this.homeName = homeName;
                }

                public String getHomeName2() {
                    return homeName2;
                }

                public void setHomeName2(String homeName2) {
                    this.homeName2 = homeName2;
                }

                public String getRqs2() {
                    return rqs2;
                }

                public void setRqs2(String rqs2) {
                    this.rqs2 = rqs2;
                }

                public String getPlayTypeCode() {
                    return playTypeCode;
                }

                public void setPlayTypeCode(String playTypeCode) {
                    this.playTypeCode = playTypeCode;
                }

                public String getPlayTypeCode2() {
                    return playTypeCode2;
                }

                public void setPlayTypeCode2(String playTypeCode2) {
                    this.playTypeCode2 = playTypeCode2;
                }

                public String getRqs() {
                    return rqs;
                }

                public void setRqs(String rqs) {
                    this.rqs = rqs;
                }

                public String getRecommendContent() {
                    return recommendContent;
                }

                public void setRecommendContent(String recommendContent) {
                    this.recommendContent = recommendContent;
                }

                /**
                 * score and score2 are kept as text, so any numeric use needs parsing by the
                 * caller.
                 */
                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getScore2() {
                    return score2;
                }

                public void setScore2(String score2) {
                    this.score2 = score2;
                }

                public String getRecommendContent2() {
                    return recommendContent2;
                }

                public void setRecommendContent2(String recommendContent2) {
                    this.recommendContent2 = recommendContent2;
                }

                public String getPredicterResult2() {
                    return predicterResult2;
                }

                public void setPredicterResult2(String predicterResult2) {
                    this.predicterResult2 = predicterResult2;
                }

                public String getErAgintOrderId() {
                    return erAgintOrderId;
                }

                public void setErAgintOrderId(String erAgintOrderId) {
                    this.erAgintOrderId = erAgintOrderId;
                }

                /**
                 * Returns the first group's stored value. Nothing here relates it to
                 * predicterResult2 or to predicterResultGroup on the enclosing entry.
                 */
                public String getPredicterResult() {
                    return predicterResult;
                }

                public void setPredicterResult(String predicterResult) {
                    this.predicterResult = predicterResult;
                }


            }
        }

    }
}
