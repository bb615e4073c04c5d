/*
 * Models a reply with a code, a list of text strings and a list of string lists, plus a SubData
 * class pairing a lable string with a selected flag.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class PraiseTabData {
    private String code;
    private List<String> text;
    /**
     * Each inner list is one row of strings, and nothing ties the number of rows to the length of
     * text.
     */
    private List<List<String>> data;

    public String getCode() {
        return code;
    }

    public List<String> getText() {
        return text;
    }

    public List<List<String>> getData() {
        return data;
    }

    /**
     * Nothing in this class builds SubData from the outer fields; its selected flag starts false.
     */
    public static class SubData {
        private boolean selected;
        private String lable;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getLable() {
            return lable;
        }

        /**
         * Leaves lable null and selected false.
         */
        public SubData() {

        }

        public SubData(String lable) {
            this.lable = lable;
        }
    }
}
