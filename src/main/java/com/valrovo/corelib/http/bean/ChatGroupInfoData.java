/*
 * Response wrapper whose data describes one group: an id, a name, and payFlag and joinFlag
 * strings.
 */
package com.valrovo.corelib.http.bean;

public class ChatGroupInfoData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String hdGroupId;
        /**
         * The flags are strings, so their values are compared as text, and no setter exists to
         * change them locally.
         */
        private String payFlag;
        private String joinFlag;
        private String name;

        public String getHdGroupId() {
            return hdGroupId;
        }

        public String getPayFlag() {
            return payFlag;
        }

        public String getJoinFlag() {
            return joinFlag;
        }

        public String getName() {
            return name;
        }
    }
}
