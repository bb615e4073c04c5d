/*
 * Holds a result code, a description and a list of article summaries, each with an articleID,
 * docFrom, title, period, summary and originalprice.
 */
package com.valrovo.expert.data;

import java.util.List;

public class KnowledgeListBean {
    private String resultCode;
    /**
     * Either null or an empty list is possible, so iterating needs a check first.
     */
    private List<ResultBean> result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public static class ResultBean {
        private String articleID;
        private String docFrom;
        private String title;
        private String period;
        private String summary;
        /**
         * A price kept as a string, so for example "10" must be parsed before any comparison or
         * sum, and null must be handled.
         */
        private String originalprice;

        public String getArticleID() {
            return articleID;
        }

        public String getDocFrom() {
            return docFrom;
        }

        public String getTitle() {
            return title;
        }

        public String getPeriod() {
            return period;
        }

        public String getSummary() {
            return summary;
        }

        public String getOriginalprice() {
            return originalprice;
        }
    }
}
