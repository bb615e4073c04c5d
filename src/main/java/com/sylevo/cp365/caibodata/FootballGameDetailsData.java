/*
 * Models a response with a code, a message and a data block that lists bet lines and the order's
 * bonus result. The line type ContentBean sits inside DetailsBean, which otherwise is empty and
 * serves only to group it; DataBean refers to it by its full nested name. Each line carries match
 * id, time, league and team names, play type, betting, handcap, is_hit, score, result and odds,
 * all as strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class FootballGameDetailsData {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Declares no fields or methods of its own; it only groups ContentBean.
     */
    public static class DetailsBean {
        public static class ContentBean {
            private String cc_id;
            private String match_time;
            private String play_type_code;
            private String betting;
            private String handcap;
            /**
             * is_hit is a string, not a boolean, so checks on it must compare text.
             */
            private String is_hit;
            private String score;
            private String result;
            private String odds;
            private String home_name;
            private String away_name;
            private String league_name;

            public String getCc_id() {
                return cc_id;
            }

            public String getMatch_time() {
                return match_time;
            }

            public String getPlay_type_code() {
                return play_type_code;
            }

            public String getBetting() {
                return betting;
            }

            public String getHandcap() {
                return handcap;
            }

            public String getIs_hit() {
                return is_hit;
            }

            public String getScore() {
                return score;
            }

            public String getResult() {
                return result;
            }

            public String getOdds() {
                return odds;
            }

            public String getHome_name() {
                return home_name;
            }

            public String getAway_name() {
                return away_name;
            }

            public String getLeague_name() {
                return league_name;
            }
        }
    }

    public static class DataBean {
        /**
         * Written with the outer class name in full, though inside this file
         * DetailsBean.ContentBean would resolve to the same type.
         */
        private List<FootballGameDetailsData.DetailsBean.ContentBean> content;
        private String bonus_amount;
        private String amount;
        private String bonus_status;
        private String bonus_status_explain;

        public List<FootballGameDetailsData.DetailsBean.ContentBean> getContent() {
            return content;
        }

        public String getBonus_amount() {
            return bonus_amount;
        }

        public String getAmount() {
            return amount;
        }

        public String getBonus_status() {
            return bonus_status;
        }

        public String getBonus_status_explain() {
            return bonus_status_explain;
        }
    }
}
