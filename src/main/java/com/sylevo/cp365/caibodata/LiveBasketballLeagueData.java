/*
 * Groups basketball league lists under a code, reusing the league types from LiveLeagueData
 * instead of declaring its own. The all list holds letter-grouped AllBean entries, while rm, nba
 * and jc hold flat ContentBean lists.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class LiveBasketballLeagueData {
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
         * Each AllBean carries a letter and its own ContentBean list, so entries here are two
         * levels deep, unlike rm, nba and jc.
         */
        private List<LiveLeagueData.DataBean.AllBean> all;
        private List<LiveLeagueData.DataBean.AllBean.ContentBean> rm;
        private List<LiveLeagueData.DataBean.AllBean.ContentBean> nba;
        private List<LiveLeagueData.DataBean.AllBean.ContentBean> jc;

        public List<LiveLeagueData.DataBean.AllBean> getAll() {
            return all;
        }

        public List<LiveLeagueData.DataBean.AllBean.ContentBean> getRm() {
            return rm;
        }

        public List<LiveLeagueData.DataBean.AllBean.ContentBean> getNba() {
            return nba;
        }

        public List<LiveLeagueData.DataBean.AllBean.ContentBean> getJc() {
            return jc;
        }
    }
}
