package com.valrovo.expert.data;

public class AppraiseCountData {
    private String code;
    private String lotteryList;

    public String getCode() {
        return code;
    }

    public String getLotteryList() {
        return lotteryList;
    }
}
