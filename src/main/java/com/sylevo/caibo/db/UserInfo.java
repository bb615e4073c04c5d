/*
 * Holds a user's public profile and their relation to the logged-in user. It is parsed from one
 * flat JSON object that supplies both the embedded User and the counts, address, relation codes
 * and activity fields.
 */
package com.sylevo.caibo.db;

import json.JsonException;
import json.JsonObject2;

public class UserInfo {
    // 关注_被关注 操作状态
    public static final int MUTUAL_UNATT = 0;
    public static final int LOGIN_ATT_USER = 1;
    public static final int USER_ATT_LOGIN = 2;
    public static final int MUTUAL_ATT = 3;

    // 黑名单_被拉黑 操作状态
    public static final int MUTUAL_UNBLACK = 0;
    public static final int USERID_BLACK_LOGINID = 1;
    public static final int LOGINID_BLACK_USERID = 2;
    public static final int MUTUAL_ADD_BLACK = 3;

    public String mSignatures;// 个性签名
    public String mInstruction;// 个人说明
    public String mAddress;// 地址
    public int mBlackNum;// 黑名单数
    public int mProvince;// 地址 省代码
    public int mCity;// 地址 城市代码
    public int mFansNum;// 粉丝数
    public int mTweetNum;// 微博数
    public int mAttentionNum;// 关注数
    public int mFavNum;// 收藏数
    public int mTopicNum;// 话题数

    /**
     * Compare mIsAtt with MUTUAL_UNATT through MUTUAL_ATT and mIsBlackRelation with the blacklist
     * constants; both groups reuse the codes 0 to 3, so a code's meaning depends on which field it
     * came from.
     */
    public int mIsAtt;// 是否关注该用户（0：没有任何关注关系; 1:A关注B; 2:B关注A; 3:互相关注）
    public int mIsBlackRelation;// 是否为黑名单用户(关系，0：没有任何黑名单关系；1 ：B在A的黑名单中，不能对B评论；2 ：A在B的黑名单中，不能对A评论)

    public User mUser;

    public int mflag; // 是否实名认证

    public int mneedFlag; // 是否需要实名认证
    // 奖杯状态
    public int mcupType;

    public int muserActiveStatus;

    public String misOpen;

    public String mactiveEndTime;

    public String mactiveStartTime;

    public String msysTime;
    public String mMobile;
    public String mEmail;
    public String isMater;


    
    /**
     * Returns a new UserInfo on each call, despite the name, built by parseUserInfo.
     */
    public static UserInfo parseUser(JsonObject2 jo) throws JsonException {

        UserInfo info = new UserInfo();
        parseUserInfo(jo, info);
        return info;
    }

    /**
     * A null info is ignored. An existing mUser is filled in place, otherwise a new User is
     * created, so jo must also carry User's keys such as nick_name and session_id. JsonException
     * propagates, and fields read before the failing key stay set on info.
     */
    public static void parseUserInfo(JsonObject2 jo, UserInfo info)
            throws JsonException {
        if (info != null) {
            if (info.mUser != null) {
                User.parseUser(jo, info.mUser);
            } else {
                info.mUser = User.parseUser(jo);
            }

            info.mSignatures = jo.getString("signatures");
            info.mInstruction = jo.getString("instruction");
            info.mAddress = jo.getString("address");
            info.mFansNum = jo.getIntValue("fans");
            info.mTweetNum = jo.getIntValue("topicsize");
            info.mAttentionNum = jo.getIntValue("attention");
            info.mFavNum = jo.getIntValue("favoritesize");
            info.mTopicNum = jo.getInt("themesize");
            info.mBlackNum = jo.getInt("blacksize");

            info.mProvince = jo.getInt("province");
            info.mCity = jo.getInt("city");

            info.mIsAtt = jo.getIntValue("isAtt");
            info.mIsBlackRelation = jo.getIntValue("isBlack");

            info.mflag = jo.getInt("flag");

            info.mneedFlag = jo.getInt("needFlag");

            info.mcupType = jo.getInt("cupType");

            info.muserActiveStatus = jo.getInt("userActiveStatus");

            info.misOpen = jo.getString("isOpen");

            info.mactiveEndTime = jo.getString("activeEndTime");

            info.mactiveStartTime = jo.getString("activeStartTime");

            // sysTime is the only key here read with a default; it is null when absent.
            info.msysTime = jo.optString("sysTime", null);
            info.isMater = jo.getString("isMater");
        }

    }
}
