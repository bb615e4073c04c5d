/*
 * Reply for an expert's plans: a DataBean with a list of recent hit strings, a history list and an
 * on-sale list. Both plan lists use the same OnSaleListBean element. Each element holds play type
 * text, hit and buy status, two prices, a VIP flag, an order id, a bonus time, a show type and its
 * matches in playDataList. showType and buyStatus have setters, so a caller can change how a
 * parsed plan shows, or its buy status, without a new request.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class PlanMagicExpertListData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Strings rather than booleans, one per recent result. The class does not cap the list at
         * twenty; it keeps whatever the server sends.
         */
        private List<String> latest20Hit;
        /**
         * History shares OnSaleListBean with onSaleList, so past and current plans parse into the
         * same shape.
         */
        private List<PlanMagicExpertListData.DataBean.OnSaleListBean> historyList;
        private List<OnSaleListBean> onSaleList;

        public List<String> getLatest20Hit() {
            return latest20Hit;
        }

        public List<PlanMagicExpertListData.DataBean.OnSaleListBean> getHistoryList() {
            return historyList;
        }

        public List<OnSaleListBean> getOnSaleList() {
            return onSaleList;
        }

        public static class OnSaleListBean {
            private String playTypeText;
            private String hitStatus;
            private List<PlayDataListBean> playDataList;
            /**
             * An int, so a missing key reads 0; setShowType lets a caller override it after
             * parsing.
             */
            private int showType;
            private String bonusTime;
            private String buyStatus;
            /**
             * Both prices are kept as strings and neither is picked here; choosing between them is
             * left to the caller.
             */
            private String vipAmount;
            private String amount;
            private String isVip;
            private String orderId;

            public String getPlayTypeText() {
                return playTypeText;
            }

            public String getHitStatus() {
                return hitStatus;
            }

            public List<PlayDataListBean> getPlayDataList() {
                return playDataList;
            }

            public int getShowType() {
                return showType;
            }

            public void setShowType(int showType) {
                this.showType = showType;
            }

            public String getBonusTime() {
                return bonusTime;
            }

            public String getBuyStatus() {
                return buyStatus;
            }

            public void setBuyStatus(String buyStatus) {
                this.buyStatus = buyStatus;
            }

            public String getVipAmount() {
                return vipAmount;
            }

            public String getAmount() {
                return amount;
            }

            public String getIsVip() {
                return isVip;
            }

            public String getOrderId() {
                return orderId;
            }

            public static class PlayDataListBean {
                /**
                 * Match rows keep only the number, time, league and the two side names. Unlike
                 * PubMagicPlanData.DataBeanSub, they have no scores or status.
                 */
                private String matchNo;
                private String matchTime;
                private String leagueName;
                private String hostName;
                private String guestName;

                public String getMatchNo() {
                    return matchNo;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public String getHostName() {
                    return hostName;
                }

                public String getGuestName() {
                    return guestName;
                }
            }
        }
    }
}
