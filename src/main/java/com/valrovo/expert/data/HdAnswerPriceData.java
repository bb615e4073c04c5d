package com.valrovo.expert.data;

public class HdAnswerPriceData {

    public static class DataBean {
        private String config_data_label;
        private String config_data_value;
        private String config_data_params;

        public String getConfig_data_label() {
            return config_data_label;
        }

        public String getConfig_data_value() {
            return config_data_value;
        }

        public String getConfig_data_params() {
            return config_data_params;
        }
    }
}
