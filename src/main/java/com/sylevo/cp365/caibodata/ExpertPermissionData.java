/*
 * Holds two string values, a code and an is_live flag, read through getters.
 */
package com.sylevo.cp365.caibodata;

public class ExpertPermissionData {
    private String code;
    private String is_live;

    public String getCode() {
        return code;
    }

    public String getIs_live() {
        return is_live;
    }
}
