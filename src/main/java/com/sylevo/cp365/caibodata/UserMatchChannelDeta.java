/*
 * Holds a code and a data object that wraps one list, myList, of channel entries, each with a
 * channel id and name, an info id and a match id. Reaching an entry takes getData().getMyList(),
 * and either step returns null while its field is unset.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class UserMatchChannelDeta {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MyListBean> myList;

        public List<MyListBean> getMyList() {
            return myList;
        }

        public static class MyListBean {
            private String channel_id;
            private String info_id;
            private String channel_name;
            private String match_id;

            public String getChannel_id() {
                return channel_id;
            }

            public String getInfo_id() {
                return info_id;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public String getMatch_id() {
                return match_id;
            }
        }
    }
}
