/*
 * Holds a result nested three levels deep: a code, a data object, an info object, and finally a
 * list of hit entries, each describing one match with league, time, type, teams, logos, scores, a
 * play description and PLAY_ID. An entry is reached through
 * getData().getLate30daysHitInfo().getLate30daysHitList(), and any link in that chain may be null,
 * since nothing in these classes sets a field or supplies an empty default.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class History30ListBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Late30daysHitInfoBean late30daysHitInfo;

        public Late30daysHitInfoBean getLate30daysHitInfo() {
            return late30daysHitInfo;
        }

        public static class Late30daysHitInfoBean {
            private List<Late30daysHitListBean> late30daysHitList;

            public List<Late30daysHitListBean> getLate30daysHitList() {
                return late30daysHitList;
            }

            /**
             * Holds the same twelve fields as
             * HistoryAgintOrderListBean.DataBean.HitInfoBean.HitListBean, in a different order,
             * but the classes share no parent, so each needs its own reading code.
             */
            public static class Late30daysHitListBean {
                private String MATCHES_ID;
                private String MATCH_TIME;
                private String LEAGUE_NAME;
                private String MATCH_TYPE;
                private String HOME_NAME;
                /**
                 * The home side pairs HOME_NAME and HOME_SCORE with a logo named HOST_LOGO, so
                 * home-side code must call getHOST_LOGO().
                 */
                private String HOST_LOGO;
                private String AWAY_NAME;
                private String AWAY_LOGO;
                /**
                 * Scores are strings, so a 2 to 1 result comes as "2" and "1" and must be parsed
                 * before any comparison.
                 */
                private String HOME_SCORE;
                private String AWAY_SCORE;
                private String PLAY_TYPE_CODE_DES;
                private String PLAY_ID;

                public String getMATCHES_ID() {
                    return MATCHES_ID;
                }

                public String getMATCH_TIME() {
                    return MATCH_TIME;
                }

                public String getLEAGUE_NAME() {
                    return LEAGUE_NAME;
                }

                public String getMATCH_TYPE() {
                    return MATCH_TYPE;
                }

                public String getHOME_NAME() {
                    return HOME_NAME;
                }

                public String getHOST_LOGO() {
                    return HOST_LOGO;
                }

                public String getAWAY_NAME() {
                    return AWAY_NAME;
                }

                public String getAWAY_LOGO() {
                    return AWAY_LOGO;
                }

                public String getHOME_SCORE() {
                    return HOME_SCORE;
                }

                public String getAWAY_SCORE() {
                    return AWAY_SCORE;
                }

                public String getPLAY_TYPE_CODE_DES() {
                    return PLAY_TYPE_CODE_DES;
                }

                public String getPLAY_ID() {
                    return PLAY_ID;
                }
            }
        }
    }
}
