/*
 * Holder for a per-league breakdown: result wraps a list of DataBean rows, each with a league name
 * and three counters, all kept as strings.
 */
package com.valrovo.expert.data;

import java.util.List;

public class MatchDistributeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<MatchDistributeBean.ResultBean.DataBean> data;

        public List<MatchDistributeBean.ResultBean.DataBean> getData() {
            return data;
        }

        /**
         * num, hit and huibao are text; a ratio such as hit over num needs both parsed and num
         * checked for zero first.
         */
        public static class DataBean {
            private String league_name;
            private String num;
            private String hit;
            private String huibao;

            public String getLeague_name() {
                return league_name;
            }

            public String getNum() {
                return num;
            }

            public String getHit() {
                return hit;
            }

            public String getHuibao() {
                return huibao;
            }
        }
    }
}
