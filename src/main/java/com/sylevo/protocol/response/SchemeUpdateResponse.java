/*
 * Holds only a message, as a public text field with no getter.
 */
package com.sylevo.protocol.response;

public class SchemeUpdateResponse {
    public String message;
}
