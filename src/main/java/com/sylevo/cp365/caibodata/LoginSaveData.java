package com.sylevo.cp365.caibodata;

/**
 * Login-save result with public mutable status fields and a nested HongbaoMsgBean. The nested bean
 * keeps private fields behind getters and in turn holds a FunctionBean with three string ids. The
 * outer fields can be reassigned freely, but the nested beans have no setters.
 */
public class LoginSaveData {
    public String user_status;
    public String isO2OVersion;
    public String addictSwitch;
    public String accesstoken;
    public String result;
    public String resultMsg;
    /**
     * Null until assigned, so reading its getters needs a null check first.
     */
    public HongbaoMsgBean hongbaoMsg;

    public static class HongbaoMsgBean {
        private String awardInfo;
        private String buttonInfo;
        private String showtype;
        private FunctionBean function;

        public String getAwardInfo() {
            return awardInfo;
        }

        public String getButtonInfo() {
            return buttonInfo;
        }

        public String getShowtype() {
            return showtype;
        }

        public FunctionBean getFunction() {
            return function;
        }

        public static class FunctionBean {
            private String returnType;
            private String topicId;
            private String lotteryId;

            public String getReturnType() {
                return returnType;
            }

            /**
             * The getter's case differs from the field (topicId against getTopicID), so
             * bean-property introspection reports the property as topicID rather than topicId.
             */
            public String getTopicID() {
                return topicId;
            }

            /**
             * Same case mismatch as getTopicID: the property seen through the getter is lotteryID.
             */
            public String getLotteryID() {
                return lotteryId;
            }
        }
    }
}
