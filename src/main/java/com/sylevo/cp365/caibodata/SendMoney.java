/*
 * Read-only code and msg pair; nothing shown here assigns either field.
 */
package com.sylevo.cp365.caibodata;

public class SendMoney {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
