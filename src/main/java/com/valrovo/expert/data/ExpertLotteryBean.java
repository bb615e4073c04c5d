/*
 * Carries a result code, a description and a plain list of strings as its result. The list is null
 * when unset, so a caller must check before iterating.
 */
package com.valrovo.expert.data;

import java.util.List;

public class ExpertLotteryBean {
    private String resultCode;
    private List<String> result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public List<String> getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }
}
