package com.valrovo.expert.data;

public class BallTodayLeague {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
