/*
 * Declares only a nested DataBean with one content string; the outer class has no fields of its
 * own.
 */
package com.valrovo.corelib.http.bean;

public class ServerRecData {

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
