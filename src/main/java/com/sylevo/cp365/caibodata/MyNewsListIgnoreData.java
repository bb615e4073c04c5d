package com.sylevo.cp365.caibodata;

/**
 * Read-only response holding only a status code.
 */
public class MyNewsListIgnoreData {
    private String code;

    public String getCode() {
        return code;
    }
}
