package com.sylevo.caibo.entity;

/**
 * The message of a failed request.
 */
public class ErrorResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
