/*
 * Holds a response with a single Result, one issue's name and its end time, together with a result
 * code and description. Unlike the list responses here, it has no method or service name fields.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;

public class LotteryNumberIssueInfo implements Serializable {

    private Result result;
    private String resultCode;
    private String resultDesc;

    public LotteryNumberIssueInfo() {
        super();
    }

    /**
     * Keeps the given Result as is; being an inner class, a Result comes from some
     * LotteryNumberIssueInfo, e.g. info.new Result(name, endTime).
     */
    public LotteryNumberIssueInfo(Result result) {
        super();
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    @Override
    public String toString() {
        // Needs result to be set; the code and description are not printed.
        return "LotteryNumberIssueInfo [result=" + result.toString() + "]";
    }

    public class Result implements Serializable {

        /**
         * Stored as received; no date format is checked or parsed here.
         */
        private String END_TIME; // 截止时间
        private String NAME; // 期序

        public Result() {
            super();
        }

        /**
         * Takes the name first and the end time second, the reverse of the field order; both are
         * strings, so swapped arguments still compile.
         */
        public Result(String nAME, String eND_TIME) {
            super();
            NAME = nAME;
            END_TIME = eND_TIME;
        }

        public String getEND_TIME() {
            return END_TIME;
        }

        public String getNAME() {
            return NAME;
        }

        public void setEND_TIME(String eND_TIME) {
            END_TIME = eND_TIME;
        }

        public void setNAME(String nAME) {
            NAME = nAME;
        }

        @Override
        public String toString() {
            return "Result [NAME=" + NAME + ", END_TIME=" + END_TIME + "]";
        }
    }
}
