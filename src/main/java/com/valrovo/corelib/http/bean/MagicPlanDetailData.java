/*
 * Holds a tree of plain values. The outer object carries code, msg, time and a DataBean payload.
 * The payload holds a list of SchemeListBean, each with PassTypeBean pairs and a list of
 * SchemePlayListBean, which nest SchemeOddsListBean and then OddsListBean; a sibling UserMsgBean
 * hangs off the payload. Every class is a mutable holder with private fields and one getter and
 * setter per field, with no logic, validation or copying between them. Every scalar is a String,
 * including values named as amounts, counts and statuses, so any arithmetic or comparison has to
 * parse them first, and lists and nested objects stay null until a setter supplies them.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

/**
 * Nothing here creates a DataBean, so an instance given only code and msg returns null from
 * getData(); check it before walking the tree.
 */
public class MagicPlanDetailData {

    /**
     * code is text, so compare it as a string or parse it first; "0" and "00" are unequal under
     * equals even though both parse to zero.
     */
    private String code;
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
     * DataBean is a static nested class, so it can be built without an outer instance; its two
     * reference fields, userMsg and schemeList, start null and every other field is a String.
     */
    public static class DataBean {

        /**
         * amount, betAmount, vipAmount and the bonus fields are text; parse them with a decimal
         * type before summing or comparing, because as strings "9" sorts after "10" and "10.0" is
         * not equal to "10".
         */
        private String amount;
        private String betAmount;
        private String betMultiply;
        private String buyNotice;
        private String buyStatus;
        private String createTime;
        private String dateBefore;
        private String deadlineTime;
        private String hitNum;
        private String hitStatus;
        /**
         * isVip is a String rather than a boolean, so an unset value reads null, not false, and a
         * flag test has to compare text.
         */
        private String isVip;
        private String lyTypeName;
        /**
         * The three notice messages are independent fields with no ordering or combining logic
         * here; any of them may be null.
         */
        private String noticeMsg1;
        private String noticeMsg2;
        private String noticeMsg3;
        private String orderType;
        private String predictMaxBonus;
        private String predictMinBonus;
        private String realBonus;
        /**
         * schemeNum and schemeTotalNum are never checked against schemeList, so a caller must not
         * assume either parsed value equals schemeList.size().
         */
        private String schemeNum;
        private String schemeTotalNum;
        /**
         * UserMsgBean is a member of the outer MagicPlanDetailData, not of DataBean; the simple
         * name resolves here because both classes are declared inside the same outer class.
         */
        private UserMsgBean userMsg;
        private String userName;
        private String vipAmount;
        /**
         * schemeList is null until setSchemeList is called, so iterate only after a null check.
         */
        private List<SchemeListBean> schemeList;

        public String getAmount() {
            return amount;
        }

        public String getBetAmount() {
            return betAmount;
        }

        public String getBetMultiply() {
            return betMultiply;
        }

        public String getBuyNotice() {
            return buyNotice;
        }

