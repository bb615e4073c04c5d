/*
 * Holds a response with a result code and one Result made of code, playType, odds, recommend and
 * result strings.
 */
package com.valrovo.expert.data;

public class VipContentBigData {
    private VipContentBigData.Result result;
    private String resultCode;

    public VipContentBigData.Result getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public static class Result {
        private String code;
        private String playType;
        private String odds;
        private String recommend;
        /**
         * This shares the name result with the outer field, so getResult().getResult() returns
         * this string while the outer getResult() returns the whole Result object.
         */
        private String result;

        public String getCode() {
            return code;
        }

        public String getPlayType() {
            return playType;
        }

        public String getOdds() {
            return odds;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getResult() {
            return result;
        }
    }
}
