package com.sylevo.cp365.caibodata;

public class PersonaHomePageTagData {
    public static class DataBean {
        private String label_sum;
        private String label_name;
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
