/*
 * Holds a code and a data object with four separate sections: leagueReturnPerInfo, hitInfo,
 * aiTopRedNumInfo and leagueRedNumInfo. Each section wraps its list in its own bean, so a caller
 * goes getData(), then a section getter, then its list getter, and each step can return null.
 * HitListBean and AiTopRedNumListBean share the same twelve field names except the play
 * description, PLAY_TYPE_CODE_DES in one and HIT_PLAY_TYPE_CODE_DES in the other.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class HistoryAgintOrderListBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The four sections are independent fields, so any one may be null while the others are
     * filled; no getter substitutes an empty object.
     */
    public static class DataBean {
        private LeagueReturnPerInfoBean leagueReturnPerInfo;
        private HitInfoBean hitInfo;
        private AiTopRedNumInfoBean aiTopRedNumInfo;
        private LeagueRedNumInfoBean leagueRedNumInfo;

        public LeagueReturnPerInfoBean getLeagueReturnPerInfo() {
            return leagueReturnPerInfo;
        }

        public HitInfoBean getHitInfo() {
            return hitInfo;
        }

        public AiTopRedNumInfoBean getAiTopRedNumInfo() {
            return aiTopRedNumInfo;
        }

        public LeagueRedNumInfoBean getLeagueRedNumInfo() {
            return leagueRedNumInfo;
        }

        /**
         * Holds only its list; unlike HitInfoBean and AiTopRedNumInfoBean it has no title field.
         */
        public static class LeagueReturnPerInfoBean {
            private List<LeagueReturnPerListBean> leagueReturnPerList;

            public List<LeagueReturnPerListBean> getLeagueReturnPerList() {
                return leagueReturnPerList;
            }

            public static class LeagueReturnPerListBean {
                private String LEAGUE_LOGO;
                private String LEAGUE_NAME;
                /**
                 * RETURN_PER is a string, so ranking leagues by it needs parsing first: as text,
                 * "9" sorts after "85" because 9 follows 8.
                 */
                private String RETURN_PER;

                public String getLEAGUE_LOGO() {
                    return LEAGUE_LOGO;
                }

                public String getLEAGUE_NAME() {
                    return LEAGUE_NAME;
                }

                public String getRETURN_PER() {
                    return RETURN_PER;
                }
            }
        }

        /**
         * title is one string for the whole section, read apart from the entries in hitList.
         */
        public static class HitInfoBean {
            private String title;
            private List<HitListBean> hitList;

            public String getTitle() {
                return title;
            }

            public List<HitListBean> getHitList() {
                return hitList;
            }

            /**
             * On the home side the logo is named HOST_LOGO while the name and score use HOME_, so
             * code building a home row must read getHOST_LOGO().
             */
            public static class HitListBean {
                private String MATCHES_ID;
                private String MATCH_TIME;
                private String LEAGUE_NAME;
                private String MATCH_TYPE;
                private String HOME_NAME;
                private String AWAY_NAME;
                private String HOST_LOGO;
                private String AWAY_LOGO;
                /**
                 * Both scores are strings; compared as text, "10" would rank below "9", so parse
                 * them before any comparison.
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

                public String getAWAY_NAME() {
                    return AWAY_NAME;
                }

                public String getHOST_LOGO() {
                    return HOST_LOGO;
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

        /**
         * Same shape as HitInfoBean, a title plus one list, but a distinct class, so the two lists
         * cannot be mixed in one typed collection.
         */
        public static class AiTopRedNumInfoBean {
            private String title;
            private List<AiTopRedNumListBean> aiTopRedNumList;

            public String getTitle() {
                return title;
            }

            public List<AiTopRedNumListBean> getAiTopRedNumList() {
                return aiTopRedNumList;
            }

            public static class AiTopRedNumListBean {
                private String MATCHES_ID;
                private String MATCH_TIME;
                private String LEAGUE_NAME;
                private String MATCH_TYPE;
                private String HOME_NAME;
                private String AWAY_NAME;
                private String HOST_LOGO;
                private String AWAY_LOGO;
                private String HOME_SCORE;
                private String AWAY_SCORE;
                /**
                 * This entry names its play description HIT_PLAY_TYPE_CODE_DES; an adapter showing
                 * both kinds of match entries must call the matching getter for each class.
                 */
                private String HIT_PLAY_TYPE_CODE_DES;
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

                public String getAWAY_NAME() {
                    return AWAY_NAME;
                }

                public String getHOST_LOGO() {
                    return HOST_LOGO;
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

                public String getHIT_PLAY_TYPE_CODE_DES() {
                    return HIT_PLAY_TYPE_CODE_DES;
                }

                public String getPLAY_ID() {
                    return PLAY_ID;
                }
            }
        }

        /**
         * Like LeagueReturnPerInfoBean, holds only its list, with no title.
         */
        public static class LeagueRedNumInfoBean {
            private List<LeagueRedNumListBean> leagueRedNumList;

            public List<LeagueRedNumListBean> getLeagueRedNumList() {
                return leagueRedNumList;
            }

            public static class LeagueRedNumListBean {
                private String LEAGUE_LOGO;
                private String LEAGUE_NAME;
                private String SHOW_LABEL;
                /**
                 * TYPE is the only int field in this whole result, so an unset value reads as 0
                 * rather than null.
                 */
                private int TYPE;

                public String getLEAGUE_LOGO() {
                    return LEAGUE_LOGO;
                }

                public String getLEAGUE_NAME() {
                    return LEAGUE_NAME;
                }

                public String getSHOW_LABEL() {
                    return SHOW_LABEL;
                }

                public int getTYPE() {
                    return TYPE;
                }
            }
        }
    }
}
