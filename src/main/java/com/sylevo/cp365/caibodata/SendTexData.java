/*
 * Nests a response envelope of code, message and a data object, whose data holds push parameters
 * and a push status. The push parameters describe one chat message: show name, colours for the
 * nickname and content, an experts status and a list of user labels. That list reuses
 * ChatEntity.ChatImg from the chat model, so a change to that type changes what this list holds.
 */
package com.sylevo.cp365.caibodata;

import com.sylevo.cp365.suixinbo.model.ChatEntity;
import java.util.List;

public class SendTexData {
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
        private PushParamsBean push_params;
        /**
         * A string rather than a flag, so tests must compare its text with equals.
         */
        private String push_status;

        public PushParamsBean getPush_params() {
            return push_params;
        }

        public String getPush_status() {
            return push_status;
        }

        public static class PushParamsBean {
            /**
             * Has no initializer, so it is null until filled; callers should check before
             * iterating.
             */
            private List<ChatEntity.ChatImg> user_label;
            private String show_name;
            private String nick_color;
            private String content;
            private String experts_status;
            private String content_color;

            public List<ChatEntity.ChatImg> getUser_label() {
                return user_label;
            }

            public String getShow_name() {
                return show_name;
            }

            public String getNick_color() {
                return nick_color;
            }

            public String getContent() {
                return content;
            }

            public String getExperts_status() {
                return experts_status;
            }

            public String getContent_color() {
                return content_color;
            }
        }
    }
}
