/*
 * Holds a result code and a list of strings under result.data, read as they came in.
 */
package com.valrovo.expert.data;

import java.util.List;

public class BallTodayLeague {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<String> data;

        public List<String> getData() {
            return data;
        }
    }
}
