/*
 * Models one page of released plans: a result code plus a result holding page info and a list of
 * plan entries. Only the plan entry and its match entries implement Serializable, so a single
 * DataEntity can be written, for example into an Intent extra, but the whole response cannot.
 * appraiseCount is the one field with a setter, so a caller can refresh that count on an entry it
 * already holds.
 */
package com.valrovo.expert.data;

import java.io.Serializable;
import java.util.List;

public class BettingNewReleased {
    private String resultCode;
    private ResultEntity result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultEntity getResult() {
        return result;
    }

    /**
     * Not Serializable. Only its DataEntity items are meant to be passed on alone.
     */
    public static class ResultEntity {
        private PageInfoBean pageInfo;
        private List<DataEntity> data;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<DataEntity> getData() {
            return data;
        }

        /**
         * One released plan. Its match list comes along when it is serialized, because
         * MatchsListEntity is Serializable too.
         */
        public static class DataEntity implements Serializable {
            /**
             * The list instance held here is written with the entry, so it too must be
             * serializable at runtime.
             */
            private List<MatchsListEntity> matchsList;
            private String closeTime;
            private String erAgintOrderId;
            private String orderStatus;
            private String discountPrice;
            private String appraiseCount;
            private String itemType;
            /**
             * er_issue and recommend_title keep their underscores in the getter names, so
             * getEr_issue and getRecommend_title are the way to read them.
             */
            private String er_issue;
            private String recommend_title;
            private String closeStatus;
            private String hitStatus;

            public List<MatchsListEntity> getMatchsList() {
                return matchsList;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public String getErAgintOrderId() {
                return erAgintOrderId;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public String getAppraiseCount() {
                return appraiseCount;
            }

            /**
             * Changes only this entry's count. The page it came from is not rebuilt.
             */
            public void setAppraiseCount(String appraiseCount) {
                this.appraiseCount = appraiseCount;
            }

            public String getItemType() {
                return itemType;
            }

            public String getEr_issue() {
                return er_issue;
            }

            public String getRecommend_title() {
                return recommend_title;
            }

            public String getCloseStatus() {
                return closeStatus;
            }

            public String getHitStatus() {
                return hitStatus;
            }

            /**
             * One match row. Fields without a suffix describe the first match. The same names
             * ending in 2 hold a second match when the row covers two games, and stay null
             * otherwise.
             */
            public static class MatchsListEntity implements Serializable {
                private String matchTime;
                private String leagueName;
                private String matchesId;
                private String matchesName;
                private String homeName;
                private String awayName;
                /**
                 * The home side's logo is host_logo and the away side's is guest_logo. The same
                 * pairing holds for host_logo2 and guest_logo2.
                 */
                private String host_logo;
                private String guest_logo;
                private String homeName2;
                private String awayName2;
                private String leagueName2;
                private String matchesId2;
                private String matchTime2;
                private String host_logo2;
                private String guest_logo2;
                private String playTypeCode;
                private String rqs;
                /**
                 * Scores stay as text, so an empty score and a zero score are told apart by the
                 * caller.
                 */
                private String homeScore;
                private String awayScore;
                private String homeScore2;
                private String awayScore2;

                public String getMatchTime() {
                    return matchTime;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getMatchesId() {
                    return matchesId;
                }

                public String getMatchesName() {
                    return matchesName;
                }

                public String getHomeName() {
                    return homeName;
                }

                public String getAwayName() {
                    return awayName;
                }

                public String getHost_logo() {
                    return host_logo;
                }

                public String getGuest_logo() {
                    return guest_logo;
                }

                public String getHomeName2() {
                    return homeName2;
                }

                public String getAwayName2() {
                    return awayName2;
                }

                public String getLeagueName2() {
                    return leagueName2;
                }

                public String getMatchesId2() {
                    return matchesId2;
                }

                public String getMatchTime2() {
                    return matchTime2;
                }

                public String getHost_logo2() {
                    return host_logo2;
                }

                public String getGuest_logo2() {
                    return guest_logo2;
                }

                public String getPlayTypeCode() {
                    return playTypeCode;
                }

                public String getRqs() {
                    return rqs;
                }

                public String getHomeScore() {
                    return homeScore;
                }

                public String getAwayScore() {
                    return awayScore;
                }

                public String getHomeScore2() {
                    return homeScore2;
                }

                public String getAwayScore2() {
                    return awayScore2;
                }
            }
        }

        public static class PageInfoBean {
            /**
             * Stays 0 if the page info never carried a total.
             */
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }
    }
}
