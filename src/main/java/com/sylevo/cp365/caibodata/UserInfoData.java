/*
 * Holds a code and a data object whose only field is dating_intention; getData returns null until
 * filled, so check it before reading the field.
 */
package com.sylevo.cp365.caibodata;

public class UserInfoData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String dating_intention;

        public String getDating_intention() {
            return dating_intention;
        }
    }
}
