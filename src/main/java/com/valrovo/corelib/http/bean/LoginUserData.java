/*
 * Holds a login response as plain mutable objects: code, msg and time at the top level plus a
 * DataBean that groups user details into five sections. Those sections cover VIP state, profile,
 * status values and tokens, account amounts, and counters. Each section is a static nested class
 * of private fields with one getter and one setter per field; nothing is computed, validated or
 * copied. Nearly every value is a String, including counts, dates and yes/no style indicators, so
 * callers must parse and compare text. The only primitives are two booleans in the VIP section,
 * which read false until set; all other fields are null until their setters run.
 */
package com.valrovo.corelib.http.bean;

public class LoginUserData {

    /**
     * Code stays a String, so checks against it must use string comparison; it is null if never
     * set.
     */
    private String code;
    /**
     * Null until setData runs. Every section below is reached through it, so a missing payload
     * must be checked before chaining getters.
     */
    private DataBean data;
    private String msg;
    private String time;

    public String getCode() {
        return code;
    }

    /**
     * Returns the same DataBean instance on each call, so edits made through it change this
     * response object.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Container for the five sections. Each field is an independent reference, null until its
     * setter is called, and none depends on another.
     */
    public static class DataBean {
        private UserVipMapBean userVipMap;
        private UserMapBean userMap;
        private StatusMapBean statusMap;
        private AccountMapBean accountMap;
        private ComUserMapBean comUserMap;

        public UserVipMapBean getUserVipMap() {
            return userVipMap;
        }

        public UserMapBean getUserMap() {
            return userMap;
        }

        public StatusMapBean getStatusMap() {
            return statusMap;
        }

        public AccountMapBean getAccountMap() {
            return accountMap;
        }

        public ComUserMapBean getComUserMap() {
            return comUserMap;
        }

        public void setUserVipMap(UserVipMapBean userVipMap) {
            this.userVipMap = userVipMap;
        }

        public void setUserMap(UserMapBean userMap) {
            this.userMap = userMap;
        }

        public void setStatusMap(StatusMapBean statusMap) {
            this.statusMap = statusMap;
        }

        public void setAccountMap(AccountMapBean accountMap) {
            this.accountMap = accountMap;
        }

        public void setComUserMap(ComUserMapBean comUserMap) {
            this.comUserMap = comUserMap;
        }

        /**
         * VIP state. expireDay and expireTime are separate Strings with no link enforced between
         * them, and vipStatus is text rather than an enum, so callers compare raw values.
         */
        public static class UserVipMapBean {
            private String vipType;
            /**
             * Primitive boolean, so an unset value reads as false and cannot be told apart from an
             * explicit false.
             */
            private boolean isAutoPay;
            private boolean boughtVip;
            private String expireDay;
            private String vipStatus;
            private String expireTime;

            public String getVipType() {
                return vipType;
            }

            /**
             * The accessor names keep the field's own is prefix, giving isIsAutoPay and
             * setIsAutoPay; under JavaBeans naming these pair up as the property isAutoPay.
             */
            public boolean isIsAutoPay() {
                return isAutoPay;
            }

            public boolean isBoughtVip() {
                return boughtVip;
            }

            public String getExpireDay() {
                return expireDay;
            }

            public String getVipStatus() {
                return vipStatus;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setVipType(String vipType) {
                this.vipType = vipType;
            }

            public void setIsAutoPay(boolean isAutoPay) {
                this.isAutoPay = isAutoPay;
            }

            public void setBoughtVip(boolean boughtVip) {
                this.boughtVip = boughtVip;
            }

            public void setExpireDay(String expireDay) {
                this.expireDay = expireDay;
            }

            public void setVipStatus(String vipStatus) {
                this.vipStatus = vipStatus;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }
        }

        /**
         * Profile section. The three image fields sma_image, mid_image and big_image are stored
         * separately, and nothing here derives one from another; register_date and last_login_time
         * are unparsed Strings.
         */
        public static class UserMapBean {
            private String mobile;
            private String headwearUrl;
            private String user_name;
            /**
             * nick_name_new and nick_name are two distinct fields; neither setter touches the
             * other, so they can hold different values.
             */
            private String nick_name_new;
            private String mid_image;
            private String nick_name;
            private String register_source;
            private String register_date;
            private String sma_image;
            private String last_login_time;
            private String big_image;
            private String user_id;
            /**
             * sex is free text; no set of allowed values is enforced.
             */
            private String sex;

            public String getMobile() {
                return mobile;
            }

