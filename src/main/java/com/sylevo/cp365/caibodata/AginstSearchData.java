/*
 * Holds a code, a message and a data object with two lists of one entry type, the lottery tabs and
 * the play types; each entry has a name, a check and a value, all strings.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class AginstSearchData {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** Lottery tabs; each entry has the same name/check/value shape as a play type. */
        private List<PlayTypeListBean> lotteryClassCodeList;
        private List<PlayTypeListBean> playTypeList;

        public List<PlayTypeListBean> getLotteryClassCodeList() {
            return lotteryClassCodeList;
        }

        public List<PlayTypeListBean> getPlayTypeList() {
            return playTypeList;
        }

        public static class PlayTypeListBean {
            private String name;
            /**
             * check is public and the only field with a setter, so code outside can mark an entry
             * in place while name and value stay as received.
             */
            public String check;
            private String value;

            public String getValue() {
                return value;
            }

            public String getName() {
                return name;
            }

            public String getCheck() {
                return check;
            }

            public void setCheck(String check) {
                this.check = check;
            }
        }
    }
}
