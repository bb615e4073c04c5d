/*
 * Represents one comment and converts it from and to JSON. parseComment reads a JSON object into
 * the fields, passing the text through Tweet.replaceEmoticon and then StringUtil.formatText.
 * toJsonString writes the fields back under keys that parseComment reads, so a comment can be
 * stored and parsed again.
 */
package com.sylevo.caibo.db;

import app.common.text.StringUtil;

import json.JsonException;
import json.JsonObject2;

/**
 * 评论的数据结构
 */
public class Comment {
    /**
     * Floor number read from "rownum" and written back under the same key.
     */
    public int    plFloor;
    /* 作者昵称 */
    public String mAuthorNickname;

    /* 发布微博的时间 */
    public String mTimeformate;

    /* 作者个人头像。小图 */
    public String mAuthorHead;

    /* 回复微博的内容 */
    public String mContent;

    /* 评论文本内容，回复评论时为被回复的内容 */
    public String mCommentContext;

    /* 微博id */
    public String mTopicID;

    /** 评论的id */
    public String mCommentId;

    /** 评论用户的id */
    public String mCommentUserID;

    /* 回复评论的id */
    public String mReplyCommentId;

    /* 回复评论的昵称 */
    public String mReplyAuthorNickname;

    /** 是否是vip */
    public String mAuthorIsVip;


    /**
     * Convenience wrapper that always builds a new Comment and delegates, so any field the JSON
     * lacks keeps its default.
     */
    public static Comment parseComment(JsonObject2 obj) {
        Comment comment = new Comment();
        parseComment(obj, comment);
        return comment;
    }

    /**
     * Returns null when a JsonException is caught. content_text is written only when it is
     * non-empty, ycid only when it is set, and rownum as an int taken from plFloor.
     */
    public String toJsonString() {
        JsonObject2 obj = new JsonObject2();
        try {
            obj.putString("nick_name", mAuthorNickname);
            obj.putString("mid_image", mAuthorHead);
            obj.putString("content", mContent);
            obj.putString("topicid", mTopicID);
            if (mCommentContext != null && mCommentContext.length() > 0) {
                obj.putString("content_text", mCommentContext);
            }
            obj.putInt("rownum", plFloor);
            obj.putString("timeformate", mTimeformate);
            if (mCommentId != null) {
                obj.putString("ycid", mCommentId);
            }

            if (mReplyCommentId != null) {
                obj.putString("replyid", mReplyCommentId);
            }
            // For a reply, mCommentContext already holds the replied-to text after parsing, so it
            // is written back as content_ref.
            if (mReplyCommentId != null) {
                obj.putString("nick_name_ref", mReplyAuthorNickname);
                obj.putString("content_ref", mCommentContext);
            }
            obj.putString("vip", mAuthorIsVip);

            return obj.toString();
        } catch (JsonException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 将json文件转化为评论的数据
     *
     * @param obj
     * @param comment 要填充的评论对象
     */
    public static void parseComment(JsonObject2 obj, Comment comment) {
        // A null target makes this a no-op. Any exception in the steps below is printed and stops
        // the remaining steps, so later fields keep their old values.
        if (comment != null) {
            try {
                comment.mAuthorNickname = obj.getString("nick_name");
                comment.mAuthorHead = obj.getString("mid_image");
                comment.mTopicID = obj.optStringOrNull("topicid");
                if (obj.optString("content", null) != null) {
                    comment.mContent = obj.optStringOrNull("content");
                }
                comment.mContent = Tweet.replaceEmoticon(comment.mContent);
                comment.mContent = StringUtil.formatText(comment.mContent, false);
                comment.mCommentContext = obj.optStringOrNull("content_text");
                if (comment.mCommentContext != null) {
                    comment.mCommentContext = Tweet.replaceEmoticon(comment.mCommentContext);
                    comment.mCommentContext = StringUtil.formatText(comment.mCommentContext, false);
                }

                // Timestamp source order is date_created first, then timeformate, then time; when
                // none of them is present, the field is cleared to null.
                if (obj.optString("date_created", null) != null) {
                    comment.mTimeformate = obj.optStringOrNull("date_created");
                } else if (obj.optStringOrNull("timeformate") != null) {
                    comment.mTimeformate = obj.getString("timeformate");
                } else if (obj.optStringOrNull("time") != null) {
                    comment.mTimeformate = obj.getString("time");
                } else {
                    comment.mTimeformate = null;
                }
                comment.mCommentId = obj.optString("ycid", null);

                comment.mReplyCommentId = obj.optString("replyid", null);
                // A replyid of "0" counts as no reply, so content_text stays in mCommentContext
                // and no reply nickname is read.
                if (comment.mReplyCommentId != null && !comment.mReplyCommentId.equals("0")) {
                    //说明是回复的评论
                    if (obj.optStringOrNull("content_ref") != null) {
                        comment.mCommentContext = Tweet.replaceEmoticon(obj.optStringOrNull("content_ref"));
                        comment.mCommentContext = StringUtil.formatText(comment.mCommentContext, false);
                    }
                    comment.mReplyAuthorNickname = obj.optString("nick_name_ref", null);
                }

                comment.mAuthorIsVip = obj.optStringOrNull("vip");
                // Defaults to 0 when rownum is absent.
                comment.plFloor = obj.optInt("rownum", 0);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
