/*
 * Holds a reply made of a code, a message, a time and one nested DataBean record, all read and
 * written only through plain getters and setters. Every DataBean field is a String, including
 * status flags, two time fields, a Num-suffixed field and a range-named field. None of them is
 * parsed or checked, so callers convert and compare the text themselves. The outer object reaches
 * the record only through its data reference, which stays null until setData is called.
 */
package com.valrovo.corelib.http.bean;

/**
 * 推送开关配置接口
 */
public class PushStatusBean {

    /**
     * Kept as text, so compare it with equals rather than as a number, and expect null until
     * setCode runs.
     */
    private String code;
    /**
     * Null until setData is called, so a chain such as getData().getSignStatus() needs a null
     * check on the first step.
     */
    private DataBean data;
    private String msg;
    /**
     * Stored exactly as set; no time format is parsed or enforced here.
     */
    private String time;

    /**
     * Outer accessors return the stored reference unchanged and substitute no default, so an unset
     * field reads back as null.
     */
    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    /**
     * Setters assign whatever is passed, including null or empty text, without validation; the
     * last call wins.
     */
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
     * Static nested class, so it can be built and filled without an outer PushStatusBean instance.
     * Every field starts as null.
     */
    public static class DataBean {

        private String comGroupAuthorSpeakStatus;
        private String comGroupStatus;
        private String dynamicStatus;
        /**
         * Kept as a String despite the is-prefix, so its getter is getIsBindMobile. Under
         * JavaBeans naming, tools that bind by property name see it as isBindMobile. Treating it
         * as a boolean means comparing its text yourself.
         */
        private String isBindMobile;
        /**
         * Both updateTime and createTime hold unparsed text, so ordering them as strings is only
         * correct if every value shares one fixed-width format.
         */
        private String updateTime;
        private String comGroupMentionedStatus;
        private String otherStatus;
        private String focusMatchStatus;
        private String vibrationStatus;
        private String focusMatchRedStatus;
        private String focusMatchEndStatus;
        private String focusMatchStartStatus;
        private String focusMatchScoreStatus;
        private String focusMatchYellowStatus;
        private String hdAllOn;
        private String focusMatchCornerStatus;
        private String drawNotificationStatus;
        private String userName;
        private String createTime;
        private String focusAnchorStatus;
        private String officialNotificationStatus;
        /**
         * One string, not a pair of bounds; the class neither splits nor validates it, so any
         * range must be parsed by the reader.
         */
        private String appInsideGoalScoreRange;
        private String focusExpertStatus;
        private String signStatus;
        private String communityNotificationStatus;
        private String autoAttentionMatch;
        private String voiceStatus;
        private String goalScoreStatus;
        /**
         * Stored as a String even though its name ends in Num. Converting it with Integer.parseInt
         * throws NumberFormatException when it is null or not a number, for example for "" or
         * "3.0".
         */
        private String hdFreeTurnplateNum;
        private String tencentForbiddenStatus;
        private String hdSignStatus;

        /**
         * Each DataBean getter returns its field as stored, with no default and no conversion, so
         * an unset status reads as null and not as an off value.
         */
        public String getComGroupAuthorSpeakStatus() {
            return comGroupAuthorSpeakStatus;
        }

        public String getComGroupStatus() {
            return comGroupStatus;
        }

        public String getDynamicStatus() {
            return dynamicStatus;
        }

