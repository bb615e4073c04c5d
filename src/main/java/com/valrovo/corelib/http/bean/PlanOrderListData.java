/*
 * Holds a plan-list response in which data is a list of DataBean entries, one per expert. Each
 * entry has profile strings, a return rate and its own planList of PlanListBean entries, and each
 * PlanListBean holds MatchListBean entries. Every accessor only stores or returns its field, with
 * no parsing or checks; unset strings read back as null, and expand starts as false. Lists are
 * passed by reference in both directions, so the list given to a setter and the list a getter
 * returns are the same object. PlanListBean also serves as the element type of the plan lists in
 * PlanOrderExpertListData.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

/**
 * Envelope whose data is a list, unlike the single object held by PlanOrderDetailData.
 */
public class PlanOrderListData {
    private String code;
    /**
     * Null until setData is called, and an empty list is stored as given. A response with two
     * experts gives a two-element list, and each DataBean keeps its own planList.
     */
    private List<DataBean> data;
    private String msg;
    private String time;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so removing an element through it changes this response.
     */
    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * One expert entry; expand is its only field that is not a string.
     */
    public static class DataBean {
        /**
         * A primitive boolean, so it reads false until setExpand(true) is called.
         */
        private boolean expand;
        private String expertsName;
        private String expertsNickName;
        private String headPortrait;
        private String headwearUrl;
        private String planLabel;
        private List<PlanListBean> planList;
        /**
         * returnRate is not parsed, so a value such as "12.5" is never turned into a number here.
         */
        private String returnRate;
        /**
         * This field is reached through getReturnRateDes and setReturnRateDes, not through
         * accessors named after it. Code that goes by field name and code that goes by property
         * name therefore use different keys.
         */
        private String returnTitle;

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

        public String getPlanLabel() {
            return planLabel;
        }

        public List<PlanListBean> getPlanList() {
            return planList;
        }

        public String getReturnRate() {
            return returnRate;
        }

        /**
         * Returns returnTitle; the method name differs from the field name.
         */
        public String getReturnRateDes() {
            return returnTitle;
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

        public void setPlanLabel(String planLabel) {
            this.planLabel = planLabel;
        }

        public void setPlanList(List<PlanListBean> planList) {
            this.planList = planList;
        }

        public void setReturnRate(String returnRate) {
            this.returnRate = returnRate;
        }

        /**
         * Writes returnTitle; the parameter keeps the field's name, not the method's.
         */
        public void setReturnRateDes(String returnTitle) {
            this.returnTitle = returnTitle;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        /**
         * One plan of an expert, with amounts, return rates, status strings and a matchList.
         * amount, planAmount and planReturnAmount are stored separately, and no code here derives
         * one from another, so planReturnAmount is not recomputed when planAmount changes.
         */
        public static class PlanListBean {
            private String amount;
            private String buyStatus;
            private String classCode;
            private String classCodeName;
            private String createTime;
            private String dateBefore;
            /**
             * expectReturnRate and expectReturnRateText are independent strings; setting one
             * leaves the other unchanged.
             */
            private String expectReturnRate;
            private String expectReturnRateText;
            private String issueHitStatus;
            private String issueId;
            private String issueStatus;
            private String issueStatusName;
            private List<MatchListBean> matchList;
            private String noMatchDesc;
            private String passType;
            private String planAmount;
            private String planId;
            private String planReturnAmount;
            private String planStatus;
            /**
             * The three title strings are kept apart; title2 is not built from title or subTitle.
             */
            private String subTitle;
            private String title;
            private String title2;

            public String getAmount() {
                return amount;
            }

            public String getBuyStatus() {
                return buyStatus;
            }

            public String getClassCode() {
                return classCode;
            }

            public String getClassCodeName() {
                return classCodeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDateBefore() {
                return dateBefore;
            }

            public String getExpectReturnRate() {
                return expectReturnRate;
            }

            public String getExpectReturnRateText() {
                return expectReturnRateText;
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

            /**
             * Returns the stored list reference, or null if setMatchList was never called.
             */
            public List<MatchListBean> getMatchList() {
                return matchList;
            }

            public String getNoMatchDesc() {
                return noMatchDesc;
            }

            public String getPassType() {
                return passType;
            }

            public String getPlanAmount() {
                return planAmount;
            }

            public String getPlanId() {
                return planId;
            }

            public String getPlanReturnAmount() {
                return planReturnAmount;
            }

            public String getPlanStatus() {
                return planStatus;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getTitle() {
                return title;
            }

            public String getTitle2() {
                return title2;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setBuyStatus(String buyStatus) {
                this.buyStatus = buyStatus;
            }

            public void setClassCode(String classCode) {
                this.classCode = classCode;
            }

            public void setClassCodeName(String classCodeName) {
                this.classCodeName = classCodeName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDateBefore(String dateBefore) {
                this.dateBefore = dateBefore;
            }

            public void setExpectReturnRate(String expectReturnRate) {
                this.expectReturnRate = expectReturnRate;
            }

            public void setExpectReturnRateText(String expectReturnRateText) {
                this.expectReturnRateText = expectReturnRateText;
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

            public void setMatchList(List<MatchListBean> matchList) {
                this.matchList = matchList;
            }

            public void setNoMatchDesc(String noMatchDesc) {
                this.noMatchDesc = noMatchDesc;
            }

            public void setPassType(String passType) {
                this.passType = passType;
            }

            public void setPlanAmount(String planAmount) {
                this.planAmount = planAmount;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public void setPlanReturnAmount(String planReturnAmount) {
                this.planReturnAmount = planReturnAmount;
            }

            public void setPlanStatus(String planStatus) {
                this.planStatus = planStatus;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitle2(String title2) {
                this.title2 = title2;
            }

            /**
             * A match summary inside a plan, lighter than the MatchListBean of
             * PlanOrderDetailData: it has no scores, logos or items, only names, time, ids and a
             * content string. The two classes share a simple name but are unrelated types, so one
             * cannot be passed where the other is expected.
             */
            public static class MatchListBean {

                private String awayName;
                private String content;
                private String hostName;
                private String leagueName;
                private String matchNum;
                /**
                 * Kept as a raw string, with no format or time zone applied here.
                 */
                private String matchTime;
                private String matchType;
                private String playId;

                public String getAwayName() {
                    return awayName;
                }

                public String getContent() {
                    return content;
                }

                public String getHostName() {
                    return hostName;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getMatchNum() {
                    return matchNum;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public String getMatchType() {
                    return matchType;
                }

                public String getPlayId() {
                    return playId;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setHostName(String hostName) {
                    this.hostName = hostName;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public void setMatchNum(String matchNum) {
                    this.matchNum = matchNum;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                public void setMatchType(String matchType) {
                    this.matchType = matchType;
                }

                public void setPlayId(String playId) {
                    this.playId = playId;
                }
            }
        }
    }

}
