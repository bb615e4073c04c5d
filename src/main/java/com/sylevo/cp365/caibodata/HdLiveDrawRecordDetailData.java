/*
 * Only nests AwardUserBean inside DataBean, holding one nick_name string read through its getter.
 */
package com.sylevo.cp365.caibodata;

public class HdLiveDrawRecordDetailData {
    public static class DataBean {
        public static class AwardUserBean {
            private String nick_name;

            public String getNick_name() {
                return nick_name;
            }
        }
    }
}