        public String getIsBindMobile() {
            return isBindMobile;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getComGroupMentionedStatus() {
            return comGroupMentionedStatus;
        }

        public String getOtherStatus() {
            return otherStatus;
        }

        public String getFocusMatchStatus() {
            return focusMatchStatus;
        }

        public String getVibrationStatus() {
            return vibrationStatus;
        }

        public String getFocusMatchRedStatus() {
            return focusMatchRedStatus;
        }

        public String getFocusMatchEndStatus() {
            return focusMatchEndStatus;
        }

        public String getFocusMatchStartStatus() {
            return focusMatchStartStatus;
        }

        public String getFocusMatchScoreStatus() {
            return focusMatchScoreStatus;
        }

        public String getFocusMatchYellowStatus() {
            return focusMatchYellowStatus;
        }

        public String getHdAllOn() {
            return hdAllOn;
        }

        public String getFocusMatchCornerStatus() {
            return focusMatchCornerStatus;
        }

        public String getDrawNotificationStatus() {
            return drawNotificationStatus;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFocusAnchorStatus() {
            return focusAnchorStatus;
        }

        public String getOfficialNotificationStatus() {
            return officialNotificationStatus;
        }

        public String getAppInsideGoalScoreRange() {
            return appInsideGoalScoreRange;
        }

        public String getFocusExpertStatus() {
            return focusExpertStatus;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public String getCommunityNotificationStatus() {
            return communityNotificationStatus;
        }

        public String getAutoAttentionMatch() {
            return autoAttentionMatch;
        }

        public String getVoiceStatus() {
            return voiceStatus;
        }

        public String getGoalScoreStatus() {
            return goalScoreStatus;
        }

        public String getHdFreeTurnplateNum() {
            return hdFreeTurnplateNum;
        }

        public String getTencentForbiddenStatus() {
            return tencentForbiddenStatus;
        }

        public String getHdSignStatus() {
            return hdSignStatus;
        }

        /**
         * DataBean setters are independent plain assignments. Filling one status leaves every
         * other untouched, and nothing checks that related fields agree with each other.
         */
        public void setComGroupAuthorSpeakStatus(String comGroupAuthorSpeakStatus) {
            this.comGroupAuthorSpeakStatus = comGroupAuthorSpeakStatus;
        }

        public void setComGroupStatus(String comGroupStatus) {
            this.comGroupStatus = comGroupStatus;
        }

        public void setDynamicStatus(String dynamicStatus) {
            this.dynamicStatus = dynamicStatus;
        }

        public void setIsBindMobile(String isBindMobile) {
            this.isBindMobile = isBindMobile;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setComGroupMentionedStatus(String comGroupMentionedStatus) {
            this.comGroupMentionedStatus = comGroupMentionedStatus;
        }

        public void setOtherStatus(String otherStatus) {
            this.otherStatus = otherStatus;
        }

        public void setFocusMatchStatus(String focusMatchStatus) {
            this.focusMatchStatus = focusMatchStatus;
        }

        public void setVibrationStatus(String vibrationStatus) {
            this.vibrationStatus = vibrationStatus;
        }

        public void setFocusMatchRedStatus(String focusMatchRedStatus) {
            this.focusMatchRedStatus = focusMatchRedStatus;
        }

        public void setFocusMatchEndStatus(String focusMatchEndStatus) {
            this.focusMatchEndStatus = focusMatchEndStatus;
        }

        public void setFocusMatchStartStatus(String focusMatchStartStatus) {
            this.focusMatchStartStatus = focusMatchStartStatus;
        }

        public void setFocusMatchScoreStatus(String focusMatchScoreStatus) {
            this.focusMatchScoreStatus = focusMatchScoreStatus;
        }

        public void setFocusMatchYellowStatus(String focusMatchYellowStatus) {
            this.focusMatchYellowStatus = focusMatchYellowStatus;
        }

        public void setHdAllOn(String hdAllOn) {
            this.hdAllOn = hdAllOn;
        }

        public void setFocusMatchCornerStatus(String focusMatchCornerStatus) {
            this.focusMatchCornerStatus = focusMatchCornerStatus;
        }

        public void setDrawNotificationStatus(String drawNotificationStatus) {
            this.drawNotificationStatus = drawNotificationStatus;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFocusAnchorStatus(String focusAnchorStatus) {
            this.focusAnchorStatus = focusAnchorStatus;
        }

        public void setOfficialNotificationStatus(String officialNotificationStatus) {
            this.officialNotificationStatus = officialNotificationStatus;
        }

        public void setAppInsideGoalScoreRange(String appInsideGoalScoreRange) {
            this.appInsideGoalScoreRange = appInsideGoalScoreRange;
        }

        public void setFocusExpertStatus(String focusExpertStatus) {
            this.focusExpertStatus = focusExpertStatus;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }

        public void setCommunityNotificationStatus(String communityNotificationStatus) {
            this.communityNotificationStatus = communityNotificationStatus;
        }

        public void setAutoAttentionMatch(String autoAttentionMatch) {
            this.autoAttentionMatch = autoAttentionMatch;
        }

        public void setVoiceStatus(String voiceStatus) {
            this.voiceStatus = voiceStatus;
        }

        public void setGoalScoreStatus(String goalScoreStatus) {
            this.goalScoreStatus = goalScoreStatus;
        }

        public void setHdFreeTurnplateNum(String hdFreeTurnplateNum) {
            this.hdFreeTurnplateNum = hdFreeTurnplateNum;
        }

        public void setTencentForbiddenStatus(String tencentForbiddenStatus) {
            this.tencentForbiddenStatus = tencentForbiddenStatus;
        }

        public void setHdSignStatus(String hdSignStatus) {
            this.hdSignStatus = hdSignStatus;
        }
    }
}
