/*
 * Response wrapper with code, msg and a list of group entries. Each entry has image, name and two
 * id strings, plus a selectEd boolean, which is the only field with a setter.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class ChatGroupJoinedListData {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String img;
        private String name;
        /**
         * Starts false and is the only mutable field, so selection state is kept on the entries
         * themselves.
         */
        private boolean selectEd;
        private String groupId;
        private String tencentId;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public boolean isSelectEd() {
            return selectEd;
        }

        public void setSelectEd(boolean selectEd) {
            this.selectEd = selectEd;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getTencentId() {
            return tencentId;
        }
    }
}
