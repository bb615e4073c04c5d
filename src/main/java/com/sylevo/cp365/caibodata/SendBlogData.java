/*
 * Wraps a single public result string with no accessors or behaviour.
 */
package com.sylevo.cp365.caibodata;

public class SendBlogData {
    public String result;
}
