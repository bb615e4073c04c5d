package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * Message-list response: a code, an int unread count and a list of messages. Each message holds a
 * sender nick name, time, content, head image, read flag and id. Only the read flag can be changed
 * after loading.
 */
public class MyNewsListData {
    private String code;
    /**
     * The only int at top level; it defaults to 0 when never assigned, so a missing value reads as
     * no unread items.
     */
    private int noRead;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public int getNoRead() {
        return noRead;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nick_name;
        private String create_time;
        private String content;
        private String head;
        private String is_read;
        private String message_id;

        public String getNick_name() {
            return nick_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public String getHead() {
            return head;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            // Changes only this entry's flag; noRead in the outer class has no setter and does not
            // change with it.
            this.is_read = is_read;
        }

        public String getMessage_id() {
            return message_id;
        }
    }
}
