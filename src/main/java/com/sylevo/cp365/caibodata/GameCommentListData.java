/*
 * Holds a nested comment-list payload: the outer object carries a code, a message, two counts kept
 * as Strings and an int status, plus a DataBean that groups one ScoreBean with a list of
 * EvaluationBean entries, each of which can carry its own list of ReplyContentBean items. Every
 * member is a private field with a plain getter and setter, so the types only store what is put in
 * and do no checks or conversions. Object fields stay null and numeric ones stay zero until a
 * setter runs, so readers walk from getData() down through getScore() or getEvaluation() and must
 * null-check each level.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class GameCommentListData {

    /**
     * Kept as a String rather than a number, so any test against a status value has to be a string
     * comparison.
     */
    private String code;
    private DataBean data;
    /**
     * evaluationCount and praiseNum are Strings while praiseStatus is an int; a caller that needs
     * arithmetic must parse the two strings itself and handle null or non-numeric text, since
     * nothing here does.
     */
    private String evaluationCount;
    private String message;
    private String praiseNum;
    /**
     * Primitive, so it reads 0 when never set and cannot tell an absent value from a real zero.
     */
    private int praiseStatus;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean reference itself, which is null until setData is called.
     */
    public DataBean getData() {
        return data;
    }

    public String getEvaluationCount() {
        return evaluationCount;
    }

    public String getMessage() {
        return message;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setEvaluationCount(String evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    /**
     * Groups the score summary and the list of individual evaluations; the two are set
     * independently, so either may be null while the other is present.
     */
    public static class DataBean {

        private ScoreBean score;
        private List<EvaluationBean> evaluation;

        /**
         * Hands back the same list object that was stored, not a copy, so adding to or removing
         * from it changes this bean; it is null until setEvaluation runs.
         */
        public List<EvaluationBean> getEvaluation() {
            return evaluation;
        }

        public ScoreBean getScore() {
            return score;
        }

        public void setEvaluation(List<EvaluationBean> evaluation) {
            this.evaluation = evaluation;
        }

        public void setScore(ScoreBean score) {
            this.score = score;
        }

        /**
         * Summary block: an average as a double, a per-user int score, some display strings and a
         * list of ScoreCountBean rows.
         */
        public static class ScoreBean {

            /**
             * Defaults to 0.0 when never set, the same value a real zero average would give.
             */
            private double average;
            private String gameName;
            /**
             * Stored as a String, not a boolean, so any yes/no check on it is a text comparison
             * the caller has to choose.
             */
            private String isFristCommonts;
            private String userHead;
            private int userScore;
            /**
             * Null until setScoreCount runs; the getter returns this list itself, so callers that
             * iterate it must check for null first.
             */
            private List<ScoreCountBean> scoreCount;

            public double getAverage() {
                return average;
            }

            public String getGameName() {
                return gameName;
            }

            public String getIsFristCommonts() {
                return isFristCommonts;
            }

            public List<ScoreCountBean> getScoreCount() {
                return scoreCount;
            }

            public String getUserHead() {
                return userHead;
            }

            public int getUserScore() {
                return userScore;
            }

            public void setAverage(double average) {
                this.average = average;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public void setIsFristCommonts(String isFristCommonts) {
                this.isFristCommonts = isFristCommonts;
            }

            public void setScoreCount(List<ScoreCountBean> scoreCount) {
                this.scoreCount = scoreCount;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public void setUserScore(int userScore) {
                this.userScore = userScore;
            }

            /**
             * Two plain ints with no link enforced between them; both read 0 when unset, and
             * nothing here checks their ranges or keeps rows in any order.
             */
            public static class ScoreCountBean {

                private int star;
                private int starCount;

                public int getStar() {
                    return star;
                }

                public int getStarCount() {
                    return starCount;
                }

                public void setStar(int star) {
                    this.star = star;
                }

                public void setStarCount(int starCount) {
                    this.starCount = starCount;
                }
            }
        }

        /**
         * One entry of the evaluation list: mostly String fields, an int star and an int
         * praiseStatus, plus a nested reply list that is null until set.
         */
        public static class EvaluationBean {

            private String content;
            private String createTime;
            private String facility;
            private String head;
            private String id;
            /**
             * isOwn, praise, praiseNum and reply are all Strings, so any flag or count they hold
             * is tested or parsed by the caller.
             */
            private String isOwn;
            private String nickName;
            private String praise;
            private String praiseNum;
            private String reply;
            /**
             * Same int-versus-String split as the outer class: praiseStatus here is an int while
             * praiseNum beside it is a String.
             */
            private int praiseStatus;
            private int star;
            private String userName;
            private List<ReplyContentBean> replyContent;
            /**
             * Starts false; its accessor pair is isFolder() and setFolder(boolean), so the setter
             * name drops the "is" prefix the field carries and the parameter needs no this. to
             * avoid shadowing.
             */
            private boolean isFolder;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFacility() {
                return facility;
            }

            public String getHead() {
                return head;
            }

            public String getId() {
                return id;
            }

            public String getIsOwn() {
                return isOwn;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPraise() {
                return praise;
            }

            public String getPraiseNum() {
                return praiseNum;
            }

            public int getPraiseStatus() {
                return praiseStatus;
            }

            public String getReply() {
                return reply;
            }

            public List<ReplyContentBean> getReplyContent() {
                return replyContent;
            }

            public int getStar() {
                return star;
            }

            public String getUserName() {
                return userName;
            }

            public boolean isFolder() {
                return isFolder;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFacility(String facility) {
                this.facility = facility;
            }

            public void setFolder(boolean folder) {
                isFolder = folder;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsOwn(String isOwn) {
                this.isOwn = isOwn;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }

            public void setPraiseNum(String praiseNum) {
                this.praiseNum = praiseNum;
            }

            public void setPraiseStatus(int praiseStatus) {
                this.praiseStatus = praiseStatus;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public void setReplyContent(List<ReplyContentBean> replyContent) {
                this.replyContent = replyContent;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * A reply under an evaluation; all five fields are Strings with no defaults, so each
             * reads null until its setter runs.
             */
            public static class ReplyContentBean {

                private String content;
                private String isOwn;
                private String nickName;
                private String remarks;
                private String remarks1;

                public String getContent() {
                    return content;
                }

                public String getIsOwn() {
                    return isOwn;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getRemarks() {
                    return remarks;
                }

                public String getRemarks1() {
                    return remarks1;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setIsOwn(String isOwn) {
                    this.isOwn = isOwn;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public void setRemarks1(String remarks1) {
                    this.remarks1 = remarks1;
                }
            }
        }
    }
}
