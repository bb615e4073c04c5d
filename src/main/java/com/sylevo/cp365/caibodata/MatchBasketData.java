package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Read-only odds holder with three lists named euro, asia and ball, all of the same BallBean type,
 * plus a PlayInfoBean holding the match time. Because the three lists share one element type, code
 * that renders a row can handle any of them.
 */
public class MatchBasketData {
    private List<BallBean> euro;
    private List<BallBean> asia;
    private List<BallBean> ball;
    private PlayInfoBean playInfo;

    public List<BallBean> getEuro() {
        return euro;
    }

    public List<BallBean> getAsia() {
        return asia;
    }

    public List<BallBean> getBall() {
        return ball;
    }

    public PlayInfoBean getPlayInfo() {
        return playInfo;
    }

    /**
     * Each value pairs a first-prefixed field with a current one (firstwin/win, firstlost/lost,
     * firstpankou/pankou), and all are Strings, so showing a change means parsing both sides and
     * handling null.
     */
    public static class BallBean {
        private String firstwin;
        private String win;
        private String firstlost;
        private String lost;
        private String pankou;
        private String firstpankou;
        private String name;
        private String cid;

        public String getFirstwin() {
            return firstwin;
        }

        public String getWin() {
            return win;
        }

        public String getFirstlost() {
            return firstlost;
        }

        public String getLost() {
            return lost;
        }

        public String getPankou() {
            return pankou;
        }

        public String getFirstpankou() {
            return firstpankou;
        }

        public String getName() {
            return name;
        }

        public String getCid() {
            return cid;
        }
    }

    /**
     * Carries only the match time, as a String.
     */
    public static class PlayInfoBean {
        /**
         * Null until assigned, and playInfo itself may also be null.
         */
        private String match_time;

        public String getMatch_time() {
            return match_time;
        }
    }
}
