/*
 * Holds only a numeric code, which reads 0 until something sets it.
 */
package com.sylevo.protocol.response;

public class UnionPayRechargeResult {
    public int code;
}
