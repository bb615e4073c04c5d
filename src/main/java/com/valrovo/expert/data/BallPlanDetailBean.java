/*
 * Describes one plan response as a result code, a description and a result. The result holds the
 * plan itself and the expert who wrote it. The plan carries prices and package fields as strings,
 * a free flag as an int, and a list of per-match entries. Each of the four nested classes
 * implements Serializable, because Java serialization writes the whole object graph and one member
 * that cannot be serialized makes writing the outer object fail. There are no setters, so a caller
 * that needs other values must build a new instance.
 */
package com.valrovo.expert.data;

import java.io.Serializable;
import java.util.List;

/**
 * A sports plan's details. Serializable, so the release screen can take one in an Intent.
 */
public class BallPlanDetailBean implements Serializable {
    /**
     * planInfo and expertInfo both sit under this object, so callers check it before reading
     * either one.
     */
    private ResultBean result;
    private String resultCode;
    /**
     * Text that goes with resultCode, read through getResultDesc.
     */
    private String resultDesc;

    public ResultBean getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    /**
     * Must stay Serializable because the outer bean holds it as a field. Removing the interface
     * makes writing the outer bean throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {
        private BallPlanDetailBean.ResultBean.PlanInfoBean planInfo;
        private ExpertInfoBean expertInfo;

        public BallPlanDetailBean.ResultBean.PlanInfoBean getPlanInfo() {
            return planInfo;
        }

        public ExpertInfoBean getExpertInfo() {
            return expertInfo;
        }

        public static class PlanInfoBean implements Serializable {
            /**
             * The list object held here is written along with the bean, so the list instance
             * stored at runtime must itself be serializable.
             */
            private List<ContentInfoBean> contentInfo;
            /**
             * Three price values are kept apart: discountPrice, price and more_price, with
             * vip_pric as a fourth. Each is text, so callers parse whichever one they show.
             */
            private String discountPrice;
            private String recommendTitle;
            private String vip_pric;
            private String tipsText;
            private String isBuy;
            private String price;
            /**
             * The four setMeal_ fields arrive as strings and are passed through unchanged.
             */
            private String setMeal_type;
            private String setMeal_num;
            private String setMeal_id;
            private String setMeal_name;
            private String order_cut_status;
            private String more_price;
            private String deny_reason;
            private String recommendExplain;
            private String closeTime;
            private String erIssue;
            private String lotteryClassCode;
            /**
             * An int, so it is 0 when it was never filled. isFree reads this value.
             */
            private int free_status;
            /** "3" when the plan was turned down. */
            private String orderStatus;
            private String closeStatus;

            public List<ContentInfoBean> getContentInfo() {
                return contentInfo;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public String getRecommendTitle() {
                return recommendTitle;
            }

            public String getVip_pric() {
                return vip_pric;
            }

            public String getTipsText() {
                return tipsText;
            }

            public String getIsBuy() {
                return isBuy;
            }

            public String getPrice() {
                return price;
            }

            public String getSetMeal_type() {
                return setMeal_type;
            }

            public String getSetMeal_num() {
                return setMeal_num;
            }

            public String getSetMeal_id() {
                return setMeal_id;
            }

            public String getSetMeal_name() {
                return setMeal_name;
            }

            public String getOrder_cut_status() {
                return order_cut_status;
            }

            public String getMore_price() {
                return more_price;
            }

            public String getDeny_reason() {
                return deny_reason;
            }

            public String getRecommendExplain() {
                return recommendExplain;
            }

            public String getCloseTime() {
                return closeTime;
            }

            public String getErIssue() {
                return erIssue;
            }

            public String getLotteryClassCode() {
                return lotteryClassCode;
            }

            public int getFree_status() {
                return free_status;
            }

            /**
             * A free plan (free_status 1) can be read without buying it.
             */
            public boolean isFree() {
                // Only the value 1 counts as free: 1 returns true, while 0, 2 or any other number
                // returns false.
                return free_status == 1;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getCloseStatus() {
                return closeStatus;
            }

            /**
             * One entry per match in the plan. The class holds both matchesId and match_id as
             * separate fields, and each is filled only from its own key. Scores, odds and rqs are
             * all kept as strings.
             */
            public static class ContentInfoBean implements Serializable {
                private String leagueName;
                private String matchesId;
                private String matchTime;
                private String homeName;
                private String awayName;
                private String host_logo;
                private String away_logo;
                /**
                 * odds and rqOdds are separate values, and neither is converted to a number here.
                 */
                private String odds;
                private String hostRq;
                private String recommendexplain;
                private String recommendContent;
                private String matchResult;
                private String hitStatus;
                private String playTypeCode;
                private String rqs;
                private String isMain;
                private String rqOdds;
                private String home_score;
                private String away_score;
                private String playId;
                private String match_id;

                public String getLeagueName() {
                    return leagueName;
                }

                public String getMatchesId() {
                    return matchesId;
                }

                public String getMatchTime() {
                    return matchTime;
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

                public String getAway_logo() {
                    return away_logo;
                }

                public String getOdds() {
                    return odds;
                }

                public String getHostRq() {
                    return hostRq;
                }

                public String getRecommendexplain() {
                    return recommendexplain;
                }

                public String getRecommendContent() {
                    return recommendContent;
                }

                public String getMatchResult() {
                    return matchResult;
                }

                public String getHitStatus() {
                    return hitStatus;
                }

                public String getPlayTypeCode() {
                    return playTypeCode;
                }

                public String getRqs() {
                    return rqs;
                }

                public String getIsMain() {
                    return isMain;
                }

                public String getRqOdds() {
                    return rqOdds;
                }

                public String getHome_score() {
                    return home_score;
                }

                public String getAway_score() {
                    return away_score;
                }

                public String getPlayId() {
                    return playId;
                }

                public String getMatch_id() {
                    return match_id;
                }
            }
        }

        /**
         * The expert who wrote the plan. Most fields are strings, but evenRedVisible is a boolean
         * and totalFans is an int. Both keep their Java defaults, false and 0, when not filled.
         */
        public static class ExpertInfoBean implements Serializable {
            private String expertsNickName;
            private String expertsName;
            private String focusStatus;
            private String expertDes;
            private String small_pic;
            private String headPortrait;
            private String expertsLevelValue;
            private String keep_red;
            private boolean evenRedVisible;
            private int totalFans;
            private String expertsIntroduction;

            public String getExpertsNickName() {
                return expertsNickName;
            }

            public String getExpertsName() {
                return expertsName;
            }

            public String getFocusStatus() {
                return focusStatus;
            }

            public String getExpertDes() {
                return expertDes;
            }

            public String getSmall_pic() {
                return small_pic;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getExpertsLevelValue() {
                return expertsLevelValue;
            }

            public String getKeep_red() {
                return keep_red;
            }

            /**
             * Named with a get prefix rather than is, so a caller must use getEvenRedVisible to
             * read the flag.
             */
            public boolean getEvenRedVisible() {
                return evenRedVisible;
            }

            /**
             * Returns 0 both for an expert with no fans and for a missing value.
             */
            public int getTotalFans() {
                return totalFans;
            }

            public String getExpertsIntroduction() {
                return expertsIntroduction;
            }
        }
    }
}
