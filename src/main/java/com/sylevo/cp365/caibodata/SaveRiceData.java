/*
 * Carries only a code string, read-only and null when unset.
 */
package com.sylevo.cp365.caibodata;

public class SaveRiceData {
    private String code;

    public String getCode() {
        return code;
    }
}
