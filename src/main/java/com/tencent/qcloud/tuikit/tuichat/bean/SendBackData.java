package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Answer of the app server when a message is sent or a heartbeat saved; code "0000" is success.
 */
public class SendBackData implements Serializable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
