/*
 * Holds a response whose result wraps a list of DataBean rows, each with a creation time, an
 * amount and a status. No class here has a setter or constructor, so fields are filled
 * reflectively by name.
 */
package com.valrovo.expert.data;

import java.util.List;

public class RedpacketRecordBean {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String createTime;
            /**
             * amount is an int, unlike the string amounts in sibling beans, so a missing key reads
             * as 0 rather than null.
             */
            private int amount;
            private String status;

            public String getCreateTime() {
                return createTime;
            }

            public int getAmount() {
                return amount;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
