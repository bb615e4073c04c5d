/*
 * Holds a code and a message, both public text fields with no getters.
 */
package com.sylevo.protocol.response;

public class CancelResponse {
    public String code;
    public String message;
}
