package com.pridavio.expert.recommend.app.model;

public class ResultState {
    private String resultCode;
    private String result;

    public String getResultCode() {
        return resultCode;
    }

    public String getResult() {
        return result;
    }
}
