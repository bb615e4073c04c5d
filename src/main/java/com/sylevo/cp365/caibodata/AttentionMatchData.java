/*
 * Wraps a single result string, exposed by a getter and set by no method shown.
 */
package com.sylevo.cp365.caibodata;

public class AttentionMatchData {
    private String result;

    public String getResult() {
        return result;
    }
}
