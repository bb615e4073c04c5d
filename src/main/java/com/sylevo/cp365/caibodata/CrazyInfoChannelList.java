/*
 * Holds a response of code, message and a data object with two lists of channel beans, one under
 * hidden and one under show, all as plain get/set state with no logic. A channel bean can be built
 * empty, with id and name set to empty strings, or from a given id and name.
 */
package com.sylevo.cp365.caibodata;

import java.io.Serializable;
import java.util.List;

/**
 * This class and both nested classes are marked Serializable. Whether a populated instance
 * actually serializes also depends on the List implementations stored in it.
 */
public class CrazyInfoChannelList implements Serializable {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {
        private List<ChannelBean> hidden;
        private List<ChannelBean> show;


        public List<ChannelBean> getHidden() {
            return hidden;
        }

        public List<ChannelBean> getShow() {
            return show;
        }

        public void setHidden(List<ChannelBean> hidden) {
            this.hidden = hidden;
        }

        public void setShow(List<ChannelBean> show) {
            this.show = show;
        }

        public static class ChannelBean implements Serializable {
            /**
             * Starting id and name as empty strings means their getters return "" rather than
             * null, while league_no and tag_flag stay null and select stays false.
             */
            public ChannelBean() {
                channel_id = "";
                channel_name = "";
            }

            private String channel_id;
            private String channel_name;
            private String league_no;
            private boolean select;
            private String tag_flag;

            /**
             * The accessor is named chancel while the field is channel_name, so the JavaBeans
             * property here is chancel_name, not channel_name.
             */
            public String getChancel_name() {
                return channel_name;
            }

            public String getChannel_id() {
                return channel_id;
            }

            public String getLeague_no() {
                return league_no;
            }

            public String getTag_flag() {
                return tag_flag;
            }

            public boolean isSelect() {
                return select;
            }

            public void setChancel_name(String channel_name) {
                this.channel_name = channel_name;
            }

            public void setChannel_id(String channel_id) {
                this.channel_id = channel_id;
            }

            public void setLeague_no(String league_no) {
                this.league_no = league_no;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setTag_flag(String tag_flag) {
                this.tag_flag = tag_flag;
            }

            /**
             * Sets only id and name, exactly as passed and including null; the other fields keep
             * their defaults.
             */
            public ChannelBean(String channel_id, String channel_name) {
                this.channel_id = channel_id;

                this.channel_name = channel_name;

            }
        }
    }
}
