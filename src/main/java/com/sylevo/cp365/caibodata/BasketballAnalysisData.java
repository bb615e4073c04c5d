/*
 * Models a basketball analysis for one match: the host and guest names plus an AnalysisBean.
 * AnalysisBean holds three lists: order, host_future and guest_future. Each OrderBean splits into
 * host and guest lists whose entries hold lists of standing rows, so the path from response to a
 * single row is four levels deep. RecentBean and HistoryBean nest past-match row types. All values
 * are strings, and each list getter returns the stored reference, or null when unassigned.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class BasketballAnalysisData {
    private String host_name;
    private String guest_name;
    /**
     * Null when unassigned, so reaching a row means checking analysis, then the list, then each
     * nested list, before indexing.
     */
    private AnalysisBean analysis;

    public String getHost_name() {
        return host_name;
    }

    public String getGuest_name() {
        return guest_name;
    }

    public AnalysisBean getAnalysis() {
        return analysis;
    }

    public static class AnalysisBean {
        /**
         * Each element carries both a host list and a guest list, so host rows and guest rows are
         * reached through the same OrderBean.
         */
        private List<OrderBean> order;
        /**
         * Both future lists share the FutureBean type, so code that reads one side's upcoming
         * matches can read the other side's through the same path.
         */
        private List<FutureBean> host_future;
        private List<FutureBean> guest_future;

        public List<OrderBean> getOrder() {
            return order;
        }

        public List<FutureBean> getHost_future() {
            return host_future;
        }

        public List<FutureBean> getGuest_future() {
            return guest_future;
        }

        /**
         * The two side lists are held separately and nothing here makes them the same length, so
         * pairing host and guest rows by index must check both bounds.
         */
        public static class OrderBean {
            private List<HostBean> host;
            private List<GuestBean> guest;

            public List<HostBean> getHost() {
                return host;
            }

            public List<GuestBean> getGuest() {
                return guest;
            }

            public static class HostBean {
                /**
                 * Each HostBean wraps a further list, so a single host row is read as
                 * getOrder().get(i).getHost().get(j).getData().get(k).
                 */
                private List<DataBean> data;

                public List<DataBean> getData() {
                    return data;
                }

                /**
                 * One standing row. Its fields match GuestBean.DataBean exactly, but the two are
                 * separate types, so a method written for one does not accept the other.
                 */
                public static class DataBean {
                    private String order;
                    /**
                     * Counts and the win rate are all text. A row with total_count "10" and
                     * win_count "6" must be parsed before any comparison, and a null or empty
                     * value makes Integer.parseInt throw.
                     */
                    private String total_count;
                    private String avg_get;
                    private String avg_lose;
                    private String net_points;
                    private String win_count;
                    private String lost_count;
                    private String win_rate;

                    public String getOrder() {
                        return order;
                    }

                    public String getTotal_count() {
                        return total_count;
                    }

                    public String getAvg_get() {
                        return avg_get;
                    }

                    public String getAvg_lose() {
                        return avg_lose;
                    }

                    public String getNet_points() {
                        return net_points;
                    }

                    public String getWin_count() {
                        return win_count;
                    }

                    public String getLost_count() {
                        return lost_count;
                    }

                    public String getWin_rate() {
                        return win_rate;
                    }
                }
            }

            public static class GuestBean {
                private List<DataBean> data;

                public List<DataBean> getData() {
                    return data;
                }

                /**
                 * The same eight fields as the host row type, so changing one type without the
                 * other makes host and guest rows differ.
                 */
                public static class DataBean {
                    private String order;
                    private String total_count;
                    private String avg_get;
                    private String avg_lose;
                    private String net_points;
                    private String win_count;
                    private String lost_count;
                    private String win_rate;

                    public String getOrder() {
                        return order;
                    }

                    public String getTotal_count() {
                        return total_count;
                    }

                    public String getAvg_get() {
                        return avg_get;
                    }

                    public String getAvg_lose() {
                        return avg_lose;
                    }

                    public String getNet_points() {
                        return net_points;
                    }

                    public String getWin_count() {
                        return win_count;
                    }

                    public String getLost_count() {
                        return lost_count;
                    }

                    public String getWin_rate() {
                        return win_rate;
                    }
                }
            }
        }

        public static class FutureBean {
            private List<DataBeanXXXXXXX> data;

            public List<DataBeanXXXXXXX> getData() {
                return data;
            }

            /**
             * One upcoming-match row: time, league, the two team names and jiange, all as strings.
             */
            public static class DataBeanXXXXXXX {
                private String match_time;
                private String league_name;
                private String jiange;
                private String guest_name;
                private String host_name;

                public String getMatch_time() {
                    return match_time;
                }

                public String getLeague_name() {
                    return league_name;
                }

                public String getJiange() {
                    return jiange;
                }

                public String getGuest_name() {
                    return guest_name;
                }

                public String getHost_name() {
                    return host_name;
                }
            }
        }

        /**
         * Holds no fields of its own; only its nested row type carries data.
         */
        public static class RecentBean {
            /**
             * A past-match row with scores and handicap stored as text. Computing a margin, for
             * example host 102 minus guest 98 = 4, requires parsing both scores first.
             */
            public static class DataBeanXXX {
                private String match_time;
                private String league_name;
                private String guest_score;
                private String host_score;
                private String handicap;
                private String host_name;
                private String guest_name;

                public String getMatch_time() {
                    return match_time;
                }

                public String getLeague_name() {
                    return league_name;
                }

                public String getGuest_score() {
                    return guest_score;
                }

                public String getHost_score() {
                    return host_score;
                }

                public String getHandicap() {
                    return handicap;
                }

                public String getHost_name() {
                    return host_name;
                }

                public String getGuest_name() {
                    return guest_name;
                }
            }
        }

        /**
         * Like RecentBean, this declares no fields itself. Its nested row type has the same seven
         * fields as RecentBean.DataBeanXXX, yet the two types are not interchangeable.
         */
        public static class HistoryBean {
            public static class DataBean {
                private String match_time;
                private String league_name;
                private String guest_score;
                private String host_score;
                private String handicap;
                private String host_name;
                private String guest_name;

                public String getMatch_time() {
                    return match_time;
                }

                public String getLeague_name() {
                    return league_name;
                }

                public String getGuest_score() {
                    return guest_score;
                }

                public String getHost_score() {
                    return host_score;
                }

                public String getHandicap() {
                    return handicap;
                }

                public String getHost_name() {
                    return host_name;
                }

                public String getGuest_name() {
                    return guest_name;
                }
            }
        }
    }
}
