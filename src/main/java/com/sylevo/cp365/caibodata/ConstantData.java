/*
 * Holds a response made of a code, a message and a nested bean of many String settings, using
 * plain get/set pairs and no logic. Every value starts as null and stays null until its setter
 * runs. Nothing is parsed, checked or defaulted, so callers must handle null and convert text
 * themselves. The nested bean's accessors mostly mirror its field names, with one get/set pair
 * whose name differs from the field it reads and writes.
 */
package com.sylevo.cp365.caibodata;

/**
 * There is no constructor of its own, so the implicit no-argument one creates an instance with
 * code, data and message all null; the object is populated only after the setters run.
 */
public class ConstantData {

    /**
     * The status is held as text rather than as a number, so any comparison against an expected
     * status is a string comparison done by the caller.
     */
    private String code;
    /**
     * The nested settings object stays null until setData is called, so code that reaches into
     * getData() must check for null first or it throws NullPointerException.
     */
    private DataBean data;
    /**
     * It is stored as received, and nothing here ties its content to the value of code.
     */
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * There is no check that code is non-null or a known value; the last call wins.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        // Stores the given reference itself, so a DataBean later changed through another reference
        // is seen here too; passing null clears it.
        this.data = data;
    }

    public void setMessage(String message) {
        // The value is stored as given, and any value, including null, replaces the previous one.
        this.message = message;
    }

    /**
     * As a static nested class it can be created without an enclosing ConstantData instance. Every
     * field is a String and starts as null, including those whose names end in Flag, Length, Step
     * or Time, so turning any of them into a number or boolean is left to the caller.
     */
    public static class DataBean {

        /**
         * This field name starts with a capital letter, as do several below. Under JavaBeans rules
         * getAppXieYi exposes the property appXieYi, so tools that map by field see a different
         * key than tools that map by accessor.
         */
        private String AppXieYi;
        /**
         * Its first two letters are capitals, so JavaBeans rules keep the property name as CJDLT,
         * matching the field exactly, unlike AppXieYi.
         */
        private String CJDLT;
        private String ChangeShopUrl;
        private String ChuanShanJiaParams;
        private String DLT;
        private String ELEVENFIVE;
        private String FC3D;
        /**
         * ICPNum and ICPUrl begin with several capitals, so their JavaBeans property names keep
         * that case. ChangeShopUrl, OrderInformUrl, RechargeNotice, TaskCenterUrl and
         * ChuanShanJiaParams are exposed starting in lower case.
         */
        private String ICPNum;
        private String ICPUrl;
        private String OrderInformUrl;
        private String PLS;
        private String RXJ;
        private String RechargeNotice;
        private String SSQ;
        private String TaskCenterUrl;
        /**
         * This field is read and written only through getChatGroupBuy and setChatGroupBuy; no
         * accessor carries the field's own name.
         */
        private String VipGroupXieYiUrl;
        private String adverPriority;
        private String apiRefreshTimeConfig;
        /**
         * The value is held as text, so a caller that needs a length must parse it and decide what
         * a null, empty or non-numeric value means.
         */
        private String authCodeLength;
        private String bigDataDesc;
        private String chuanShanJiaAdversSkip;
        private String counselorUrl;
        private String counselorWeChat;
        private String couponUseIntroUrl;
        private String dataModelUrl;
        /**
         * The four defult_ logo fields use the same underscore names in the field, the getter and
         * the setter. Any rename has to change all three together to keep them matched.
         */
        private String defult_basket_guest_logo_url;
        private String defult_basket_host_logo_url;
        private String defult_football_guest_logo_url;
        private String defult_football_host_logo_url;
        private String expertApplyUrl;
        private String feedbackUrl;
        private String firstOrderRefundUrl;
        private String fkhdDownloadText;
        private String fkhdDownloadUrl;
        private String fkhdShareImgUrl;
        private String foretellUrl;
        private String foretellVipXieYi;
        private String h5Domain;
        private String h5ShareDomain;
        private String headImgUrl;
        private String historySameRateStr;
        private String infoCommentAdversFlag;
        private String infoListAdversStep;
        private String inviteDescription;
        private String isNeedRealNameAuth;
        private String loadHuoShanSdkFlag;
        private String lyBonusMsgUrl;
        private String matchTurnStr;
        private String modelUpgradeFlag;
        /**
         * The three moreOrderUrl fields share a prefix but are independent; setting one leaves the
         * other two unchanged, and each stays null until set.
         */
        private String moreOrderUrl_other;
        private String moreOrderUrl_saopan;
        private String moreOrderUrl_zhenai;
        private String planIntroduction;
        private String planRuleMsg;
        private String planRuleUrl;
        private String planSetmealHint;
        /**
         * recommendRefreshTime and apiRefreshTimeConfig are plain text, so whatever they hold has
         * to be parsed and checked wherever they are used.
         */
        private String recommendRefreshTime;
        private String servicePhones;
        private String setMealMsg;
        private String setMealUseMsgUrl;
        private String shareImageUrl;
        private String shenDanH5Url;
        private String sjbDownloadText;
        private String sjbDownloadUrl;
        private String sjbShareImgUrl;
        /**
         * Flag fields such as this one hold text, so the set of values a caller treats as on or
         * off is defined outside this class; null is the default.
         */
        private String splashDataShowFlag;
        private String testPlayUrl;
        private String traceUserApiFlag;
        private String vipMissoutRefundUrl;
        /**
         * This is the last field and, like the rest, has no initializer, so it is null until
         * setWendanMissoutRefundUrl runs.
         */
        private String wendanMissoutRefundUrl;

        /**
         * The getters here return the stored reference as is, with no fallback; an unset field
         * returns null.
         */
        public String getAdverPriority() {
            return adverPriority;
        }

        public String getApiRefreshTimeConfig() {
            return apiRefreshTimeConfig;
        }

        public String getAppXieYi() {
            return AppXieYi;
        }

        public String getAuthCodeLength() {
            return authCodeLength;
        }

        public String getBigDataDesc() {
            return bigDataDesc;
        }

        public String getCJDLT() {
            return CJDLT;
        }

        public String getChangeShopUrl() {
            return ChangeShopUrl;
        }

        // Backed by the VIP group agreement URL field
        public String getChatGroupBuy() {
            // Whatever setChatGroupBuy stored is returned here, so the pair behaves as a property
            // named chatGroupBuy even though the value lives in VipGroupXieYiUrl.
            return VipGroupXieYiUrl;
        }

        public String getChuanShanJiaAdversSkip() {
            return chuanShanJiaAdversSkip;
        }

        public String getChuanShanJiaParams() {
            return ChuanShanJiaParams;
        }

        public String getCounselorUrl() {
            return counselorUrl;
        }

        public String getCounselorWeChat() {
            return counselorWeChat;
        }

        public String getCouponUseIntroUrl() {
            return couponUseIntroUrl;
        }

        public String getDLT() {
            return DLT;
        }

        public String getDataModelUrl() {
            return dataModelUrl;
        }

        public String getDefult_basket_guest_logo_url() {
            // Returns the field under its exact underscore name; the getter name is what
            // property-based tools would use as the key.
            return defult_basket_guest_logo_url;
        }

        public String getDefult_basket_host_logo_url() {
            return defult_basket_host_logo_url;
        }

        public String getDefult_football_guest_logo_url() {
            return defult_football_guest_logo_url;
        }

        public String getDefult_football_host_logo_url() {
            return defult_football_host_logo_url;
        }

        /**
         * JavaBeans keeps ELEVENFIVE in all capitals as the property name, because its first two
         * letters are capitals.
         */
        public String getELEVENFIVE() {
            return ELEVENFIVE;
        }

        public String getExpertApplyUrl() {
            return expertApplyUrl;
        }

        public String getFC3D() {
            return FC3D;
        }

        public String getFeedbackUrl() {
            return feedbackUrl;
        }

        public String getFirstOrderRefundUrl() {
            return firstOrderRefundUrl;
        }

        public String getFkhdDownloadText() {
            return fkhdDownloadText;
        }

        public String getFkhdDownloadUrl() {
            return fkhdDownloadUrl;
        }

        public String getFkhdShareImgUrl() {
            return fkhdShareImgUrl;
        }

        public String getForetellUrl() {
            return foretellUrl;
        }

        public String getForetellVipXieYi() {
            return foretellVipXieYi;
        }

        public String getH5Domain() {
            return h5Domain;
        }

        public String getH5ShareDomain() {
            return h5ShareDomain;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getHistorySameRateStr() {
            return historySameRateStr;
        }

        public String getICPNum() {
            return ICPNum;
        }

        public String getICPUrl() {
            return ICPUrl;
        }

        public String getInfoCommentAdversFlag() {
            return infoCommentAdversFlag;
        }

        public String getInfoListAdversStep() {
            return infoListAdversStep;
        }

        public String getInviteDescription() {
            return inviteDescription;
        }

        /**
         * Returns a String, not a boolean, so callers compare text and must decide how null
         * counts.
         */
        public String getIsNeedRealNameAuth() {
            return isNeedRealNameAuth;
        }

        public String getLoadHuoShanSdkFlag() {
            return loadHuoShanSdkFlag;
        }

        public String getLyBonusMsgUrl() {
            return lyBonusMsgUrl;
        }

        public String getMatchTurnStr() {
            return matchTurnStr;
        }

        public String getModelUpgradeFlag() {
            return modelUpgradeFlag;
        }

        public String getMoreOrderUrl_other() {
            return moreOrderUrl_other;
        }

        public String getMoreOrderUrl_saopan() {
            return moreOrderUrl_saopan;
        }

        public String getMoreOrderUrl_zhenai() {
            return moreOrderUrl_zhenai;
        }

        /**
         * The getter carries the capital O of the field, but under JavaBeans rules the property is
         * orderInformUrl.
         */
        public String getOrderInformUrl() {
            return OrderInformUrl;
        }

        public String getPLS() {
            return PLS;
        }

        public String getPlanIntroduction() {
            return planIntroduction;
        }

        public String getPlanRuleMsg() {
            return planRuleMsg;
        }

        public String getPlanRuleUrl() {
            return planRuleUrl;
        }

        public String getPlanSetmealHint() {
            return planSetmealHint;
        }

        public String getRXJ() {
            return RXJ;
        }

        /**
         * Returns the capitalized field RechargeNotice, which JavaBeans rules expose as
         * rechargeNotice.
         */
        public String getRechargeNotice() {
            return RechargeNotice;
        }

        public String getRecommendRefreshTime() {
            return recommendRefreshTime;
        }

        public String getSSQ() {
            return SSQ;
        }

        public String getServicePhones() {
            return servicePhones;
        }

        public String getSetMealMsg() {
            return setMealMsg;
        }

        public String getSetMealUseMsgUrl() {
            return setMealUseMsgUrl;
        }

        public String getShareImageUrl() {
            return shareImageUrl;
        }

        public String getShenDanH5Url() {
            return shenDanH5Url;
        }

        public String getSjbDownloadText() {
            return sjbDownloadText;
        }

        public String getSjbDownloadUrl() {
            return sjbDownloadUrl;
        }

        public String getSjbShareImgUrl() {
            return sjbShareImgUrl;
        }

        public String getSplashDataShowFlag() {
            return splashDataShowFlag;
        }

        public String getTaskCenterUrl() {
            return TaskCenterUrl;
        }

        public String getTestPlayUrl() {
            return testPlayUrl;
        }

        public String getTraceUserApiFlag() {
            return traceUserApiFlag;
        }

        public String getVipMissoutRefundUrl() {
            return vipMissoutRefundUrl;
        }

        public String getWendanMissoutRefundUrl() {
            return wendanMissoutRefundUrl;
        }

        /**
         * The setters assign the argument directly, without trimming or checking, so null or empty
         * text is stored as given and overwrites any earlier value.
         */
        public void setAdverPriority(String adverPriority) {
            this.adverPriority = adverPriority;
        }

        public void setApiRefreshTimeConfig(String apiRefreshTimeConfig) {
            this.apiRefreshTimeConfig = apiRefreshTimeConfig;
        }

        public void setAppXieYi(String AppXieYi) {
            // The parameter shares the field's name and hides it, so the this. prefix is what
            // targets the field. Without it the argument would be assigned to itself and the field
            // would stay null.
            this.AppXieYi = AppXieYi;
        }

        public void setAuthCodeLength(String authCodeLength) {
            this.authCodeLength = authCodeLength;
        }

        public void setBigDataDesc(String bigDataDesc) {
            this.bigDataDesc = bigDataDesc;
        }

        public void setCJDLT(String CJDLT) {
            this.CJDLT = CJDLT;
        }

        public void setChangeShopUrl(String ChangeShopUrl) {
            this.ChangeShopUrl = ChangeShopUrl;
        }

        public void setChatGroupBuy(String VipGroupXieYiUrl) {
            // This writes VipGroupXieYiUrl although the method is named for chatGroupBuy. The
            // parameter name hides the field, so this. is needed here as well.
            this.VipGroupXieYiUrl = VipGroupXieYiUrl;
        }

        public void setChuanShanJiaAdversSkip(String chuanShanJiaAdversSkip) {
            this.chuanShanJiaAdversSkip = chuanShanJiaAdversSkip;
        }

        public void setChuanShanJiaParams(String ChuanShanJiaParams) {
            this.ChuanShanJiaParams = ChuanShanJiaParams;
        }

        public void setCounselorUrl(String counselorUrl) {
            this.counselorUrl = counselorUrl;
        }

        public void setCounselorWeChat(String counselorWeChat) {
            this.counselorWeChat = counselorWeChat;
        }

        public void setCouponUseIntroUrl(String couponUseIntroUrl) {
            this.couponUseIntroUrl = couponUseIntroUrl;
        }

        public void setDLT(String DLT) {
            this.DLT = DLT;
        }

        public void setDataModelUrl(String dataModelUrl) {
            this.dataModelUrl = dataModelUrl;
        }

        public void setDefult_basket_guest_logo_url(String defult_basket_guest_logo_url) {
            this.defult_basket_guest_logo_url = defult_basket_guest_logo_url;
        }

        public void setDefult_basket_host_logo_url(String defult_basket_host_logo_url) {
            this.defult_basket_host_logo_url = defult_basket_host_logo_url;
        }

        public void setDefult_football_guest_logo_url(String defult_football_guest_logo_url) {
            this.defult_football_guest_logo_url = defult_football_guest_logo_url;
        }

        public void setDefult_football_host_logo_url(String defult_football_host_logo_url) {
            this.defult_football_host_logo_url = defult_football_host_logo_url;
        }

        public void setELEVENFIVE(String ELEVENFIVE) {
            // As with the other capitalized fields, the setter parameter has the field's exact
            // name, so this. selects the field.
            this.ELEVENFIVE = ELEVENFIVE;
        }

        public void setExpertApplyUrl(String expertApplyUrl) {
            this.expertApplyUrl = expertApplyUrl;
        }

        public void setFC3D(String FC3D) {
            this.FC3D = FC3D;
        }

        public void setFeedbackUrl(String feedbackUrl) {
            this.feedbackUrl = feedbackUrl;
        }

        public void setFirstOrderRefundUrl(String firstOrderRefundUrl) {
            this.firstOrderRefundUrl = firstOrderRefundUrl;
        }

        public void setFkhdDownloadText(String fkhdDownloadText) {
            this.fkhdDownloadText = fkhdDownloadText;
        }

        public void setFkhdDownloadUrl(String fkhdDownloadUrl) {
            this.fkhdDownloadUrl = fkhdDownloadUrl;
        }

        public void setFkhdShareImgUrl(String fkhdShareImgUrl) {
            this.fkhdShareImgUrl = fkhdShareImgUrl;
        }

        public void setForetellUrl(String foretellUrl) {
            this.foretellUrl = foretellUrl;
        }

        public void setForetellVipXieYi(String foretellVipXieYi) {
            this.foretellVipXieYi = foretellVipXieYi;
        }

        public void setH5Domain(String h5Domain) {
            this.h5Domain = h5Domain;
        }

        public void setH5ShareDomain(String h5ShareDomain) {
            this.h5ShareDomain = h5ShareDomain;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setHistorySameRateStr(String historySameRateStr) {
            this.historySameRateStr = historySameRateStr;
        }

        public void setICPNum(String ICPNum) {
            // The parameter ICPNum hides the field, so the this. prefix is what writes the field.
            this.ICPNum = ICPNum;
        }

        public void setICPUrl(String ICPUrl) {
            this.ICPUrl = ICPUrl;
        }

        public void setInfoCommentAdversFlag(String infoCommentAdversFlag) {
            this.infoCommentAdversFlag = infoCommentAdversFlag;
        }

        public void setInfoListAdversStep(String infoListAdversStep) {
            this.infoListAdversStep = infoListAdversStep;
        }

        public void setInviteDescription(String inviteDescription) {
            this.inviteDescription = inviteDescription;
        }

        public void setIsNeedRealNameAuth(String isNeedRealNameAuth) {
            this.isNeedRealNameAuth = isNeedRealNameAuth;
        }

        public void setLoadHuoShanSdkFlag(String loadHuoShanSdkFlag) {
            this.loadHuoShanSdkFlag = loadHuoShanSdkFlag;
        }

        public void setLyBonusMsgUrl(String lyBonusMsgUrl) {
            this.lyBonusMsgUrl = lyBonusMsgUrl;
        }

        public void setMatchTurnStr(String matchTurnStr) {
            this.matchTurnStr = matchTurnStr;
        }

        /**
         * Stores the text as is and converts nothing to a boolean, so an empty string and null
         * remain distinct values.
         */
        public void setModelUpgradeFlag(String modelUpgradeFlag) {
            this.modelUpgradeFlag = modelUpgradeFlag;
        }

        public void setMoreOrderUrl_other(String moreOrderUrl_other) {
            this.moreOrderUrl_other = moreOrderUrl_other;
        }

        public void setMoreOrderUrl_saopan(String moreOrderUrl_saopan) {
            this.moreOrderUrl_saopan = moreOrderUrl_saopan;
        }

        public void setMoreOrderUrl_zhenai(String moreOrderUrl_zhenai) {
            this.moreOrderUrl_zhenai = moreOrderUrl_zhenai;
        }

        public void setOrderInformUrl(String OrderInformUrl) {
            this.OrderInformUrl = OrderInformUrl;
        }

        public void setPLS(String PLS) {
            this.PLS = PLS;
        }

        public void setPlanIntroduction(String planIntroduction) {
            this.planIntroduction = planIntroduction;
        }

        public void setPlanRuleMsg(String planRuleMsg) {
            this.planRuleMsg = planRuleMsg;
        }

        public void setPlanRuleUrl(String planRuleUrl) {
            this.planRuleUrl = planRuleUrl;
        }

        public void setPlanSetmealHint(String planSetmealHint) {
            this.planSetmealHint = planSetmealHint;
        }

        public void setRXJ(String RXJ) {
            this.RXJ = RXJ;
        }

        public void setRechargeNotice(String RechargeNotice) {
            this.RechargeNotice = RechargeNotice;
        }

        public void setRecommendRefreshTime(String recommendRefreshTime) {
            this.recommendRefreshTime = recommendRefreshTime;
        }

        public void setSSQ(String SSQ) {
            this.SSQ = SSQ;
        }

        public void setServicePhones(String servicePhones) {
            // Replaces the whole stored value; nothing is appended to or merged with an earlier
            // one.
            this.servicePhones = servicePhones;
        }

        public void setSetMealMsg(String setMealMsg) {
            this.setMealMsg = setMealMsg;
        }

        public void setSetMealUseMsgUrl(String setMealUseMsgUrl) {
            this.setMealUseMsgUrl = setMealUseMsgUrl;
        }

        public void setShareImageUrl(String shareImageUrl) {
            this.shareImageUrl = shareImageUrl;
        }

        public void setShenDanH5Url(String shenDanH5Url) {
            this.shenDanH5Url = shenDanH5Url;
        }

        public void setSjbDownloadText(String sjbDownloadText) {
            this.sjbDownloadText = sjbDownloadText;
        }

        public void setSjbDownloadUrl(String sjbDownloadUrl) {
            this.sjbDownloadUrl = sjbDownloadUrl;
        }

        public void setSjbShareImgUrl(String sjbShareImgUrl) {
            this.sjbShareImgUrl = sjbShareImgUrl;
        }

        public void setSplashDataShowFlag(String splashDataShowFlag) {
            this.splashDataShowFlag = splashDataShowFlag;
        }

        public void setTaskCenterUrl(String TaskCenterUrl) {
            this.TaskCenterUrl = TaskCenterUrl;
        }

        public void setTestPlayUrl(String testPlayUrl) {
            this.testPlayUrl = testPlayUrl;
        }

        public void setTraceUserApiFlag(String traceUserApiFlag) {
            this.traceUserApiFlag = traceUserApiFlag;
        }

        public void setVipMissoutRefundUrl(String vipMissoutRefundUrl) {
            this.vipMissoutRefundUrl = vipMissoutRefundUrl;
        }

        public void setWendanMissoutRefundUrl(String wendanMissoutRefundUrl) {
            // Like every setter here it only assigns. Equality between two DataBean instances
            // falls back to Object identity, because no equals is declared in the class.
            this.wendanMissoutRefundUrl = wendanMissoutRefundUrl;
        }
    }
}
