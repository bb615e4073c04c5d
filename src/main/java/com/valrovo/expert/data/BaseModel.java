/*
 * Shared response shape: result carries a code and a message. ApplyWithdrawResultData extends it
 * and adds nothing.
 */
package com.valrovo.expert.data;

public class BaseModel {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
