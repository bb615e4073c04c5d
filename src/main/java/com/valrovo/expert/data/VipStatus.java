/*
 * Holds a response with no result code: result carries isvip plus button_text and button_text_one,
 * all strings that Gson fills by reflection.
 */
package com.valrovo.expert.data;

public class VipStatus {
    private VipStatus.Result result;

    public VipStatus.Result getResult() {
        return result;
    }

    public static class Result {
        private String isvip;
        private String button_text;
        private String button_text_one;

        public String getIsvip() {
            return isvip;
        }

        public String getButton_text() {
            return button_text;
        }

        public String getButton_text_one() {
            return button_text_one;
        }
    }
}
