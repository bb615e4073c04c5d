package com.valrovo.expert.data;

public class ExpertLotteryBean {
    private String resultCode;
    private String result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public String getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }
}
