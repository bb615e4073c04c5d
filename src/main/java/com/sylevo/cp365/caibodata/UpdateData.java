/*
 * Carries an isUpdate flag and an add value, both kept as strings rather than booleans.
 */
package com.sylevo.cp365.caibodata;

public class UpdateData {
    private String isUpdate;
    private String add;

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getAdd() {
        return add;
    }
}
