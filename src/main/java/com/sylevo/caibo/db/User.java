/*
 * Holds a user's profile and parses it from JSON in two layouts. parseLoginUser reads a login
 * response, where the profile sits in a nested userInfo object beside a top-level jifenmsg.
 * parseUser reads a flat object that also carries session_id and big_image. Both accept alternate
 * key names for the id, avatar, latest post and relation, run the latest post through
 * StringUtil.formatContent, and pass JsonException to the caller, so the returning overloads give
 * no User when a read fails.
 */
package com.sylevo.caibo.db;

import app.common.text.StringUtil;

import json.JsonException;
import json.JsonObject2;

public class User {

    public String mUserName;// 用户名
    public String mNickname;// 用户昵称
    public String mHeadURL;// 用户头像小URL
    public String mHeadURLBIG;// 用户头像大URL
    public String mNewest;// 用户最新微博内容

    public String mUserID;// 用户ID

    public String sessionId;

    public int mUserType;
    public byte mSex;// 性别
    public String mTrueUserName;
    public String mIDCard;
    public String mUserIsVip;
    public String registerSource;// 注册来源
    public String isRelation;// 关注关系
    public int isAuthentication;// 用户是否实名认证
    public int isBindMobile;// 用户是否绑定手机

    public String mobile;

    public String jifen = "";

    public String mUnionStatus;// 银联认证状态

    /**
     * mSex starts at 2 until a parse sets it from sex.
     */
    public User() {
        mSex = 2;
        jifen = "";
    }

    /**
     * 解析登录用户
     * 
     * @param jo
     * @param user
     * @throws JsonException
     */
    public static void parseLoginUser(JsonObject2 jo, User user)
            throws JsonException {

        // A null user is ignored. Fields are filled in order, so if a read throws, the fields
        // before it are already set on the passed user.
        if (user != null) {

            JsonObject2 user_info = jo.getObject("userInfo");

            user.jifen = jo.optString("jifenmsg", "");

            user.mUserName = user_info.getStringValue("user_name");

            // userId is preferred and id is the fallback; parseUser uses the same pair.
            if (null != user_info.optString("userId", null)) {
                user.mUserID = user_info.getString("userId");
            } else {
                user.mUserID = user_info.getString("id");
            }
            if (null != user_info.optString("mid_image", null)) {
                user.mHeadURL = user_info.getString("mid_image");
            } else {
                user.mHeadURL = user_info.getString("image");
            }
            user.registerSource = user_info.optString("register_source", "");

            user.mNickname = user_info.getString("nick_name");
            user.mUserType = user_info.getInt("usertype");
            user.mSex = (byte) user_info.getInt("sex");
            user.isAuthentication = user_info.getInt("authentication");
            user.isBindMobile = user_info.getInt("isbindmobile");

            // newTopic falls back to newtopic; when neither exists, mNewest keeps its previous
            // value.
            String str = user_info.optString("newTopic", null);
            if (str == null) {
                str = user_info.optString("newtopic", null);
            }
            if (str != null) {
                user.mNewest = StringUtil.formatContent(str, false);
            }
            user.mUserIsVip = user_info.getString("vip");

            // isAtt is preferred and is_relation is the fallback.
            user.isRelation = user_info.optString("isAtt", null);
            if (user.isRelation == null) {
                user.isRelation = user_info.getString("is_relation");
            }

            // Surrounding whitespace is removed from the real name and the id number.
            user.mTrueUserName = user_info.getString("true_name").trim();
            user.mIDCard = user_info.getString("id_number").trim();
            user.mUnionStatus = user_info.getString("unionStatus");

            // 绑定手机号码
            if (user_info.has("mobile")) {
                user.mobile = user_info.getString("mobile");
            }
        }
    }

    /**
     * 解析用户
     * 
     * @param jo
     * @param user
     * @throws JsonException
     */
    public static void parseUser(JsonObject2 jo, User user)
            throws JsonException {
        // Unlike parseLoginUser it reads big_image and session_id, but not register_source, real
        // name, id number, unionStatus, mobile or points.
        if (user != null) {

            if (null != jo.optString("userId", null)) {
                user.mUserID = jo.getString("userId");
            } else {
                user.mUserID = jo.getString("id");
            }
            if (null != jo.optString("mid_image", null)) {
                user.mHeadURL = jo.getString("mid_image");
            } else {
                user.mHeadURL = jo.getString("image");
            }
            // big_image is optional; mHeadURLBIG keeps its earlier value when it is absent.
            if (null != jo.optString("big_image", null)) {
                user.mHeadURLBIG = jo.getString("big_image");
            }

            user.mNickname = jo.getString("nick_name");
            user.mUserType = jo.getInt("usertype");
            user.mSex = (byte) jo.getInt("sex");

            String str = jo.optString("newTopic", null);
            if (str == null) {
                str = jo.optString("newtopic", null);
            }
            if (str != null) {
                user.mNewest = StringUtil.formatContent(str, false);
            }

            user.mUserIsVip = jo.getString("vip");
            user.isAuthentication = jo.getInt("authentication");
            user.isBindMobile = jo.getInt("isbindmobile");
            user.sessionId = jo.getString("session_id");
            // The name is read with getStringValue only after getString reports it non-null.
            if (jo.getString("user_name") != null)
                user.mUserName = jo.getStringValue("user_name");
            user.isRelation = jo.optString("isAtt", null);
            if (user.isRelation == null) {
                user.isRelation = jo.getString("is_relation");
            }

        }

    }

    public static User parseUser(JsonObject2 jo) throws JsonException {
        User re = new User();
        parseUser(jo, re);
        return re;
    }

    public static User parseLoginUser(JsonObject2 jo) throws JsonException {
        User re = new User();
        parseLoginUser(jo, re);
        return re;
    }

}
