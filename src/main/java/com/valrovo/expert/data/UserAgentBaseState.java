/*
 * Holds a response that Gson fills by reflection: a result code and a nested result with code,
 * title, content and weixinShare strings, each null when its key is absent.
 */
package com.valrovo.expert.data;

public class UserAgentBaseState {
    private String resultCode;
    private UserAgentBaseState.ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public UserAgentBaseState.ResultBean getResult() {
        return result;
    }

    /**
     * The nested code is a separate field from the outer resultCode.
     */
    public static class ResultBean {
        private String code;
        private String title;
        private String content;
        private String weixinShare;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getWeixinShare() {
            return weixinShare;
        }
    }
}
