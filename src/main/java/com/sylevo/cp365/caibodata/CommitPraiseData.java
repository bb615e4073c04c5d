/*
 * Holds a code, a message and one DataBean with title, time and text strings; unlike the list
 * responses, data is a single object that is null when absent.
 */
package com.sylevo.cp365.caibodata;

public class CommitPraiseData {
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String title;
        private String time;
        private String text;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getText() {
            return text;
        }
    }
}
