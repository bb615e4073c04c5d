/*
 * Holds one response as a tree of plain mutable objects. An outer envelope with code, msg and time
 * strings wraps a single DataBean. Its planList holds PlanListBean entries, each PlanListBean has
 * a matchList of MatchListBean entries, and each MatchListBean has an itemList of ItemListBean
 * entries. Every accessor only stores or returns its field, with no parsing, checks or defaults,
 * so an unset field reads back as null; the one exception is reasonFold, which starts as true.
 * Lists are kept by reference: a getter hands back the same list a setter was given, so changes
 * made through it are seen by every holder of the bean. Values that look numeric, such as amount
 * or the scores, stay strings and are never converted here.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

/**
 * Envelope for the response, where data is a single object rather than the list held by
 * PlanOrderListData. The class has no logic tying code or msg to whether data is set, so callers
 * must check data themselves.
 */
public class PlanOrderDetailData {
    private String code;
    private DataBean data;
    private String msg;
    /**
     * Kept as a raw string; no date format is assumed or parsed here.
     */
    private String time;

    public String getCode() {
        return code;
    }

    /**
     * Returns null until setData is called, so nested reads need a check at each level. For
     * example, getData().getPlanList() throws a NullPointerException when data was never set.
     */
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
     * Top-level payload of one issue: expert profile strings, issue status strings and the list of
     * plans. The fields are independent; for example, issueStatus and issueStatusName are stored
     * separately and nothing keeps one in step with the other.
     */
    public static class DataBean {
        private String amount;
        private String appendResult;
        /**
         * This buyStatus belongs to the issue. PlanListBean has its own buyStatus field, and no
         * code here copies a value from one level to the other.
         */
        private String buyStatus;
        private String expertsName;
        private String expertsNickName;
        private String headPortrait;
        private String headwearUrl;
        private String isAttention;
        private String isVip;
        private String issueHitStatus;
        private String issueId;
        private String issueStatus;
        private String issueStatusName;
        /**
         * The two close-time descriptions are separate strings, and no relation between them is
         * enforced.
         */
        private String overCloseTimeDesc1;
        private String overCloseTimeDesc2;
        private String planLabel;
        /**
         * Null until setPlanList is called; an empty list is stored as given, not replaced.
         */
        private List<PlanListBean> planList;

        private String missReturnDesc;
        private String noMatchDesc;

        private String vipText;
        private String shareRedPacketLogo;
        private String vipAmount;

        public String getAmount() {
            return amount;
        }

        public String getAppendResult() {
            return appendResult;
        }

        public String getBuyStatus() {
            return buyStatus;
        }

        public String getExpertsName() {
            return expertsName;
        }

