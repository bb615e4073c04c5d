/*
 * Holds a code plus a DataBean with a fiveLeague string list, an all list grouped by letter, and
 * flat rm, jc, bd and zc lists of ContentBean. AllBean groups ContentBean entries under a letter,
 * and ContentBean carries a league name, count and id plus a mutable selected flag.
 * LiveBasketballLeagueData reuses AllBean and ContentBean for its own lists, so changing these
 * types affects both classes.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveLeagueData {
    private DataBean data;
    private String code;

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {
        /**
         * fiveLeague holds plain strings instead of ContentBean entries, so its items carry no
         * count, id or selection state.
         */
        private List<String> fiveLeague;
        private List<AllBean> all;
        private List<LiveLeagueData.DataBean.AllBean.ContentBean> rm;
        private List<LiveLeagueData.DataBean.AllBean.ContentBean> jc;
        private List<LiveLeagueData.DataBean.AllBean.ContentBean> bd;
        private List<LiveLeagueData.DataBean.AllBean.ContentBean> zc;

        public List<String> getFiveLeague() {
            return fiveLeague;
        }

        public List<AllBean> getAll() {
            return all;
        }

        public List<LiveLeagueData.DataBean.AllBean.ContentBean> getRm() {
            return rm;
        }

        public List<LiveLeagueData.DataBean.AllBean.ContentBean> getJc() {
            return jc;
        }

        public List<LiveLeagueData.DataBean.AllBean.ContentBean> getBd() {
            return bd;
        }

        public List<LiveLeagueData.DataBean.AllBean.ContentBean> getZc() {
            return zc;
        }

        public static class AllBean {
            private List<ContentBean> content;
            private String letter;

            public List<ContentBean> getContent() {
                return content;
            }

            public String getLetter() {
                return letter;
            }

            public static class ContentBean {
                private String leagueName;
                private String leagueCount;
                /**
                 * selected is a primitive boolean that defaults to false and is read through
                 * getSelected(). It is the only mutable ContentBean field, so selection state
                 * lives on each entry object, and toggling it affects every list that holds that
                 * same instance.
                 */
                private boolean selected;
                private String leagueId;

                public String getLeagueName() {
                    return leagueName;
                }

                public String getLeagueCount() {
                    return leagueCount;
                }

                public boolean getSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public String getLeagueId() {
                    return leagueId;
                }
            }
        }
    }
}
