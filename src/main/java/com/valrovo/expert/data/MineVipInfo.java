/*
 * Read-only holder of a result with three strings, user_vip, text and grade; each getter returns
 * null for any value that was never set.
 */
package com.valrovo.expert.data;

public class MineVipInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String user_vip;
        private String text;
        private String grade;

        public String getUser_vip() {
            return user_vip;
        }

        public String getText() {
            return text;
        }

        public String getGrade() {
            return grade;
        }
    }
}
