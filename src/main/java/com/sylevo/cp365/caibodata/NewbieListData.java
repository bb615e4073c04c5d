package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Response with a code, a title, a message and a list of entries. Each entry holds an amount,
 * text, type and begin and end values. Only amount and text can be rewritten after loading.
 */
public class NewbieListData {
    private String code;
    private List<DataBean> data;
    private String title;
    private String message;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * amount and text have setters for in-place changes; type, begin and end are read-only.
     */
    public static class DataBean {
        private String amount;
        private String text;
        private String type;
        /**
         * begin and end are Strings, so checking a range compares text or parses both first.
         */
        private String begin;
        private String end;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            return type;
        }

        public String getBegin() {
            return begin;
        }

        public String getEnd() {
            return end;
        }
    }
}
