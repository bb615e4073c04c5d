/*
 * Holds three year lists, all, xianjin and gold, with the same entry type; each entry is one year
 * string with the month strings given for it.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class AccountDetailDate {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DateMapBean> allDateMap;
        private List<DateMapBean> xianjinDateMap;
        private List<DateMapBean> goldDateMap;

        public List<DateMapBean> getAllDateMap() {
            return allDateMap;
        }

        public List<DateMapBean> getXianjinDateMap() {
            return xianjinDateMap;
        }

        public List<DateMapBean> getGoldDateMap() {
            return goldDateMap;
        }

        /**
         * Year and months stay strings in the order received; no setters are defined, so code
         * outside can only read them.
         */
        public static class DateMapBean {
            private String year;
            private List<String> month;

            public String getYear() {
                return year;
            }

            public List<String> getMonth() {
                return month;
            }
        }
    }
}
