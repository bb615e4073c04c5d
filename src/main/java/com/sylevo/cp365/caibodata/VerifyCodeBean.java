/*
 * Holds an int result, 0 while unset, and a msg string.
 */
package com.sylevo.cp365.caibodata;

public class VerifyCodeBean {
    public int result;
    public String msg;
}
