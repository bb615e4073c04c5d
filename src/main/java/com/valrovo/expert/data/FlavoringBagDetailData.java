/*
 * Holds the detailed reply for one item: a result code, a description and a result. The result has
 * a content string, a list of plan infos and a list of expert infos. Each plan info carries a
 * recommendation text and a list of content entries. Each content entry describes one match:
 * league, match id, home and away names and logos, time, play type, rqs, two odds strings, the
 * result and the recommended content. Expert infos give a portrait, a nickname and a name.
 */
package com.valrovo.expert.data;

import java.util.List;

public class FlavoringBagDetailData {
    private String resultCode;
    private ResultBean result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public static class ResultBean {
        /**
         * Written with the fully qualified nested name, which resolves to the same PlanInfoBean
         * declared below; the same holds for expertInfo.
         */
        private List<FlavoringBagDetailData.ResultBean.PlanInfoBean> planInfo;
        private List<FlavoringBagDetailData.ResultBean.ExpertInfoBean> expertInfo;
        /**
         * A content string for the whole result, separate from each plan's recommendExplain and
         * each match's recommendContent.
         */
        private String content;

        public List<FlavoringBagDetailData.ResultBean.PlanInfoBean> getPlanInfo() {
            return planInfo;
        }

        public List<FlavoringBagDetailData.ResultBean.ExpertInfoBean> getExpertInfo() {
            return expertInfo;
        }

        public String getContent() {
            return content;
        }

        /**
         * A plan lists its matches through contentInfo, so a plan covering three matches holds
         * three ContentInfoBean entries.
         */
        public static class PlanInfoBean {
            private String recommendExplain;
            private List<ContentInfoBean> contentInfo;

            public String getRecommendExplain() {
                return recommendExplain;
            }

            public List<ContentInfoBean> getContentInfo() {
                return contentInfo;
            }

            /**
             * All values are strings, including odds and times; for example an odds value of
             * "1.85" must be parsed before any calculation, and any field may be null.
             */
            public static class ContentInfoBean {
                private String leagueName;
                private String matchesId;
                private String host_logo;
                private String away_logo;
                /**
                 * Compared as a string; this class defines no set of allowed values.
                 */
                private String playTypeCode;
                private String rqs;
                private String homeName;
                private String awayName;
                private String matchTime;
                /**
                 * Kept apart from odds; the class itself does not link the two or say which play
                 * type each belongs to.
                 */
                private String rqOdds;
                private String odds;
                private String matchResult;
                private String recommendContent;

                public String getLeagueName() {
                    return leagueName;
                }

                public String getMatchesId() {
                    return matchesId;
                }

                public String getHost_logo() {
                    return host_logo;
                }

                public String getAway_logo() {
                    return away_logo;
                }

                public String getPlayTypeCode() {
                    return playTypeCode;
                }

                public String getRqs() {
                    return rqs;
                }

                public String getHomeName() {
                    return homeName;
                }

                public String getAwayName() {
                    return awayName;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public String getRqOdds() {
                    return rqOdds;
                }

                public String getOdds() {
                    return odds;
                }

                public String getMatchResult() {
                    return matchResult;
                }

                public String getRecommendContent() {
                    return recommendContent;
                }
            }
        }

        /**
         * Carries both a nickname and a name, so a caller can pick either one for display.
         */
        public static class ExpertInfoBean {
            private String headPortrait;
            private String expertsNickName;
            private String expertsName;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getExpertsNickName() {
                return expertsNickName;
            }

            public String getExpertsName() {
                return expertsName;
            }
        }
    }
}
