/*
 * Reply with only a status code and a message, carrying no data payload.
 */
package com.valrovo.corelib.http.bean;

public class GetVipHbData {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
