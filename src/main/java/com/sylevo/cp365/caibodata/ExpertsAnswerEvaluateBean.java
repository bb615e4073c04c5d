/*
 * Models a response with a code string and a list of answer entries. Each entry pairs question
 * data (issue content, creation time, unread count) with the evaluation left on it (star, content,
 * label). Unlike most entries here, a few fields have setters, so answer id, expert name,
 * nicknames and status can be changed after the entry is built.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class ExpertsAnswerEvaluateBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String answer_id;
        private String experts_name;
        private String nick_name;
        private String nick_name_new;
        private String status;
        private String user_img;
        private String issue_content;
        private String create_time;
        /**
         * A primitive int, so it reads 0 rather than null when no value was set.
         */
        private int unread_num;
        /**
         * The star rating is kept as a string, so any numeric use needs parsing by the reader.
         */
        private String star;
        private String evaluate_content;
        private String evaluate_label;

        public String getAnswer_id() {
            return answer_id;
        }

        public void setAnswer_id(String answer_id) {
            this.answer_id = answer_id;
        }

        public String getExperts_name() {
            return experts_name;
        }

        public void setExperts_name(String experts_name) {
            this.experts_name = experts_name;
        }

        /**
         * nick_name has only this setter and no getter; readers get nick_name_new instead.
         */
        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getNick_name_new() {
            return nick_name_new;
        }

        public void setNick_name_new(String nick_name_new) {
            this.nick_name_new = nick_name_new;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getIssue_content() {
            return issue_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getUnread_num() {
            return unread_num;
        }

        public String getStar() {
            return star;
        }

        public String getEvaluate_content() {
            return evaluate_content;
        }

        public String getEvaluate_label() {
            return evaluate_label;
        }
    }
}
