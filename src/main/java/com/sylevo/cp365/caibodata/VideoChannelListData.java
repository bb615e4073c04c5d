package com.sylevo.cp365.caibodata;

public class VideoChannelListData {
    public static class DataBean {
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
