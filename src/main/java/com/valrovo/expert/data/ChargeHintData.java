/*
 * Carries a result code and one hint made of a title and a content string, read through getters;
 * nothing here assigns the fields, so each stays null unless set from outside.
 */
package com.valrovo.expert.data;

public class ChargeHintData {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
