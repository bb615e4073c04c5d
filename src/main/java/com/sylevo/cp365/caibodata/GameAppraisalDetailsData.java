/*
 * Models a response with a code and one comment in its data block. The comment has author names,
 * avatar, content, creation time, praise count and status, an isOwn flag, and a list of replies.
 * Each reply repeats most of those fields and adds remarks and remarks1. In a reply, praiseStatus
 * and praiseNum have setters, so a reply's praise state can be updated in place while the parent
 * comment's cannot.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class GameAppraisalDetailsData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String id;
        private String content;
        private String nickName;
        /**
         * isOwn and praiseStatus are strings rather than booleans, so checks on them compare text.
         */
        private String isOwn;
        private String head;
        private String createTime;
        private String praiseNum;
        private String praiseStatus;
        /**
         * Null unless set from outside, so callers must handle a missing reply list as well as an
         * empty one.
         */
        private List<ReplyContentBean> replyContent;

        public String getUserName() {
            return userName;
        }

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getNickName() {
            return nickName;
        }

        public String getIsOwn() {
            return isOwn;
        }

        public String getHead() {
            return head;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPraiseNum() {
            return praiseNum;
        }

        public String getPraiseStatus() {
            return praiseStatus;
        }

        public List<ReplyContentBean> getReplyContent() {
            return replyContent;
        }

        public static class ReplyContentBean {
            private String id;
            private String content;
            private String nickName;
            private String praiseStatus;
            private String praiseNum;
            private String head;
            private String isOwn;
            private String createTime;
            private String remarks;
            private String remarks1;
            private String userName;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPraiseStatus() {
                return praiseStatus;
            }

            /**
             * The two praise setters are independent: setting one leaves the other unchanged, so
             * both must be set to keep them consistent.
             */
            public void setPraiseStatus(String praiseStatus) {
                this.praiseStatus = praiseStatus;
            }

            public String getPraiseNum() {
                return praiseNum;
            }

            /**
             * praiseNum is a string, so a new count must be worked out outside and passed in as
             * text. For example, parse "2", add 1, and pass "3".
             */
            public void setPraiseNum(String praiseNum) {
                this.praiseNum = praiseNum;
            }

            public String getHead() {
                return head;
            }

            public String getIsOwn() {
                return isOwn;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getRemarks1() {
                return remarks1;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
