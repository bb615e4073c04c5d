/*
 * Holds a code and an unloginid as public, directly writable strings.
 */
package com.sylevo.cp365.caibodata;

public class UnLoginData {
    public String code;
    public String unloginid;
}
