/*
 * Carries an int result, which reads 0 unless set, and a msg string, both as public writable
 * fields.
 */
package com.sylevo.cp365.caibodata;

public class BindMobileData {
    public int result;
    public String msg;
}
