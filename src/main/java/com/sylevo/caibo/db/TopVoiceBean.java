package com.sylevo.caibo.db;

/**
 * The result code and message of a voice list reply.
 */
public class TopVoiceBean {
    private String code;
    private String message;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
