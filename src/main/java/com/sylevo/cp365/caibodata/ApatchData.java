/*
 * Carries a download address and a version string in two public fields that any caller can write
 * directly.
 */
package com.sylevo.cp365.caibodata;

public class ApatchData {
    public String downLoad_url;
    public String version;
}
