package com.sylevo.cp365.caibodata;

/**
 * Read-only response with three string values: a code, a flag and an account value.
 */
public class LuckyMost {
    private String code;
    private String isLuckGift;
    private String returnAccount;

    public String getCode() {
        return code;
    }

    public String getIsLuckGift() {
        return isLuckGift;
    }

    public String getReturnAccount() {
        return returnAccount;
    }
}
