/*
 * A result code, plus a message that can be read only through getMessage.
 */
package com.sylevo.net.result;

public class ResponseResult {
    public int code;
    private String message;

    public String getMessage() {
        return message;
    }
}
