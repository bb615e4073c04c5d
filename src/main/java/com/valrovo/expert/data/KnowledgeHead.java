/*
 * Holds a result code, a description and a result with a text and an image string to show, all
 * read through getters and null until something outside sets them.
 */
package com.valrovo.expert.data;

public class KnowledgeHead {
    private String resultCode;
    private ResultBean result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public static class ResultBean {
        private String showText;
        private String showImage;

        public String getShowText() {
            return showText;
        }

        public String getShowImage() {
            return showImage;
        }
    }
}