        public String getExpertsNickName() {
            return expertsNickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getHeadwearUrl() {
            return headwearUrl;
        }

        public String getIsAttention() {
            return isAttention;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getIssueHitStatus() {
            return issueHitStatus;
        }

        public String getIssueId() {
            return issueId;
        }

        public String getIssueStatus() {
            return issueStatus;
        }

        public String getIssueStatusName() {
            return issueStatusName;
        }

        public String getOverCloseTimeDesc1() {
            return overCloseTimeDesc1;
        }

        public String getOverCloseTimeDesc2() {
            return overCloseTimeDesc2;
        }

        public String getPlanLabel() {
            return planLabel;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<PlanListBean> getPlanList() {
            return planList;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAppendResult(String appendResult) {
            this.appendResult = appendResult;
        }

        public void setBuyStatus(String buyStatus) {
            this.buyStatus = buyStatus;
        }

        public void setExpertsName(String expertsName) {
            this.expertsName = expertsName;
        }

        public void setExpertsNickName(String expertsNickName) {
            this.expertsNickName = expertsNickName;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setHeadwearUrl(String headwearUrl) {
            this.headwearUrl = headwearUrl;
        }

        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setIssueHitStatus(String issueHitStatus) {
            this.issueHitStatus = issueHitStatus;
        }

        public void setIssueId(String issueId) {
            this.issueId = issueId;
        }

        public void setIssueStatus(String issueStatus) {
            this.issueStatus = issueStatus;
        }

        public void setIssueStatusName(String issueStatusName) {
            this.issueStatusName = issueStatusName;
        }

        public void setOverCloseTimeDesc1(String overCloseTimeDesc1) {
            this.overCloseTimeDesc1 = overCloseTimeDesc1;
        }

        public void setOverCloseTimeDesc2(String overCloseTimeDesc2) {
            this.overCloseTimeDesc2 = overCloseTimeDesc2;
        }

        public void setPlanLabel(String planLabel) {
            this.planLabel = planLabel;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getPlanList.
         */
        public void setPlanList(List<PlanListBean> planList) {
            this.planList = planList;
        }

        public String getMissReturnDesc() {
            return missReturnDesc;
        }

        public void setMissReturnDesc(String missReturnDesc) {
            this.missReturnDesc = missReturnDesc;
        }

        public String getNoMatchDesc() {
            return noMatchDesc;
        }

        public void setNoMatchDesc(String noMatchDesc) {
            this.noMatchDesc = noMatchDesc;
        }

        public String getVipText() {
            return vipText;
        }

        public void setVipText(String vipText) {
            this.vipText = vipText;
        }

        public String getShareRedPacketLogo() {
            return shareRedPacketLogo;
        }

        public void setShareRedPacketLogo(String shareRedPacketLogo) {
            this.shareRedPacketLogo = shareRedPacketLogo;
        }

        public String getVipAmount() {
            return vipAmount;
        }

        public void setVipAmount(String vipAmount) {
            this.vipAmount = vipAmount;
        }

        /**
         * buyBonusDesc is declared below its accessors. Java field order has no effect on these
         * methods, so it behaves like the other fields and reads null until set.
         */
        public String getBuyBonusDesc() {
            return buyBonusDesc;
        }

        public void setBuyBonusDesc(String buyBonusDesc) {
            this.buyBonusDesc = buyBonusDesc;
        }

        private String buyBonusDesc;

        /**
         * One plan inside an issue, with its own status strings and a matchList. reasonFold is its
         * only non-string scalar field and the only field given an initial value.
         */
        public static class PlanListBean {
            private String buyStatus;
            private String closeTime;
            private String createTime;
            private String dateBefore;
            private String forwardExplain;
            /**
             * Null until setMatchList is called; the list is held by reference.
             */
            private List<MatchListBean> matchList;
            private String passType;
            private String planContent;
            private String planHitStatus;
            private String planId;
            private String planStatus;
            private String saleStatus;
            private String title;
            /**
             * Starts as true for every new instance, so code that reads it before any
             * setReasonFold call gets true, not the false a plain boolean field would default to.
             */
            private boolean reasonFold = true;

            public String getBuyStatus() {
                return buyStatus;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDateBefore() {
                return dateBefore;
            }

            public String getForwardExplain() {
                return forwardExplain;
            }

            /**
             * Returns the stored list reference, not a copy.
             */
            public List<MatchListBean> getMatchList() {
                return matchList;
            }

            public void setBuyStatus(String buyStatus) {
                this.buyStatus = buyStatus;
            }

            public void setCloseTime(String closeTime) {
                this.closeTime = closeTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDateBefore(String dateBefore) {
                this.dateBefore = dateBefore;
            }

            public void setForwardExplain(String forwardExplain) {
                this.forwardExplain = forwardExplain;
            }

            public void setMatchList(List<MatchListBean> matchList) {
                this.matchList = matchList;
            }

            public String getPassType() {
                return passType;
            }

            public void setPassType(String passType) {
                this.passType = passType;
            }

            public String getPlanContent() {
                return planContent;
            }

            public void setPlanContent(String planContent) {
                this.planContent = planContent;
            }

            public String getPlanHitStatus() {
                return planHitStatus;
            }

            public void setPlanHitStatus(String planHitStatus) {
                this.planHitStatus = planHitStatus;
            }

            public String getPlanId() {
                return planId;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public String getPlanStatus() {
                return planStatus;
            }

            public void setPlanStatus(String planStatus) {
                this.planStatus = planStatus;
            }

            /**
             * Returns the flag as last set. Each setReasonFold call simply overwrites it, so
             * flipping it means calling setReasonFold(!isReasonFold()).
             */
            public boolean isReasonFold() {
                return reasonFold;
            }

            public void setReasonFold(boolean reasonFold) {
                this.reasonFold = reasonFold;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSaleStatus() {
                return saleStatus;
            }

            public void setSaleStatus(String saleStatus) {
                this.saleStatus = saleStatus;
            }

            /**
             * One match in a plan's matchList, with team names, scores, logos and an itemList of
             * ItemListBean entries. Scores are strings, so a hostScore of "2" and a guestScore of
             * "1" are neither compared nor added here; any result logic is left to the caller.
             */
            public static class MatchListBean {
                private String awayName;
                private String classCode;
                private String classCodeName;
                private String guestScore;
                private String handicap;
                private String hitStatus;
                private String hostName;
                private String hostScore;
                private List<ItemListBean> itemList;
                private String leagueName;
                private String matchNum;
                /**
                 * Its accessor pair is getMatchStatus and setMatchStatus, not methods named after
                 * the field. Code that goes by field name sees matchStatusSimple, while code that
                 * goes by property name sees matchStatus.
                 */
                private String matchStatusSimple;
                private String matchType;
                private String matchTime;
                private String playId;
                private String playTypeName;

                private String hostLogo;
                private String awayLogo;

                public String getAwayName() {
                    return awayName;
                }

                public String getClassCode() {
                    return classCode;
                }

                public String getClassCodeName() {
                    return classCodeName;
                }

                public String getGuestScore() {
                    return guestScore;
                }

                public String getHandicap() {
                    return handicap;
                }

                public String getHitStatus() {
                    return hitStatus;
                }

                public String getHostName() {
                    return hostName;
                }

                public String getHostScore() {
                    return hostScore;
                }

                /**
                 * Returns the stored item list itself; it is null until setItemList is called.
                 */
                public List<ItemListBean> getItemList() {
                    return itemList;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getMatchNum() {
                    return matchNum;
                }

                /**
                 * Returns matchStatusSimple; the getter name drops the Simple suffix.
                 */
                public String getMatchStatus() {
                    return matchStatusSimple;
                }

                public String getMatchType() {
                    return matchType;
                }

                public String getPlayId() {
                    return playId;
                }

                public String getPlayTypeName() {
                    return playTypeName;
                }

                public String getHostLogo() {
                    return hostLogo;
                }

                public void setHostLogo(String hostLogo) {
                    this.hostLogo = hostLogo;
                }

                public String getAwayLogo() {
                    return awayLogo;
                }

                public void setAwayLogo(String awayLogo) {
                    this.awayLogo = awayLogo;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public void setClassCode(String classCode) {
                    this.classCode = classCode;
                }

                public void setClassCodeName(String classCodeName) {
                    this.classCodeName = classCodeName;
                }

                public void setGuestScore(String guestScore) {
                    this.guestScore = guestScore;
                }

                public void setHandicap(String handicap) {
                    this.handicap = handicap;
                }

                public void setHitStatus(String hitStatus) {
                    this.hitStatus = hitStatus;
                }

                public void setHostName(String hostName) {
                    this.hostName = hostName;
                }

                public void setHostScore(String hostScore) {
                    this.hostScore = hostScore;
                }

                public void setItemList(List<ItemListBean> itemList) {
                    this.itemList = itemList;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public void setMatchNum(String matchNum) {
                    this.matchNum = matchNum;
                }

                /**
                 * Stores into matchStatusSimple; the parameter is named after the field, not after
                 * the method.
                 */
                public void setMatchStatus(String matchStatusSimple) {
                    this.matchStatusSimple = matchStatusSimple;
                }

                public void setMatchType(String matchType) {
                    this.matchType = matchType;
                }

                public void setPlayId(String playId) {
                    this.playId = playId;
                }

                public void setPlayTypeName(String playTypeName) {
                    this.playTypeName = playTypeName;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                /**
                 * Leaf of the tree: one item of a match, with hit, name, odds and tag strings.
                 * odds stays a string, so a value such as "1.85" is not parsed, and a malformed
                 * value is stored unchanged.
                 */
                public static class ItemListBean {
                    private String hit;
                    private String name;
                    private String odds;
                    private String tag;

                    public String getHit() {
                        return hit;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getOdds() {
                        return odds;
                    }

                    public String getTag() {
                        return tag;
                    }

                    public void setHit(String hit) {
                        this.hit = hit;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setOdds(String odds) {
                        this.odds = odds;
                    }

                    public void setTag(String tag) {
                        this.tag = tag;
                    }
                }
            }
        }
    }
}
