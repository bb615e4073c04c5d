/*
 * Holds match statistics in nested beans: one achievements object, over_under and danshuan objects
 * for all, host and guest, and win/loss lists for the same three. Every value, rates included, is
 * a String, so any arithmetic needs parsing first. Getters return fields as stored and no setters
 * are defined, so code outside can only read the values.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class AnalyseFeature {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Nine sections in three kinds, each kind given three times with the suffix all, host or
     * guest; the win/loss kind is a list, the other two are single objects.
     */
    public static class DataBean {
        private AchievementsBean achievements;
        private OverUnderBean over_under_all;
        private OverUnderBean over_under_host;
        private OverUnderBean over_under_guest;
        private DanshuanBean danshuan_all;
        private DanshuanBean danshuan_host;
        private DanshuanBean danshuan_guest;
        /**
         * Each list holds WinLossBean rows in the order received.
         */
        private List<WinLossBean> win_Loss_all;
        private List<WinLossBean> win_Loss_host;
        private List<WinLossBean> win_Loss_guest;

        public AchievementsBean getAchievements() {
            return achievements;
        }

        public OverUnderBean getOver_under_all() {
            return over_under_all;
        }

        public OverUnderBean getOver_under_host() {
            return over_under_host;
        }

        public OverUnderBean getOver_under_guest() {
            return over_under_guest;
        }

        public DanshuanBean getDanshuan_all() {
            return danshuan_all;
        }

        public DanshuanBean getDanshuan_host() {
            return danshuan_host;
        }

        public DanshuanBean getDanshuan_guest() {
            return danshuan_guest;
        }

        public List<WinLossBean> getWin_Loss_all() {
            return win_Loss_all;
        }

        public List<WinLossBean> getWin_Loss_host() {
            return win_Loss_host;
        }

        public List<WinLossBean> getWin_Loss_guest() {
            return win_Loss_guest;
        }

        /**
         * Eight strings forming a grid of host or guest, head or foot, and a count or its rate;
         * each count has a matching _rate field.
         */
        public static class AchievementsBean {
            private String host_head_10_win;
            private String guest_head_10_win;
            /**
             * The fields are not declared in grid order, so find a value by name, not by position.
             */
            private String guest_head_10_win_rate;
            private String host_foot_10_win;
            private String guest_foot_10_win;
            private String guest_foot_10_win_rate;
            private String host_head_10_win_rate;
            private String host_foot_10_win_rate;

            /**
             * Returns the raw string, which may be null when the field was never filled.
             */
            public String getHost_head_10_win() {
                return host_head_10_win;
            }

            public String getGuest_head_10_win() {
                return guest_head_10_win;
            }

            public String getGuest_head_10_win_rate() {
                return guest_head_10_win_rate;
            }

            public String getHost_foot_10_win() {
                return host_foot_10_win;
            }

            public String getGuest_foot_10_win() {
                return guest_foot_10_win;
            }

            public String getGuest_foot_10_win_rate() {
                return guest_foot_10_win_rate;
            }

            public String getHost_head_10_win_rate() {
                return host_head_10_win_rate;
            }

            public String getHost_foot_10_win_rate() {
                return host_foot_10_win_rate;
            }
        }

        /**
         * Twenty-four strings as twelve count and rate pairs: prefix all, h or g, then h or g,
         * then shang or xia. The same shape serves all three over_under fields of DataBean.
         */
        public static class OverUnderBean {
            private String all_h_shang;
            private String all_h_shang_rate;
            private String all_g_shang;
            private String all_g_shang_rate;
            private String all_h_xia;
            private String all_h_xia_rate;
            private String all_g_xia;
            private String all_g_xia_rate;
            private String h_h_shang;
            private String h_h_shang_rate;
            private String h_g_shang;
            private String h_g_shang_rate;
            private String h_h_xia;
            private String h_h_xia_rate;
            private String h_g_xia;
            private String h_g_xia_rate;
            private String g_h_shang;
            private String g_h_shang_rate;
            private String g_g_shang;
            private String g_g_shang_rate;
            private String g_h_xia;
            private String g_h_xia_rate;
            private String g_g_xia;
            private String g_g_xia_rate;

            /**
             * First of the all_ group's four pairs; each count getter has a _rate twin right after
             * it.
             */
            public String getAll_h_shang() {
                return all_h_shang;
            }

            public String getAll_h_shang_rate() {
                return all_h_shang_rate;
            }

            public String getAll_g_shang() {
                return all_g_shang;
            }

            public String getAll_g_shang_rate() {
                return all_g_shang_rate;
            }

            public String getAll_h_xia() {
                return all_h_xia;
            }

            public String getAll_h_xia_rate() {
                return all_h_xia_rate;
            }

            public String getAll_g_xia() {
                return all_g_xia;
            }

            public String getAll_g_xia_rate() {
                return all_g_xia_rate;
            }

            /**
             * The h_ group repeats the all_ group's four pairs under its own prefix.
             */
            public String getH_h_shang() {
                return h_h_shang;
            }

            public String getH_h_shang_rate() {
                return h_h_shang_rate;
            }

            public String getH_g_shang() {
                return h_g_shang;
            }

            public String getH_g_shang_rate() {
                return h_g_shang_rate;
            }

            public String getH_h_xia() {
                return h_h_xia;
            }

            public String getH_h_xia_rate() {
                return h_h_xia_rate;
            }

            public String getH_g_xia() {
                return h_g_xia;
            }

            public String getH_g_xia_rate() {
                return h_g_xia_rate;
            }

            /**
             * The g_ group is the last of the three and repeats the same four pairs.
             */
            public String getG_h_shang() {
                return g_h_shang;
            }

            public String getG_h_shang_rate() {
                return g_h_shang_rate;
            }

            public String getG_g_shang() {
                return g_g_shang;
            }

            public String getG_g_shang_rate() {
                return g_g_shang_rate;
            }

            public String getG_h_xia() {
                return g_h_xia;
            }

            public String getG_h_xia_rate() {
                return g_h_xia_rate;
            }

            public String getG_g_xia() {
                return g_g_xia;
            }

            /**
             * Last of the twelve pairs.
             */
            public String getG_g_xia_rate() {
                return g_g_xia_rate;
            }
        }

        /**
         * Laid out exactly like OverUnderBean with dan and shuang in place of shang and xia:
         * twenty-four strings as twelve count and rate pairs under the prefixes all, h and g.
         */
        public static class DanshuanBean {
            private String all_h_dan;
            private String all_h_dan_rate;
            private String all_g_dan;
            private String all_g_dan_rate;
            private String all_h_shuang;
            private String all_h_shuang_rate;
            private String all_g_shuang;
            private String all_g_shuang_rate;
            private String h_h_dan;
            private String h_h_dan_rate;
            private String h_g_dan;
            private String h_g_dan_rate;
            private String h_h_shuang;
            private String h_h_shuang_rate;
            private String h_g_shuang;
            private String h_g_shuang_rate;
            private String g_h_dan;
            private String g_h_dan_rate;
            private String g_g_dan;
            private String g_g_dan_rate;
            private String g_h_shuang;
            private String g_h_shuang_rate;
            private String g_g_shuang;
            private String g_g_shuang_rate;

            /**
             * First of the all_ group's pairs; as in OverUnderBean, each count getter is followed
             * by its _rate getter.
             */
            public String getAll_h_dan() {
                return all_h_dan;
            }

            public String getAll_h_dan_rate() {
                return all_h_dan_rate;
            }

            public String getAll_g_dan() {
                return all_g_dan;
            }

            public String getAll_g_dan_rate() {
                return all_g_dan_rate;
            }

            public String getAll_h_shuang() {
                return all_h_shuang;
            }

            public String getAll_h_shuang_rate() {
                return all_h_shuang_rate;
            }

            public String getAll_g_shuang() {
                return all_g_shuang;
            }

            public String getAll_g_shuang_rate() {
                return all_g_shuang_rate;
            }

            /**
             * The h_ group repeats the four pairs of the all_ group.
             */
            public String getH_h_dan() {
                return h_h_dan;
            }

            public String getH_h_dan_rate() {
                return h_h_dan_rate;
            }

            public String getH_g_dan() {
                return h_g_dan;
            }

            public String getH_g_dan_rate() {
                return h_g_dan_rate;
            }

            public String getH_h_shuang() {
                return h_h_shuang;
            }

            public String getH_h_shuang_rate() {
                return h_h_shuang_rate;
            }

            public String getH_g_shuang() {
                return h_g_shuang;
            }

            public String getH_g_shuang_rate() {
                return h_g_shuang_rate;
            }

            /**
             * The g_ group, last of three, repeats them again.
             */
            public String getG_h_dan() {
                return g_h_dan;
            }

            public String getG_h_dan_rate() {
                return g_h_dan_rate;
            }

            public String getG_g_dan() {
                return g_g_dan;
            }

            public String getG_g_dan_rate() {
                return g_g_dan_rate;
            }

            public String getG_h_shuang() {
                return g_h_shuang;
            }

            public String getG_h_shuang_rate() {
                return g_h_shuang_rate;
            }

            public String getG_g_shuang() {
                return g_g_shuang;
            }

            public String getG_g_shuang_rate() {
                return g_g_shuang_rate;
            }
        }

        /**
         * One named row with a host value, a guest value and a rate for each side, all strings.
         */
        public static class WinLossBean {
            private String host;
            private String name;
            private String guest;
            private String host_rate;
            private String guest_rate;

            public String getHost() {
                return host;
            }

            /**
             * The label of the row; the other four values belong to it.
             */
            public String getName() {
                return name;
            }

            public String getGuest() {
                return guest;
            }

            /**
             * Rates are strings like the counts, so they are not checked to lie in any range here.
             */
            public String getHost_rate() {
                return host_rate;
            }

            public String getGuest_rate() {
                return guest_rate;
            }
        }
    }
}
