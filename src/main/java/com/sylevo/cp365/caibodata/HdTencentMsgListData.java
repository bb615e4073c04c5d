/*
 * Holds a code and a list of entries, each pairing a push_status string with a PushParamsBean.
 * PushParamsBean carries the message content and how it is shown: names, colors, expert_status,
 * and two lists of ChatEntity.ChatImg, one for user labels and one for images.
 */
package com.sylevo.cp365.caibodata;

import com.sylevo.cp365.suixinbo.model.ChatEntity;
import java.util.List;

public class HdTencentMsgListData {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class PushParamsBean {
        private String show_name;
        private String user_name;
        private String nick_color;
        private String content;
        /**
         * user_label and img_url share the element type ChatEntity.ChatImg; either list is null
         * when it was never filled.
         */
        private List<ChatEntity.ChatImg> user_label;
        private String expert_status;
        private String content_color;
        private List<ChatEntity.ChatImg> img_url;

        public String getShow_name() {
            return show_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getNick_color() {
            return nick_color;
        }

        public String getContent() {
            return content;
        }

        public List<ChatEntity.ChatImg> getUser_label() {
            return user_label;
        }

        public String getExpert_status() {
            return expert_status;
        }

        public String getContent_color() {
            return content_color;
        }

        public List<ChatEntity.ChatImg> getImg_url() {
            return img_url;
        }
    }

    public static class DataBean {
        /**
         * push_params may be null when nothing filled it, so a call such as
         * getPush_params().getContent() needs a null check first.
         */
        private PushParamsBean push_params;
        private String push_status;

        public PushParamsBean getPush_params() {
            return push_params;
        }

        public String getPush_status() {
            return push_status;
        }
    }
}
