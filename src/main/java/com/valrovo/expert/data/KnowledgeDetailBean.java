/*
 * Holds a result code, a description and one article result with content, title, docFrom, time,
 * authorintroduction and photo strings.
 */
package com.valrovo.expert.data;

public class KnowledgeDetailBean {
    private String resultCode;
    private KnowledgeDetailBean.ResultBean result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public KnowledgeDetailBean.ResultBean getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public static class ResultBean {
        /**
         * The article body as a single string, returned by its getter exactly as stored, with no
         * processing of any markup inside it.
         */
        private String content;
        private String title;
        private String docFrom;
        /**
         * A time kept as text; this class does no parsing and imposes no format.
         */
        private String time;
        private String authorintroduction;
        private String photo;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getDocFrom() {
            return docFrom;
        }

        public String getTime() {
            return time;
        }

        public String getAuthorintroduction() {
            return authorintroduction;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
