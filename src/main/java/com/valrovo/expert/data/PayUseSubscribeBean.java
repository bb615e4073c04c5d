/*
 * Flat read-only response: result is a single string, not a nested object, next to resultCode and
 * resultDesc.
 */
package com.valrovo.expert.data;

public class PayUseSubscribeBean {
    private String resultDesc;
    private String resultCode;
    private String result;

    public String getResultDesc() {
        return resultDesc;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResult() {
        return result;
    }
}