            public String getHeadwearUrl() {
                return headwearUrl;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getNick_name_new() {
                return nick_name_new;
            }

            public String getMid_image() {
                return mid_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getRegister_source() {
                return register_source;
            }

            public String getRegister_date() {
                return register_date;
            }

            public String getSma_image() {
                return sma_image;
            }

            public String getLast_login_time() {
                return last_login_time;
            }

            public String getBig_image() {
                return big_image;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getSex() {
                return sex;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setHeadwearUrl(String headwearUrl) {
                this.headwearUrl = headwearUrl;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setNick_name_new(String nick_name_new) {
                this.nick_name_new = nick_name_new;
            }

            public void setMid_image(String mid_image) {
                this.mid_image = mid_image;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setRegister_source(String register_source) {
                this.register_source = register_source;
            }

            public void setRegister_date(String register_date) {
                this.register_date = register_date;
            }

            public void setSma_image(String sma_image) {
                this.sma_image = sma_image;
            }

            public void setLast_login_time(String last_login_time) {
                this.last_login_time = last_login_time;
            }

            public void setBig_image(String big_image) {
                this.big_image = big_image;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }
        }

        /**
         * Status section holding token strings and yes/no style indicators. The indicators are
         * Strings, not booleans, so a caller must decide what text counts as true. isbindmobile
         * and isBindMobileStatus are separate fields and are never kept in sync.
         */
        public static class StatusMapBean {
            private String bbsAccessToken;
            /**
             * accessToken and bbsAccessToken are independent values; setting one leaves the other
             * unchanged.
             */
            private String accessToken;
            private String authentication;
            private String isbindmobile;
            private String comBlogAdmin;
            private String loginSign;
            private String isBindMobileStatus;
            private String isNewUser;

            public String getBbsAccessToken() {
                return bbsAccessToken;
            }

            public String getAccessToken() {
                return accessToken;
            }

            public String getAuthentication() {
                return authentication;
            }

            public String getIsbindmobile() {
                return isbindmobile;
            }

            public String getComBlogAdmin() {
                return comBlogAdmin;
            }

            public String getLoginSign() {
                return loginSign;
            }

            public String getIsBindMobileStatus() {
                return isBindMobileStatus;
            }

            public String getIsNewUser() {
                return isNewUser;
            }

            public void setBbsAccessToken(String bbsAccessToken) {
                this.bbsAccessToken = bbsAccessToken;
            }

            /**
             * Replaces the stored token with whatever is given, including null or empty text,
             * without checks.
             */
            public void setAccessToken(String accessToken) {
                this.accessToken = accessToken;
            }

            public void setAuthentication(String authentication) {
                this.authentication = authentication;
            }

            public void setIsbindmobile(String isbindmobile) {
                this.isbindmobile = isbindmobile;
            }

            public void setComBlogAdmin(String comBlogAdmin) {
                this.comBlogAdmin = comBlogAdmin;
            }

            public void setLoginSign(String loginSign) {
                this.loginSign = loginSign;
            }

            public void setIsBindMobileStatus(String isBindMobileStatus) {
                this.isBindMobileStatus = isBindMobileStatus;
            }

            public void setIsNewUser(String isNewUser) {
                this.isNewUser = isNewUser;
            }
        }

        /**
         * Account amounts kept as Strings. Any arithmetic or comparison on gold_amount or
         * user_valid_fee requires parsing, and a null or non-numeric value must be handled by the
         * caller.
         */
        public static class AccountMapBean {
            private String gold_amount;
            private String user_valid_fee;

            /**
             * Returned unchanged, so a value like "12.50" stays text until a caller converts it,
             * for example with new BigDecimal("12.50").
             */
            public String getGold_amount() {
                return gold_amount;
            }

            public String getUser_valid_fee() {
                return user_valid_fee;
            }

            public void setGold_amount(String gold_amount) {
                this.gold_amount = gold_amount;
            }

            public void setUser_valid_fee(String user_valid_fee) {
                this.user_valid_fee = user_valid_fee;
            }
        }

        /**
         * Counters and indicators for the user. Every count is a String, so summing or sorting
         * them needs parsing. nickName and headImage here are separate from the nick_name and
         * image fields in UserMapBean and are not kept in step with them.
         */
        public static class ComUserMapBean {
            private String videoCount;
            private String attentionCount;
            /**
             * isAttentioned and isShielded are indicators stored as text rather than booleans.
             */
            private String isAttentioned;
            private String fansCount;
            private String isShielded;
            private String commentCount;
            private String nickName;
            private String publishCount;
            private String headImage;
            private String messageCount;

            public String getVideoCount() {
                return videoCount;
            }

            public String getAttentionCount() {
                return attentionCount;
            }

            public String getIsAttentioned() {
                return isAttentioned;
            }

            /**
             * fansCount is text: for "1200", Integer.parseInt gives 1200, while an empty or null
             * value would throw, so callers should guard their parsing.
             */
            public String getFansCount() {
                return fansCount;
            }

            public String getIsShielded() {
                return isShielded;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPublishCount() {
                return publishCount;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getMessageCount() {
                return messageCount;
            }

            public void setVideoCount(String videoCount) {
                this.videoCount = videoCount;
            }

            public void setAttentionCount(String attentionCount) {
                this.attentionCount = attentionCount;
            }

            public void setIsAttentioned(String isAttentioned) {
                this.isAttentioned = isAttentioned;
            }

            public void setFansCount(String fansCount) {
                this.fansCount = fansCount;
            }

            public void setIsShielded(String isShielded) {
                this.isShielded = isShielded;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPublishCount(String publishCount) {
                this.publishCount = publishCount;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            /**
             * Like every other setter here, it overwrites the field directly and returns nothing,
             * so a caller gets no signal when a value is null or malformed.
             */
            public void setMessageCount(String messageCount) {
                this.messageCount = messageCount;
            }
        }
    }
}
