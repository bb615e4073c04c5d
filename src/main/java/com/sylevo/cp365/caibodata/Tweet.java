/*
 * Holds one post, with a parallel set of _ref fields for a quoted post, and adds accessors that
 * fall back to a second field when the first is empty. TextUtils.isEmpty treats null and "" alike,
 * so each fallback fires on either. getContent and getRootContent pass their text through
 * replaceEmoticon, which turns face image tags into bracketed codes, and then through
 * TextFormatter.format.
 */
package com.sylevo.cp365.caibodata;

import android.text.TextUtils;

import com.zentarex.common.text.TextFormatter;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.Fallback;

public class Tweet implements Serializable {

    public String count_zf;
    public String userid;
    public String nick_name;
    public String oriDelFlag;
    public String source;
    public String intro;
    public String timeformate;
    public String image_b;
    public String vip;
    public String blogtype;
    public String news_type;
    public String count_dz;
    public String oriDelMsg;
    public String image_s;
    public String praisestate;
    public String blogCount;

    /**
     * 博文内容
     */
    public String attach;
    public String content;
    public String count_sc;
    public String type_news1;
    public String type;
    public String attach_small;
    public String mid_image;
    public String issue;
    public String isCc;

    /**
     * 引用消息
     */
    public String source_ref;
    public String nick_name_ref;
    public String count_pl_ref;
    public String attach_ref;
    public String content_ref;
    public String attach_type_ref;
    public String date_created_ref;
    public String mid_image_ref;
    public String count_zf_ref;
    public String attach_small_ref;
    public String topicid_ref;
    public String count_sc_ref;

    public String topicid;

    public String attach_type;

    public String count_pl;

    public String orignal_id;

    public String lottery_id;
    public String newstitle;
    private String id;
    private String date_created;
    private String rec_content;
    private String count_zt;
    public String lottery_id_ref;

    /**
     * For example, count_zf "" with count_zt "5" returns "5". A count_zf of "0" is non-empty, so
     * it wins even when count_zt is larger.
     */
    public String getRetweetCount() {
        if (!TextUtils.isEmpty(count_zf)) {
            return count_zf;
        } else {
            return count_zt;
        }
    }

    public String getFormateTime() {
        if (TextUtils.isEmpty(timeformate)) {
            return date_created;
        } else {
            return timeformate;
        }
    }

    /**
     * Takes content, or rec_content when content is empty, with "" given as the orElse value
     * through Fallback. A space is appended before emoticon replacement, so the text handed on
     * always ends with a space.
     */
    public String getContent() {
        return TextFormatter
                .format(replaceEmoticon((TextUtils.isEmpty(content) ? Fallback.ofNullable(rec_content).orElse("")
                        : content) + " "));
    }

    public String getRootContent() {
        return TextFormatter.format(replaceEmoticon(Fallback.ofNullable(content_ref).orElse("")
                + " "));
    }

    public String getTopicid() {
        if (TextUtils.isEmpty(topicid)) {
            return id;
        } else {
            return topicid;
        }
    }

    /**
     * An orignal_id of "0" counts as having no quoted post, the same as null or empty; any other
     * text, even " ", counts as present.
     */
    public boolean isHaveRoot() {
        if (TextUtils.isEmpty(orignal_id) || orignal_id.equals("0")) {
            return false;
        } else {
            return true;
        }

    }

    public boolean isHaveImage() {
        return !TextUtils.isEmpty(attach);
    }

    /**
     * 原微博是否有图片
     */
    public boolean isHaveRootImage() {
        return !TextUtils.isEmpty(attach_ref);
    }

    private static Pattern mEmoticonPattern = Pattern
            .compile("<img src=\"http://([\\w-]+\\.)+[\\w-]+(/[./?%&=]*)?/style/images/faces/F[0-9]+.gif\"/>");

    // Replaces each face image tag with "[" + the three characters before ".gif" + "]"
    public static String replaceEmoticon(String content) {
        // content must not be null, because Pattern.matcher throws NullPointerException on null;
        // getContent and getRootContent always pass a string.
        StringBuffer sb = new StringBuffer();
        int lastEnd = 0;
        Matcher matcher = mEmoticonPattern.matcher(content);
        while (matcher.find()) {
            int emotionStart = matcher.start();
            int emotionEnd = matcher.end();
            if (emotionEnd <= emotionStart || emotionStart < 0) {
                continue;
            }
            sb.append(content.substring(lastEnd, emotionStart));
            String emotion = content.substring(emotionStart, emotionEnd);
            int length = emotion.length();
            // The tag ends with .gif"/>, which is seven characters, so length - 7 is where .gif
            // starts and the three characters before it are taken. A tag ending F12.gif"/> gives
            // [F12], while F5.gif"/> gives [/F5].
            String name = emotion.substring(length - 10, length - 7);
            sb.append("[");
            sb.append(name);
            sb.append("]");
            lastEnd = emotionEnd;
        }
        // Copies any text after the last tag. When nothing matched, lastEnd stays 0 and the whole
        // input is copied.
        if (lastEnd < content.length()) {
            sb.append(content.subSequence(lastEnd, content.length()));
        }
        return sb.toString();
    }
}
