/*
 * Carries a result code and a result description, both read-only strings.
 */
package com.valrovo.expert.data;

public class DoBuyPlan {
    private String resultCode;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }
}
