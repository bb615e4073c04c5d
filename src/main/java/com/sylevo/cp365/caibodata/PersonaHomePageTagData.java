/*
 * Models a reply with a code and a list of label rows, each holding label_sum, label_name and
 * label_color as strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class PersonaHomePageTagData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String label_sum;
        private String label_name;
        /**
         * Kept as a raw string; any parsing into a colour value is left to the caller.
         */
        private String label_color;

        public String getLabel_sum() {
            return label_sum;
        }

        public String getLabel_name() {
            return label_name;
        }

        public String getLabel_color() {
            return label_color;
        }
    }
}
