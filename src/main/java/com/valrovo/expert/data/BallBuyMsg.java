/*
 * Holds a result code and a list of purchase records. Each record gives a user nickname, expert
 * nickname, expert class code, expert name and a lottery class code, all as strings.
 */
package com.valrovo.expert.data;

import java.util.List;

public class BallBuyMsg {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<BallBuyMsg.ResultBean.DataBean> data;

        public List<BallBuyMsg.ResultBean.DataBean> getData() {
            return data;
        }

        /**
         * No field has an annotation, so each JSON key must match its field name exactly, mixed
         * case included, for example user_NICK_NAME.
         */
        public static class DataBean {
            private String user_NICK_NAME;
            private String experts_NICK_NAME;
            private String experts_CLASS_CODE;
            private String experts_NAME;
            private String lottery_CLASS_CODE;

            public String getUser_NICK_NAME() {
                return user_NICK_NAME;
            }

            public String getExperts_NICK_NAME() {
                return experts_NICK_NAME;
            }

            public String getExperts_CLASS_CODE() {
                return experts_CLASS_CODE;
            }

            public String getExperts_NAME() {
                return experts_NAME;
            }

            public String getLottery_CLASS_CODE() {
                return lottery_CLASS_CODE;
            }
        }
    }
}
