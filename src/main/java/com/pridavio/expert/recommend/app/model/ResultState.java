/*
 * An envelope whose result is a plain string; a JSON object there makes Gson fail, so
 * ServiceRequest calls onFailed.
 */
package com.pridavio.expert.recommend.app.model;

public class ResultState {
    private String resultCode;
    private String resultDesc;
    private String result;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getResult() {
        return result;
    }
}
