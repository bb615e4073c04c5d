/*
 * Answer to a cut request: result holds a result code, the cutId it produced and a text
 * description.
 */
package com.valrovo.expert.data;

public class ApplyForCutBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String resultCode;
        private String cutId;
        private String resultDesc;

        public String getResultCode() {
            return resultCode;
        }

        public String getCutId() {
            return cutId;
        }

        public String getResultDesc() {
            return resultDesc;
        }
    }
}
