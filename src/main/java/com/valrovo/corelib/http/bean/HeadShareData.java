/*
 * Reply whose DataBean holds a flag and a count, both strings, so a caller must parse count itself
 * before doing any arithmetic.
 */
package com.valrovo.corelib.http.bean;

public class HeadShareData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String flag;
        private String count;

        public String getFlag() {
            return flag;
        }

        public String getCount() {
            return count;
        }
    }
}
