/*
 * Turns one post's JSON object into a Tweet and back. parseTweet fills the fields, falling back
 * between alternative key names, and rebuilds the GuangchangBean list from numbered keys. It
 * rewrites emoticon image tags in the content as bracketed codes through replaceEmoticon. When the
 * post shares another one, it builds that one as a second Tweet in mRoot from the keys ending in
 * "_ref". toJsonString writes mostly the same keys back, so parseTweet can read its string again,
 * and parseTweetAndComment also appends the comments listed under "commonList".
 */
package com.sylevo.caibo.db;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.text.StringUtil;

import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class Tweet implements Serializable {

    private static final long serialVersionUID = -3069504185086093460L;
    /**
     * Stays -1 until parseTweet reads "type", and -1 is also the default there when that key is
     * absent.
     */
    public int mType = -1;

    public String praisestate;
    public String isDelete;
    public String DeleteMSG;
    public String mOrignalId;
    public String mStatus;

    public static final byte TYPE_TEXT = 0;
    public static final byte TYPE_IMG = 1;
    public static final byte TYPE_VIDEO = 2;
    public static final byte TYPE_MUSIC = 3;

    /**
     * Filled from attach_type cast to byte, so only values from -128 to 127 keep their value; an
     * absent key gives TYPE_TEXT.
     */
    public byte mTweetType;// 0:text,1:image,2:video,3:audio
    public String mTweetID;
    public String mTitle;
    public String mContent;
    public String mAuthorID;
    public String mLotteryId;
    public String mAuthorNickname;
    public String mAuthorIsVip;
    public String mAuthorHead;
    public String mSite;
    public String mNewsTitle;// 新闻标题
    public String mNewsSmallImg;// 新闻小图
    public String mNewsBigImg;// 新闻大图
    public String coverType;// 封面类型
    public String mIntro;
    public String issue;
    public String type_news1;
    public String blogType;
    public String blogCount;
    public String count_dz;
    /**
     * Starts empty rather than null; parseTweet replaces it only when the JSON has a "gcb" key,
     * and toJsonString writes it only when non-empty.
     */
    public ArrayList<GuangchangBean> gcb = new ArrayList<GuangchangBean>();

    public String mSource;
    public int mPLCount;
    public int mSCCount;
    public int mZFCount;
    public String mAttach;
    public String mAttachSmall;
    public boolean mIsFav;
    public String mTimeformate;

    /**
     * The shared original post, a Tweet with only its _ref fields filled; isHaveRoot tests it.
     */
    public Tweet mRoot;

    public String mFWTweetId;
    public String mCommentText;
    public boolean isActive;

    /**
     * Fills mTweet in place and ignores a null mTweet. Every read sits in one try block, so the
     * first exception stops parsing and is printed, fields set before it stay set and later ones
     * keep their prior values; callers get no signal of the failure.
     */
    public static void parseTweet(JsonObject2 jo, Tweet mTweet) {
        if (mTweet != null) {
            try {
                // topicid wins over id, and the JSON from toJsonString carries topicid.
                if (null != jo.optString("topicid", null)) {
                    mTweet.mTweetID = jo.getString("topicid");
                } else if (null != jo.getString("id")) {
                    mTweet.mTweetID = jo.getString("id");
                }
                mTweet.mTweetType = (byte) jo.optInt("attach_type", Tweet.TYPE_TEXT);
                // Only the exact string "1" sets isActive; an absent key defaults to "0", so
                // false.
                if (jo.optString("isActive", "0").equals("1")) {
                    mTweet.isActive = true;
                } else {
                    mTweet.isActive = false;
                }
                // title falls back to rec_title, as content further down falls back to
                // rec_content.
                if (null != jo.optString("title", null)) {
                    mTweet.mTitle = jo.optString("title", null);
                } else {
                    mTweet.mTitle = jo.optString("rec_title", null);
                }
                mTweet.mAttach = jo.optString("attach", null);
                // The bean list is rebuilt from flattened keys such as 0gcbpicurl, 0gcbtypeId,
                // 1gcbpicurl, the layout toJsonString writes; e.g. two beans give keys with
                // prefixes 0 and 1, and the loop breaks at i = 2.
                if (null != jo.opt("gcb")) {
                    ArrayList<GuangchangBean> gcb = new ArrayList<GuangchangBean>();
                    GuangchangBean b = null;
                    // entries are stored under indexed keys until the first missing one
                    for (int i = 0; i >= 0; i++) {

                        if (jo.optString(i + "gcbpicurl", null) != null) {
                            b = new GuangchangBean();
                            b.picurl = jo.optString(i + "gcbpicurl", "");
                            b.typeId = jo.optString(i + "gcbtypeId", "");
                            b.flag = jo.optString(i + "gcbflag", "");
                            b.lotteryId = jo.optString(i + "lotteryId", "");
                            b.play = jo.optString(i + "play", "");
                            b.bet = jo.optString(i + "bet", "");
                            b.h5_url = jo.optString(i + "h5_url", "");
                            b.frequency = jo.optString(i + "frequency", "");
                            b.product_no = jo.optString(i + "product_no", "");
                            gcb.add(b);
                        } else {
                            break;
                        }
                    }
                    // With at least one indexed entry the rebuilt list is used; otherwise the
                    // value stored under "gcb" itself is taken as the list.
                    if (jo.optString("0gcbpicurl", null) != null) {
                        mTweet.gcb = gcb;
                    } else {
                        mTweet.gcb = new ArrayList<GuangchangBean>();
                        mTweet.gcb = (ArrayList<GuangchangBean>) jo.opt("gcb");
                    }
                }
                mTweet.mAttachSmall = jo.optString("attach_small", null);
                mTweet.mSite = jo.optString("site", null);

                // count_zf wins when it reads as anything but -1; JSON from toJsonString carries
                // only count_zt, so parsing it again takes the second branch.
                if (jo.optInt("count_zf", -1) != -1) {
                    mTweet.mZFCount = jo.getInt("count_zf");
                } else {
                    mTweet.mZFCount = jo.getInt("count_zt");
                }
                mTweet.mPLCount = jo.getInt("count_pl");
                
                mTweet.mSCCount = jo.getInt("count_sc");

                // userid is preferred and userId is the fallback.
                if (null != jo.optString("userid", null)) {
                    mTweet.mAuthorID = jo.getString("userid");
                } else {
                    mTweet.mAuthorID = jo.getString("userId");
                }
                mTweet.mSource = jo.optString("source", null);
                // Any nonzero isCc marks a favourite; toJsonString writes it back as 1 or 0.
                mTweet.mIsFav = (jo.optInt("isCc", 0) != 0);

                // 解析表情
                if (null != jo.optString("content", null)) {
                    mTweet.mContent = jo.getString("content");
                } else {
                    mTweet.mContent = jo.getString("rec_content");
                }
                // Emoticon tags are rewritten before formatContent runs, so formatting sees the
                // bracketed codes rather than the image tags.
                mTweet.mContent = Tweet.replaceEmoticon(mTweet.mContent);
                mTweet.mContent = StringUtil.formatContent(mTweet.mContent, false);

                mTweet.mAuthorHead = jo.optString("mid_image", "");
                mTweet.mAuthorNickname = jo.getString("nick_name");
                // timeformate is preferred and date_created is the fallback.
                if (null != jo.optString("timeformate", null)) {
                    mTweet.mTimeformate = jo.getStringValue("timeformate");
                } else {
                    mTweet.mTimeformate = jo.getString("date_created");
                }
                mTweet.mType = jo.optInt("type", -1);
                mTweet.mAuthorIsVip = jo.getString("vip");
                mTweet.mOrignalId = jo.optString("orignal_id", null);
                mTweet.mStatus = jo.getString("status");
                if (null != jo.optString("lottery_id", null)) {
                    mTweet.mLotteryId = jo.getString("lottery_id");
                }
                if (null != jo.optString("newstitle", null)) {
                    mTweet.mNewsTitle = jo.getString("newstitle");
                }
                if (null != jo.optString("image_s", null)) {
                    mTweet.mNewsSmallImg = jo.getString("image_s");
                }
                if (null != jo.optString("image_b", null)) {
                    mTweet.mNewsBigImg = jo.getString("image_b");
                }

                if (null != jo.optString("news_type", null)) {
                    mTweet.coverType = jo.getString("news_type");
                }

                if (null != jo.getString("intro")) {
                    mTweet.mIntro = jo.getString("intro");
                }

                if (null != jo.getString("issue")) {
                    mTweet.issue = jo.optString("issue", "");
                }

                if (null != jo.getString("type_news1")) {
                    mTweet.type_news1 = jo.optString("type_news1", "");
                }
                // An empty blogtype is skipped, leaving blogType at its previous value.
                if (null != jo.getString("blogtype") && !"".equals(jo.getString("blogtype"))) {
                    mTweet.blogType = jo.getString("blogtype");
                }
                if (null != jo.getString("blogCount")) {
                    mTweet.blogCount = jo.getString("blogCount");
                }

                if (null != jo.getString("count_dz")) {
                    mTweet.count_dz = jo.getString("count_dz");
                }
                if (null != jo.getString("praisestate")) {
                    mTweet.praisestate = jo.getString("praisestate");
                }
                // A root post is only considered when orignal_id is non-empty and not "0"; e.g.
                // orignal_id "0" goes to the else branch and clears mRoot.
                if (mTweet.mOrignalId != null && mTweet.mOrignalId.length() > 0 && !mTweet.mOrignalId.equals("0")) {
                    Tweet rTweet = new Tweet();
                    //分享元微博
                    rTweet.isDelete = jo.optString("oriDelFlag", "");
                    rTweet.DeleteMSG = jo.optString("oriDelMsg", "");
                    // The root is built when oriDelFlag is "2" or topicid_ref exists; otherwise
                    // mRoot keeps whatever it held before.
                    if (rTweet.isDelete.equals("2") || (jo.optString("topicid_ref", null) != null)) {

                        rTweet.mTweetID = jo.getString("topicid_ref");

                        rTweet.mTweetType = (byte) jo.optInt("attach_type_ref", Tweet.TYPE_TEXT);
                        rTweet.mTitle = jo.optString("title_ref", null);
                        rTweet.mAttach = jo.optString("attach_ref", null);
                        rTweet.mAttachSmall = jo.optString("attach_small_ref", null);
                        rTweet.mSite = jo.optString("site_ref", null);
                        rTweet.mZFCount = jo.getInt("count_zf_ref");
                        rTweet.mPLCount = jo.getInt("count_pl_ref");
                        rTweet.mSCCount = jo.getInt("count_sc_ref");
                        rTweet.mAuthorID = jo.getString("userid_ref");
                        rTweet.mSource = jo.optString("source_ref", null);

                        rTweet.mContent = jo.optString("content_ref", "");
                        // When oriDelFlag is "2", the text shown is oriDelMsg instead of
                        // content_ref.
                        if (rTweet.isDelete.equals("2")) {
                            rTweet.mContent = Tweet.replaceEmoticon(rTweet.DeleteMSG);
                        } else {
                            rTweet.mContent = Tweet.replaceEmoticon(rTweet.mContent);
                        }
                        rTweet.mContent = StringUtil.formatContent(rTweet.mContent, false);

                        rTweet.mAuthorHead = jo.getString("mid_image_ref");
                        rTweet.mAuthorNickname = jo.getString("nick_name_ref");
                        if (null != jo.optString("lottery_id_ref", null)) {
                            rTweet.mLotteryId = jo.getString("lottery_id_ref");
                        }

                        // Assigned only after every _ref read has succeeded, so a failure part way
                        // through leaves mRoot unset.
                        mTweet.mRoot = rTweet;
                    }
                } else {
                    mTweet.mRoot = null;
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * 解析历史微博 评论条目和评论类型
     * 
     * @param jo
     * @param mList
     */

    public static void parseTweetAndComment(JsonObject2 jo, ArrayList<Object> mList) {
        // The tweet goes into the list first, then each comment from the JSON text under
        // commonList in array order. A JsonException while reading comments is printed and leaves
        // the list with the tweet and the comments parsed before it.
        Tweet tweet = Tweet.parseTweet(jo);
        mList.add(tweet);
        try {
            JsonArray ja = new JsonArray(jo.optString("commonList", null));
            Comment[] comments = new Comment[ja.length()];
            for (int i = 0; i < comments.length; i++) {
                comments[i] = Comment.parseComment(ja.getObject(i));
                mList.add(comments[i]);
            }
        } catch (JsonException e) {
            e.printStackTrace();
        }

    }

    /**
     * 解析微博 转发、评论、收藏 的个数
     * 
     * @param jo
     * @param mTweet
     */
    public static void parseTweetNum(JsonObject2 jo, Tweet mTweet) {
        // Updates only the three counters. Here count_zt is checked first and count_zf is the
        // fallback, the reverse of parseTweet's order; an exception is printed and leaves the
        // counters set so far.
        if (mTweet != null) {
            try {

                if (jo.optInt("count_zt", -1) != -1) {
                    mTweet.mZFCount = jo.getInt("count_zt");
                } else {
                    mTweet.mZFCount = jo.getInt("count_zf");
                }
                mTweet.mPLCount = jo.getInt("count_pl");
                mTweet.mSCCount = jo.getInt("count_sc");

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    public static Tweet parseTweetNum(JsonObject2 jo) {
        Tweet mTweet = new Tweet();
        parseTweetNum(jo, mTweet);
        return mTweet;
    }

    public static ArrayList<Object> parseTweetAndComment(JsonObject2 jo) {
        ArrayList<Object> re = new ArrayList<Object>();
        parseTweetAndComment(jo, re);
        return re;
    }

    public static Tweet parseTweet(JsonObject2 jo) {
        Tweet re = new Tweet();
        parseTweet(jo, re);
        return re;
    }

    /**
     * Matches an img tag whose src is an http URL ending in /style/images/faces/F, digits and
     * .gif, written exactly as src="..."/> with no other attributes or spaces.
     */
    private static Pattern mEmoticonPattern = Pattern
            .compile("<img src=\"http://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?/style/images/faces/F[0-9]+.gif\"/>");

    /**
     * 解析表情
     * 
     * @param orig
     * @return
     */
    public static String replaceEmoticon(String orig) {
        int start, end;
        // last marks the end of the previous match, so the text between matches is copied
        // unchanged.
        int last = 0;
        StringBuffer sb = new StringBuffer();
        Matcher m = mEmoticonPattern.matcher(orig);
        while (m.find()) {
            start = m.start();
            end = m.end();
            if (end > start && start >= 0) {
                sb.append(orig.substring(last, start));
                String reg = orig.substring(start, end);
                int lastIndex = reg.length();
                // the face number sits just before ".gif\"/>"
                String hexString = reg.substring(lastIndex - 10, lastIndex - 7);
                sb.append("[");
                sb.append(hexString);
                sb.append("]");
                last = end;
            }
        }
        // Copies the tail after the last match, or the whole string when nothing matched.
        if (last < orig.length()) {
            sb.append(orig.subSequence(last, orig.length()));
        }
        return sb.toString();
    }

    public boolean isHaveImage() {
        // Needs both the full and the small attachment URL to be non-empty; one alone does not
        // count.
        return ((mAttach != null && mAttach.length() != 0) && (mAttachSmall != null && mAttachSmall.length() != 0));
    }

    public boolean isHaveRoot() {
        return mRoot != null;
    }

    /**
     * 将当前实例化对象转化成JSON字符串
     * 
     * @return
     */
    public String toJsonString() {
        // Writes the key names parseTweet checks first, so parseTweet can read its output back. On
        // a JsonException it prints the trace and returns null, so callers must handle null.
        JsonObject2 jo = new JsonObject2();

        try {
            jo.put("topicid", mTweetID);
            if (isActive) {
                jo.put("isActive", "1");
            } else {
                jo.put("isActive", "0");
            }
            jo.putInt("attach_type", mTweetType);

            jo.put("title", mTitle);
            // The list goes in both as one value and flattened into numbered keys; parseTweet
            // reads the numbered keys first.
            if (gcb != null && gcb.size() > 0) {
                jo.put("gcb", gcb);
                for (int i = 0; i < gcb.size(); i++) {
                    jo.put(i + "gcbtypeId", gcb.get(i).typeId);
                    jo.put(i + "gcbflag", gcb.get(i).flag);
                    jo.put(i + "gcbpicurl", gcb.get(i).picurl);
                    jo.put(i + "lotteryId", gcb.get(i).lotteryId);
                    jo.put(i + "play", gcb.get(i).play);
                    jo.put(i + "bet", gcb.get(i).bet);
                    jo.put(i + "h5_url", gcb.get(i).h5_url);
                    jo.put(i + "frequency", gcb.get(i).frequency);
                    jo.put(i + "product_no", gcb.get(i).product_no);
                }
            }
            if (mAttach != null) {
                jo.put("attach", mAttach);

            }
            if (mAttachSmall != null) {
                jo.put("attach_small", mAttachSmall);
            }

            jo.put("site", mSite);

            // Written as count_zt, one of the two names parseTweet accepts for the share count.
            jo.putInt("count_zt", mZFCount);
            jo.putInt("count_pl", mPLCount);
            jo.putInt("count_sc", mSCCount);

            jo.put("userid", mAuthorID);
            jo.put("content", mContent);
            jo.put("source", mSource);
            jo.put("timeformate", mTimeformate);
            jo.put("mid_image", mAuthorHead);
            jo.put("nick_name", mAuthorNickname);
            jo.putInt("isCc", mIsFav ? 1 : 0);
            jo.put("type", String.valueOf(mType));
            jo.put("lottery_id", mLotteryId);

            jo.put("newstitle", mNewsTitle);
            jo.put("image_s", mNewsSmallImg);
            jo.put("image_b", mNewsBigImg);
            jo.put("news_type", coverType);
            jo.put("intro", mIntro);
            jo.put("blogtype", blogType);
            jo.put("blogCount", blogCount);
            jo.put("count_dz", count_dz);
            jo.put("praisestate", praisestate);
            // orignal_id and all _ref keys appear only with a root, so parseTweet builds no root
            // for a post that has none.
            if (null != mRoot) {
                jo.put("orignal_id", mOrignalId);
                jo.put("topicid_ref", mRoot.mTweetID);
                jo.putInt("attach_type_ref", mRoot.mTweetType);

                jo.put("title_ref", mRoot.mTitle);
                jo.put("attach_ref", mRoot.mAttach);

                if (mRoot.mAttach != null)
                    jo.put("attach_ref", mRoot.mAttach);
                if (mRoot.mAttachSmall != null)
                    jo.put("attach_small_ref", mRoot.mAttachSmall);

                jo.put("site_ref", mRoot.mSite);

                jo.putInt("count_zf_ref", mRoot.mZFCount);
                jo.putInt("count_pl_ref", mRoot.mPLCount);
                jo.putInt("count_sc_ref", mRoot.mSCCount);

                jo.put("userid_ref", mRoot.mAuthorID);
                jo.put("content_ref", mRoot.mContent);
                jo.put("source_ref", mRoot.mSource);
                jo.put("timeformate", mTimeformate);
                jo.put("mid_image_ref", mRoot.mAuthorHead);
                jo.put("nick_name_ref", mRoot.mAuthorNickname);
                jo.put("lottery_id_ref", mRoot.mLotteryId);
            }
            
            // String.valueOf writes a null mAuthorIsVip as the text "null".
            jo.put("vip", String.valueOf(mAuthorIsVip));
            return jo.toString();

        } catch (JsonException e) {
            e.printStackTrace();
        }

        return null;
    }

}