        public String getBuyStatus() {
            return buyStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDateBefore() {
            return dateBefore;
        }

        public String getDeadlineTime() {
            return deadlineTime;
        }

        public String getHitNum() {
            return hitNum;
        }

        public String getHitStatus() {
            return hitStatus;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getLyTypeName() {
            return lyTypeName;
        }

        public String getNoticeMsg1() {
            return noticeMsg1;
        }

        public String getNoticeMsg2() {
            return noticeMsg2;
        }

        public String getNoticeMsg3() {
            return noticeMsg3;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPredictMaxBonus() {
            return predictMaxBonus;
        }

        public String getPredictMinBonus() {
            return predictMinBonus;
        }

        public String getRealBonus() {
            return realBonus;
        }

        public String getSchemeNum() {
            return schemeNum;
        }

        public String getSchemeTotalNum() {
            return schemeTotalNum;
        }

        public UserMsgBean getUserMsg() {
            return userMsg;
        }

        public String getUserName() {
            return userName;
        }

        public String getVipAmount() {
            return vipAmount;
        }

        /**
         * Returns the stored list itself, so every caller shares one list and an add or remove
         * through this reference changes the bean.
         */
        public List<SchemeListBean> getSchemeList() {
            return schemeList;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBetAmount(String betAmount) {
            this.betAmount = betAmount;
        }

        public void setBetMultiply(String betMultiply) {
            this.betMultiply = betMultiply;
        }

        public void setBuyNotice(String buyNotice) {
            this.buyNotice = buyNotice;
        }

        public void setBuyStatus(String buyStatus) {
            this.buyStatus = buyStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDateBefore(String dateBefore) {
            this.dateBefore = dateBefore;
        }

        public void setDeadlineTime(String deadlineTime) {
            this.deadlineTime = deadlineTime;
        }

        public void setHitNum(String hitNum) {
            this.hitNum = hitNum;
        }

        public void setHitStatus(String hitStatus) {
            this.hitStatus = hitStatus;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setLyTypeName(String lyTypeName) {
            this.lyTypeName = lyTypeName;
        }

        public void setNoticeMsg1(String noticeMsg1) {
            this.noticeMsg1 = noticeMsg1;
        }

        public void setNoticeMsg2(String noticeMsg2) {
            this.noticeMsg2 = noticeMsg2;
        }

        public void setNoticeMsg3(String noticeMsg3) {
            this.noticeMsg3 = noticeMsg3;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPredictMaxBonus(String predictMaxBonus) {
            this.predictMaxBonus = predictMaxBonus;
        }

        public void setPredictMinBonus(String predictMinBonus) {
            this.predictMinBonus = predictMinBonus;
        }

        public void setRealBonus(String realBonus) {
            this.realBonus = realBonus;
        }

        public void setSchemeNum(String schemeNum) {
            this.schemeNum = schemeNum;
        }

        public void setSchemeTotalNum(String schemeTotalNum) {
            this.schemeTotalNum = schemeTotalNum;
        }

        public void setUserMsg(UserMsgBean userMsg) {
            this.userMsg = userMsg;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVipAmount(String vipAmount) {
            this.vipAmount = vipAmount;
        }

        /**
         * Keeps the caller's list without copying, so later changes the caller makes to it show
         * through getSchemeList; passing null clears the field.
         */
        public void setSchemeList(List<SchemeListBean> schemeList) {
            this.schemeList = schemeList;
        }

        /**
         * One entry of schemeList; it repeats deadlineTime and hitStatus from DataBean, and
         * nothing here keeps the two levels consistent.
         */
        public static class SchemeListBean {

            private String deadlineTime;
            private String hitStatus;
            /**
             * These per-scheme bet and bonus values are separate from DataBean's betAmount and
             * bonus fields; no code sums the entries into the parent's values.
             */
            private String schemeBetAmount;
            private String schemeBetMultiply;
            private String schemePredictMaxBonus;
            private String schemePredictMinBonus;
            private String schemeRealBonus;
            /**
             * passType and schemePlayList are independent lists: nothing pairs their entries by
             * index, and either may be null or empty.
             */
            private List<PassTypeBean> passType;
            private List<SchemePlayListBean> schemePlayList;

            public String getDeadlineTime() {
                return deadlineTime;
            }

            public String getHitStatus() {
                return hitStatus;
            }

            public String getSchemeBetAmount() {
                return schemeBetAmount;
            }

            public String getSchemeBetMultiply() {
                return schemeBetMultiply;
            }

            public String getSchemePredictMaxBonus() {
                return schemePredictMaxBonus;
            }

            public String getSchemePredictMinBonus() {
                return schemePredictMinBonus;
            }

            public String getSchemeRealBonus() {
                return schemeRealBonus;
            }

            /**
             * Returns the live list reference, so changes through it reach this bean.
             */
            public List<PassTypeBean> getPassType() {
                return passType;
            }

            public List<SchemePlayListBean> getSchemePlayList() {
                return schemePlayList;
            }

            public void setDeadlineTime(String deadlineTime) {
                this.deadlineTime = deadlineTime;
            }

            public void setHitStatus(String hitStatus) {
                this.hitStatus = hitStatus;
            }

            public void setSchemeBetAmount(String schemeBetAmount) {
                this.schemeBetAmount = schemeBetAmount;
            }

            public void setSchemeBetMultiply(String schemeBetMultiply) {
                this.schemeBetMultiply = schemeBetMultiply;
            }

            public void setSchemePredictMaxBonus(String schemePredictMaxBonus) {
                this.schemePredictMaxBonus = schemePredictMaxBonus;
            }

            public void setSchemePredictMinBonus(String schemePredictMinBonus) {
                this.schemePredictMinBonus = schemePredictMinBonus;
            }

            public void setSchemeRealBonus(String schemeRealBonus) {
                this.schemeRealBonus = schemeRealBonus;
            }

            public void setPassType(List<PassTypeBean> passType) {
                this.passType = passType;
            }

            public void setSchemePlayList(List<SchemePlayListBean> schemePlayList) {
                this.schemePlayList = schemePlayList;
            }

            /**
             * A key and value held as two strings; since entries sit in a List, duplicate keys are
             * allowed and lookup by key means a linear scan.
             */
            public static class PassTypeBean {

                private String passTypeKey;
                private String passTypeValue;

                public String getPassTypeKey() {
                    return passTypeKey;
                }

                public String getPassTypeValue() {
                    return passTypeValue;
                }

                public void setPassTypeKey(String passTypeKey) {
                    this.passTypeKey = passTypeKey;
                }

                public void setPassTypeValue(String passTypeValue) {
                    this.passTypeValue = passTypeValue;
                }
            }

            /**
             * One entry of schemePlayList; scores and half-time goals are text, and
             * Integer.parseInt throws NumberFormatException on a null or empty string, so guard
             * before parsing for arithmetic.
             */
            public static class SchemePlayListBean {

                private String gameCodeResult;
                private String guestGoalHalf;
                private String guestName;
                private String guestScore;
                private String hostGoalHalf;
                private String hostName;
                private String hostScore;
                /**
                 * matchNo and playId are separate strings, and no link between them is enforced
                 * here.
                 */
                private String matchNo;
                private String playId;
                private String schemePlayHitStatus;
                /**
                 * schemeOddsList is null until set, like every list in this tree.
                 */
                private List<SchemeOddsListBean> schemeOddsList;

                public String getGameCodeResult() {
                    return gameCodeResult;
                }

                public String getGuestGoalHalf() {
                    return guestGoalHalf;
                }

                public String getGuestName() {
                    return guestName;
                }

                public String getGuestScore() {
                    return guestScore;
                }

                public String getHostGoalHalf() {
                    return hostGoalHalf;
                }

                public String getHostName() {
                    return hostName;
                }

                public String getHostScore() {
                    return hostScore;
                }

                public String getMatchNo() {
                    return matchNo;
                }

                public String getPlayId() {
                    return playId;
                }

                public String getSchemePlayHitStatus() {
                    return schemePlayHitStatus;
                }

                /**
                 * Returns the stored list itself rather than a copy.
                 */
                public List<SchemeOddsListBean> getSchemeOddsList() {
                    return schemeOddsList;
                }

                public void setGameCodeResult(String gameCodeResult) {
                    this.gameCodeResult = gameCodeResult;
                }

                public void setGuestGoalHalf(String guestGoalHalf) {
                    this.guestGoalHalf = guestGoalHalf;
                }

                public void setGuestName(String guestName) {
                    this.guestName = guestName;
                }

                public void setGuestScore(String guestScore) {
                    this.guestScore = guestScore;
                }

                public void setHostGoalHalf(String hostGoalHalf) {
                    this.hostGoalHalf = hostGoalHalf;
                }

                public void setHostName(String hostName) {
                    this.hostName = hostName;
                }

                public void setHostScore(String hostScore) {
                    this.hostScore = hostScore;
                }

                public void setMatchNo(String matchNo) {
                    this.matchNo = matchNo;
                }

                public void setPlayId(String playId) {
                    this.playId = playId;
                }

                public void setSchemePlayHitStatus(String schemePlayHitStatus) {
                    this.schemePlayHitStatus = schemePlayHitStatus;
                }

                public void setSchemeOddsList(List<SchemeOddsListBean> schemeOddsList) {
                    this.schemeOddsList = schemeOddsList;
                }

                /**
                 * Fourth level of the tree: a play type code and name, the isDg flag, and the
                 * OddsListBean list beneath them.
                 */
                public static class SchemeOddsListBean {

                    /**
                     * isDg is kept as text, so an absent value reads null rather than false.
                     */
                    private String isDg;
                    private String playTypeCode;
                    private String playTypeCodeName;
                    private List<OddsListBean> oddsList;

                    public String getIsDg() {
                        return isDg;
                    }

                    public String getPlayTypeCode() {
                        return playTypeCode;
                    }

                    public String getPlayTypeCodeName() {
                        return playTypeCodeName;
                    }

                    public List<OddsListBean> getOddsList() {
                        return oddsList;
                    }

                    public void setIsDg(String isDg) {
                        this.isDg = isDg;
                    }

                    public void setPlayTypeCode(String playTypeCode) {
                        this.playTypeCode = playTypeCode;
                    }

                    public void setPlayTypeCodeName(String playTypeCodeName) {
                        this.playTypeCodeName = playTypeCodeName;
                    }

                    public void setOddsList(List<OddsListBean> oddsList) {
                        this.oddsList = oddsList;
                    }

                    /**
                     * Leaf of the tree with five string fields; odds has to be parsed before any
                     * multiplication, and a null or blank value fails to parse.
                     */
                    public static class OddsListBean {

                        private String gameCode;
                        private String gameCodeName;
                        /**
                         * hitStatus appears on DataBean, SchemeListBean and here, next to
                         * schemePlayHitStatus on the play level; each is set on its own and none
                         * is derived from another.
                         */
                        private String hitStatus;
                        private String odds;
                        /**
                         * rqHandicap is stored as text like the other leaf fields, so any sign or
                         * decimal in it survives only as characters until parsed.
                         */
                        private String rqHandicap;

                        public String getGameCode() {
                            return gameCode;
                        }

                        public String getGameCodeName() {
                            return gameCodeName;
                        }

                        public String getHitStatus() {
                            return hitStatus;
                        }

                        public String getOdds() {
                            return odds;
                        }

                        public String getRqHandicap() {
                            return rqHandicap;
                        }

                        public void setGameCode(String gameCode) {
                            this.gameCode = gameCode;
                        }

                        public void setGameCodeName(String gameCodeName) {
                            this.gameCodeName = gameCodeName;
                        }

                        public void setHitStatus(String hitStatus) {
                            this.hitStatus = hitStatus;
                        }

                        public void setOdds(String odds) {
                            this.odds = odds;
                        }

                        public void setRqHandicap(String rqHandicap) {
                            this.rqHandicap = rqHandicap;
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared in MagicPlanDetailData, not DataBean, so code elsewhere names it
     * MagicPlanDetailData.UserMsgBean; DataBean only refers to it through its userMsg field.
     */
    public static class UserMsgBean {

        /**
         * All counts are Strings, and there is no increment method, so changing one means parsing,
         * adding and writing the new text back through its setter; "9" plus one must become "10".
         */
        private String attentionCount;
        private String commentCount;
        private String expertsName;
        private String fansCount;
        private String headImage;
        private String headwearUrl;
        /**
         * isAttentioned, isExpert and isShielded are text flags that read null when unset rather
         * than false.
         */
        private String isAttentioned;
        private String isExpert;
        private String isShielded;
        private String messageCount;
        private String nickName;
        private String noticeCount;
        private String problemCount;
        private String publishCount;
        private String videoCount;

        public String getAttentionCount() {
            return attentionCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getExpertsName() {
            return expertsName;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getHeadwearUrl() {
            return headwearUrl;
        }

        public String getIsAttentioned() {
            return isAttentioned;
        }

        public String getIsExpert() {
            return isExpert;
        }

        public String getIsShielded() {
            return isShielded;
        }

        public String getMessageCount() {
            return messageCount;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNoticeCount() {
            return noticeCount;
        }

        public String getProblemCount() {
            return problemCount;
        }

        public String getPublishCount() {
            return publishCount;
        }

        public String getVideoCount() {
            return videoCount;
        }

        /**
         * Setters overwrite without validation, so a non-numeric count is accepted here and only
         * fails when a caller parses it.
         */
        public void setAttentionCount(String attentionCount) {
            this.attentionCount = attentionCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setExpertsName(String expertsName) {
            this.expertsName = expertsName;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setHeadwearUrl(String headwearUrl) {
            this.headwearUrl = headwearUrl;
        }

        public void setIsAttentioned(String isAttentioned) {
            this.isAttentioned = isAttentioned;
        }

        public void setIsExpert(String isExpert) {
            this.isExpert = isExpert;
        }

        public void setIsShielded(String isShielded) {
            this.isShielded = isShielded;
        }

        public void setMessageCount(String messageCount) {
            this.messageCount = messageCount;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNoticeCount(String noticeCount) {
            this.noticeCount = noticeCount;
        }

        public void setProblemCount(String problemCount) {
            this.problemCount = problemCount;
        }

        public void setPublishCount(String publishCount) {
            this.publishCount = publishCount;
        }

        public void setVideoCount(String videoCount) {
            this.videoCount = videoCount;
        }
    }
}
