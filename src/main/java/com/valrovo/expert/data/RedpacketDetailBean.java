/*
 * Holds a parsed response with a top-level resultCode and resultDesc and a nested result tree.
 * ResultBean groups text fields (rule, the two share titles, sMSMessage, hidden_luck) with three
 * sub-objects (ProcedureBean, FrameBean and SeatBean) and a list of RecordBean entries. No class
 * here declares a constructor or setter, so their fields can only be filled reflectively, for
 * example by a JSON parser matching keys to field names. A key missing from the payload leaves its
 * field at the Java default, so any getter here may return null.
 */
package com.valrovo.expert.data;

import java.util.List;

public class RedpacketDetailBean {
    /**
     * resultCode and resultDesc sit beside result rather than inside it, so a caller can still
     * read the outcome when result is null.
     */
    private String resultCode;
    private RedpacketDetailBean.ResultBean result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public RedpacketDetailBean.ResultBean getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    /**
     * No field in this tree carries a name annotation, so each field name is the key it binds to;
     * renaming a field such as hidden_luck or sMSMessage changes which key fills it.
     */
    public static class ResultBean {
        private String rule;
        private ProcedureBean procedure;
        private FrameBean frame;
        private String sMSMessage;
        private String shareTitle1;
        private String shareTitle;
        private String hidden_luck;
        private SeatBean seat;
        /**
         * record is null, not an empty list, when the key is absent, so callers must check it
         * before iterating.
         */
        private List<RecordBean> record;

        public String getRule() {
            return rule;
        }

        public ProcedureBean getProcedure() {
            return procedure;
        }

        public FrameBean getFrame() {
            return frame;
        }

        public String getSMSMessage() {
            return sMSMessage;
        }

        public String getShareTitle1() {
            return shareTitle1;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getHidden_luck() {
            return hidden_luck;
        }

        public SeatBean getSeat() {
            return seat;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        /**
         * Fields bind by name, so their declaration order (message_four before message_three) has
         * no effect on parsing or on which getter returns what.
         */
        public static class FrameBean {
            private String button_type;
            private String message_one;
            private String message_two;
            private String button_message;
            private String message_four;
            private String message_three;

            public String getButton_type() {
                return button_type;
            }

            public String getMessage_one() {
                return message_one;
            }

            public String getMessage_two() {
                return message_two;
            }

            public String getButton_message() {
                return button_message;
            }

            public String getMessage_four() {
                return message_four;
            }

            public String getMessage_three() {
                return message_three;
            }
        }

        /**
         * Every value here, including amount and expire_time, is kept as a string, so any
         * arithmetic or date handling falls to the caller, which must also cope with null.
         */
        public static class ProcedureBean {
            private String status;
            private String id;
            private String head;
            private String nick_name;
            private String procedure;
            private String amount;
            /**
             * meaasge and meaasge_one bind only to keys spelt exactly this way, so these field
             * names must keep matching the payload as written.
             */
            private String meaasge;
            private String expire_time;
            private String meaasge_one;

            public String getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public String getHead() {
                return head;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getProcedure() {
                return procedure;
            }

            public String getAmount() {
                return amount;
            }

            public String getMeaasge() {
                return meaasge;
            }

            public String getExpire_time() {
                return expire_time;
            }

            public String getMeaasge_one() {
                return meaasge_one;
            }
        }

        /**
         * Five slots, each with its own class; the four that carry status, is_new_user and amount
         * have the same shape but share no supertype, so code handling them together must treat
         * each type separately.
         */
        public static class SeatBean {
            private ShouchaiBean shouchai;
            private FenxiangBean fenxiang;
            private Yaoqing1Bean yaoqing1;
            private Yaoqing2Bean yaoqing2;
            private Yaoqing3Bean yaoqing3;

            public ShouchaiBean getShouchai() {
                return shouchai;
            }

            public FenxiangBean getFenxiang() {
                return fenxiang;
            }

            public Yaoqing1Bean getYaoqing1() {
                return yaoqing1;
            }

            public Yaoqing2Bean getYaoqing2() {
                return yaoqing2;
            }

            public Yaoqing3Bean getYaoqing3() {
                return yaoqing3;
            }

            /**
             * Unlike the other slots this one carries only an amount, with no status or
             * is_new_user.
             */
            public static class ShouchaiBean {
                private String amount;

                public String getAmount() {
                    return amount;
                }
            }

            public static class FenxiangBean {
                private String status;
                private String is_new_user;
                private String amount;

                public String getStatus() {
                    return status;
                }

                public String getIs_new_user() {
                    return is_new_user;
                }

                public String getAmount() {
                    return amount;
                }
            }

            /**
             * Same three string fields as FenxiangBean; Yaoqing2Bean and Yaoqing3Bean repeat the
             * shape again, so a change to one slot's fields has to be made in each class.
             */
            public static class Yaoqing1Bean {
                private String status;
                private String is_new_user;
                private String amount;

                public String getStatus() {
                    return status;
                }

                public String getIs_new_user() {
                    return is_new_user;
                }

                public String getAmount() {
                    return amount;
                }
            }

            public static class Yaoqing2Bean {
                private String status;
                private String is_new_user;
                private String amount;

                public String getStatus() {
                    return status;
                }

                public String getIs_new_user() {
                    return is_new_user;
                }

                public String getAmount() {
                    return amount;
                }
            }

            public static class Yaoqing3Bean {
                private String status;
                private String is_new_user;
                private String amount;

                public String getStatus() {
                    return status;
                }

                public String getIs_new_user() {
                    return is_new_user;
                }

                public String getAmount() {
                    return amount;
                }
            }
        }

        /**
         * One entry of result.record; is_new_user is a string here as in the slots, so testing it
         * is a string comparison against whatever values the payload sends.
         */
        public static class RecordBean {
            private String head;
            private String is_new_user;
            private String nick_name;
            private String amount;

            public String getHead() {
                return head;
            }

            public String getIs_new_user() {
                return is_new_user;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
