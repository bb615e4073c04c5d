/*
 * Reply listing published plans, each a DataBean with an amount, an order id, a hit status and a
 * list of DataBeanSub matches. DataBeanSub is declared at the top level of this class rather than
 * inside DataBean, so other code names it PubMagicPlanData.DataBeanSub. All fields are read-only
 * strings, and a missing key leaves null.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class PubMagicPlanData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String amount;
        /**
         * The JSON key is playDataList even though the element class is DataBeanSub, because
         * name-based mapping goes by the field name, not the type name.
         */
        private List<DataBeanSub> playDataList;
        private String hitStatus;
        private String orderId;

        public String getAmount() {
            return amount;
        }

        public List<DataBeanSub> getPlayDataList() {
            return playDataList;
        }

        public String getHitStatus() {
            return hitStatus;
        }

        public String getOrderId() {
            return orderId;
        }
    }

    /**
     * One match of a plan: number, league, time, state ("-1" finished), the sides and scores.
     */
    public static class DataBeanSub {
        private String matchNo;
        private String leagueName;
        private String matchTime;
        private String matchStatus;
        private String hostScore;
        private String guestScore;
        private String hostName;
        private String guestName;
        /**
         * hostMsg and guestMsg add one extra text per side beside the names and scores. Both are
         * nullable strings with no default.
         */
        private String hostMsg;
        private String guestMsg;

        public String getMatchNo() {
            return matchNo;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getMatchStatus() {
            return matchStatus;
        }

        public String getHostScore() {
            return hostScore;
        }

        public String getGuestScore() {
            return guestScore;
        }

        public String getHostName() {
            return hostName;
        }

        public String getGuestName() {
            return guestName;
        }

        public String getHostMsg() {
            return hostMsg;
        }

        public String getGuestMsg() {
            return guestMsg;
        }
    }
}
