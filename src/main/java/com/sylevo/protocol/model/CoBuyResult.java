/*
 * The result code and message of a co-buy answer.
 */
package com.sylevo.protocol.model;

public class CoBuyResult {
    public int code;
    public String message;
}
