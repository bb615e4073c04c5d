/*
 * Holds code, message and payMsg strings, each exposed by a getter with no setter.
 */
package com.sylevo.cp365.caibodata;

public class ChargeQQResultData {
    private String code;
    private String message;
    private String payMsg;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPayMsg() {
        return payMsg;
    }

}
