/*
 * Response wrapper whose data pairs two parts: a red-packet record and a user record. The
 * red-packet record holds display strings plus count and amount pairs, and the user record holds
 * getFlag and getAmount. Every value is a string with a getter only, and either part may be null
 * if it was never set.
 */
package com.valrovo.corelib.http.bean;

public class ChatGroupJudgePacketData {
    private String code;
    private ChatGroupJudgePacketData.DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public ChatGroupJudgePacketData.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private ChatGroupJudgePacketData.DataBean.RedPacketMsgBean redPacketMsg;
        private ChatGroupJudgePacketData.DataBean.UserMsgBean userMsg;

        public ChatGroupJudgePacketData.DataBean.RedPacketMsgBean getRedPacketMsg() {
            return redPacketMsg;
        }

        public ChatGroupJudgePacketData.DataBean.UserMsgBean getUserMsg() {
            return userMsg;
        }

        public static class RedPacketMsgBean {
            private String headPortrait;
            private String showNickName;
            private String title;
            /**
             * getCount sits beside count and getAmount sits beside amount, so each record carries
             * two count-like and two amount-like values.
             */
            private String getCount;
            private String count;
            private String getAmount;
            private String amount;
            private String expireDesc;
            private String desc;
            private String status;
            private String openNoLeftDesc;
            private String openExpireDesc;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getShowNickName() {
                return showNickName;
            }

            public String getTitle() {
                return title;
            }

            /**
             * The field is named getCount, so its getter is getGetCount, while getCount() below
             * returns the separate count field.
             */
            public String getGetCount() {
                return getCount;
            }

            public String getCount() {
                return count;
            }

            /**
             * In the same way, getGetAmount returns the getAmount field, while getAmount() returns
             * amount.
             */
            public String getGetAmount() {
                return getAmount;
            }

            public String getAmount() {
                return amount;
            }

            public String getExpireDesc() {
                return expireDesc;
            }

            public String getDesc() {
                return desc;
            }

            public String getStatus() {
                return status;
            }

            public String getOpenNoLeftDesc() {
                return openNoLeftDesc;
            }

            public String getOpenExpireDesc() {
                return openExpireDesc;
            }
        }

        public static class UserMsgBean {
            /**
             * getGetFlag returns this field. It is a string, so compare its text.
             */
            private String getFlag;
            private String getAmount;

            public String getGetFlag() {
                return getFlag;
            }

            /**
             * Returns this user record's own getAmount field, which is separate from the
             * red-packet record's field of the same name.
             */
            public String getGetAmount() {
                return getAmount;
            }
        }
    }
}
