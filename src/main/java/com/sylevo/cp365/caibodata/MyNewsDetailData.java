/*
 * Models a response envelope for one detail record: a code string, a message string, and a
 * DataBean payload. The payload groups routing values (jump_type, jump_id, jump_url), identifiers,
 * author fields, content text and a creation time, all kept as Strings. There is no logic beyond
 * plain getters and setters.
 */
package com.sylevo.cp365.caibodata;

/**
 * Every field is null until set, and no accessor substitutes a default. Callers must check data
 * for null before reading from the payload.
 */
public class MyNewsDetailData {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The three jump fields are stored separately with no rule tying them together. Any of them
     * can be null or empty independently, so code that acts on them should check each one it uses.
     */
    public static class DataBean {

        private String matchType;
        private String jump_type;
        private String jump_id;
        private String jump_url;
        private String message_id;
        private String lottery_class_code;
        private String content;
        private String expert_code;
        private String ball_code;
        private String expert_name;
        /**
         * create_time and the ID-like fields are plain Strings, so sorting or comparing them as
         * times or numbers needs the caller to parse them first.
         */
        private String create_time;
        private String playId;
        private String title;
        private String head;
        private String spot_order_id;
        private String labelcode;
        private String nick_name;

        public String getMatchType() {
            return matchType;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public String getJump_id() {
            return jump_id;
        }

        public void setJump_id(String jump_id) {
            this.jump_id = jump_id;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public String getMessage_id() {
            return message_id;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public String getLottery_class_code() {
            return lottery_class_code;
        }

        public void setLottery_class_code(String lottery_class_code) {
            this.lottery_class_code = lottery_class_code;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getExpert_code() {
            return expert_code;
        }

        public void setExpert_code(String expert_code) {
            this.expert_code = expert_code;
        }

        public String getBall_code() {
            return ball_code;
        }

        public void setBall_code(String ball_code) {
            this.ball_code = ball_code;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPlayId() {
            return playId;
        }

        public void setPlayId(String playId) {
            this.playId = playId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getSpot_order_id() {
            return spot_order_id;
        }

        public void setSpot_order_id(String spot_order_id) {
            this.spot_order_id = spot_order_id;
        }

        public String getLabelcode() {
            return labelcode;
        }

        public void setLabelcode(String labelcode) {
            this.labelcode = labelcode;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }
}
