package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Response with a code and a list of entries, each pairing a name with its own code; the entry
 * code is separate from the response's code.
 */
public class MealTabListData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
