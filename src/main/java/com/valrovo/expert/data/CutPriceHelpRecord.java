/*
 * Models help records nested two levels deep: the outer object holds a result code and a result,
 * and the result holds a list of entries, each with a nick_name, a cut_price and an image.
 */
package com.valrovo.expert.data;

import java.util.List;

public class CutPriceHelpRecord {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * May be null or empty, so a caller iterating it must check first.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String nick_name;
            /**
             * Kept as a string, so any arithmetic on it needs parsing first.
             */
            private String cut_price;
            private String image;

            public String getNick_name() {
                return nick_name;
            }

            public String getCut_price() {
                return cut_price;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
