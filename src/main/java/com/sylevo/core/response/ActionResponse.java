/*
 * Carries a result code and message, both as plain strings.
 */
package com.sylevo.core.response;

public class ActionResponse {
    public String code;
    public String message;
}
