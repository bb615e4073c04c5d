/*
 * Models a reply with a code, a message, a plain string data field and a keyWords string.
 */
package com.sylevo.cp365.caibodata;

public class PublishOverData {
    private String code;
    private String message;
    /**
     * A single string, not a nested bean, unlike the DataBean replies beside this class.
     */
    private String data;
    /** The flagged words (comma-joined) when the code is "0218". */
    private String keyWords;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getKeyWords() {
        return keyWords;
    }

}
