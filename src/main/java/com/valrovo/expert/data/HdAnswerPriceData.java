/*
 * Holds a code, a list of configuration entries, each with a label, a value and params, and a
 * defaultPosition index.
 */
package com.valrovo.expert.data;

import java.util.List;

public class HdAnswerPriceData {
    private String code;
    /**
     * An int, so an absent value reads as 0. A caller using it to index data must check it against
     * data.size(); for instance 3 with a two-entry list is out of range.
     */
    private int defaultPosition;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public int getDefaultPosition() {
        return defaultPosition;
    }

    public List<DataBean> getData() {
        return data;
    }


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

        /**
         * The only setter in the entry, so params can be replaced after the reply is built while
         * label and value stay read-only.
         */
        public void setConfig_data_params(String config_data_params) {
            this.config_data_params = config_data_params;
        }
    }
}
