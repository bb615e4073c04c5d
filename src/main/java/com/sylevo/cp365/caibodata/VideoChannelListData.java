/*
 * Holds a code, a message and a data object with two lists of the same ListBean type, myList and
 * recList, each entry giving a channel id, name and type plus a post id. Because both lists share
 * one type, the same code can handle entries from either.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class VideoChannelListData {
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
        /**
         * Either list can be null while unset, independently of the other.
         */
        private List<ListBean> myList;
        private List<ListBean> recList;

        public List<ListBean> getMyList() {
            return myList;
        }

        public List<ListBean> getRecList() {
            return recList;
        }

        public static class ListBean {
            private String channel_id;
            private String channel_name;
            private String post_id;
            private String channel_type;

            public String getChannel_id() {
                return channel_id;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public String getPost_id() {
                return post_id;
            }

            public String getChannel_type() {
                return channel_type;
            }
        }
    }
}
