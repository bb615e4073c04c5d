package com.sylevo.caibo.db;

/**
 * A reply that carries only a status and a message.
 */
public class SimpleResultData {
    private String status;
    private String messagee;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessagee(String messagee) {
        this.messagee = messagee;
    }
}
