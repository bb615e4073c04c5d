/*
 * Carries the details of one purchase between Android components as a Parcelable. Callers fill it
 * through setters, writeToParcel flattens most fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two sequences are
 * matched by position only, so they must change together. Eighteen descriptive fields start as
 * empty strings and type starts as "1", but these defaults apply only to the public constructor. A
 * copy rebuilt from a parcel holds exactly what was written, including nulls.
 */
package com.valrovo.expert.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyModel implements Parcelable {
    /**
     * The empty-string start means getters on a fresh instance return "" rather than null for
     * these eighteen fields. A setter can still store null.
     */
    private String leagueInfo1 = "";
    private String leagueInfo2 = "";
    private String hostLogo1 = "";
    private String hostLogo2 = "";
    private String guestLogo1 = "";
    private String guestLogo2 = "";
    private String hostName1 = "";
    private String hostName2 = "";
    private String guestName1 = "";
    private String guestName2 = "";
    private String recommendTitle = "";
    private String expertNickname = "";
    private String deadline = "";
    private String issue = "";
    private String lotteryClassCode = "";
    private String expertClassCode = "";
    private String orderId = "";
    private String price = "";
    /**
     * The "1" default exists only for objects made by the public constructor. The parcel
     * constructor overwrites it with whatever was written, which may be null.
     */
    private String type = "1";
    /**
     * Travels through the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isBuyByVIP;
    /**
     * This field and those below start null, so their getters return null until a setter runs.
     */
    private String vipPrice;
    private String userSign;
    private String modelType;
    private String buyTime;
    private String chanelId;
    private String authCode;
    /**
     * money, price, vipPrice and the comPlan prices are strings. Callers that need numbers must
     * parse them and handle null or empty text.
     */
    private String money;
    private String skipType;
    private String skipUrl;
    private String playId;
    private String leagueId;
    private String isWenDan;
    private String comPlanId1;
    private String comPlanId2;
    private String comPlanPrice1;
    private String comPlanPrice2;
    private String comPlanInitPrice1;
    private String comPlanInitPrice2;
    private String comType;
    private String planId;
    private String  alliance;
    /**
     * buyType and matchType are not part of the parcel sequence. After a round trip through
     * CREATOR they are null, whatever they held before.
     */
    private String buyType;
    private String matchType;
    private String  moneyType;

    /**
     * Leaves every field at its initialiser, unlike the Parcel constructor, which replaces them
     * all except buyType and matchType.
     */
    public BuyModel() {
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    /**
     * Getter and setter follow the bean convention for a boolean property named buyByVIP, while
     * the field itself is named isBuyByVIP.
     */
    public boolean isBuyByVIP() {
        return isBuyByVIP;
    }

    public void setBuyByVIP(boolean buyByVIP) {
        isBuyByVIP = buyByVIP;
    }

    public String getLeagueInfo1() {
        return leagueInfo1;
    }

    public void setLeagueInfo1(String leagueInfo1) {
        this.leagueInfo1 = leagueInfo1;
    }

    public String getLeagueInfo2() {
        return leagueInfo2;
    }

    public void setLeagueInfo2(String leagueInfo2) {
        this.leagueInfo2 = leagueInfo2;
    }

    public String getHostLogo1() {
        return hostLogo1;
    }

    public void setHostLogo1(String hostLogo1) {
        this.hostLogo1 = hostLogo1;
    }

    public String getHostLogo2() {
        return hostLogo2;
    }

    public void setHostLogo2(String hostLogo2) {
        this.hostLogo2 = hostLogo2;
    }

    public String getGuestLogo1() {
        return guestLogo1;
    }

    public void setGuestLogo1(String guestLogo1) {
        this.guestLogo1 = guestLogo1;
    }

    public String getGuestLogo2() {
        return guestLogo2;
    }

    public void setGuestLogo2(String guestLogo2) {
        this.guestLogo2 = guestLogo2;
    }

    public String getHostName1() {
        return hostName1;
    }

    public void setHostName1(String hostName1) {
        this.hostName1 = hostName1;
    }

    public String getHostName2() {
        return hostName2;
    }

    public void setHostName2(String hostName2) {
        this.hostName2 = hostName2;
    }

    public String getGuestName1() {
        return guestName1;
    }

    public void setGuestName1(String guestName1) {
        this.guestName1 = guestName1;
    }

    public String getGuestName2() {
        return guestName2;
    }

    public void setGuestName2(String guestName2) {
        this.guestName2 = guestName2;
    }

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }

    public String getExpertNickname() {
        return expertNickname;
    }

    public void setExpertNickname(String expertNickname) {
        this.expertNickname = expertNickname;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getLotteryClassCode() {
        return lotteryClassCode;
    }

    public void setLotteryClassCode(String lotteryClassCode) {
        this.lotteryClassCode = lotteryClassCode;
    }

    public String getExpertClassCode() {
        return expertClassCode;
    }

    public void setExpertClassCode(String expertClassCode) {
        this.expertClassCode = expertClassCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getChanelId() {
        return chanelId;
    }

    public void setChanelId(String chanelId) {
        this.chanelId = chanelId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getIsWenDan() {
        return isWenDan;
    }

    public void setIsWenDan(String isWenDan) {
        this.isWenDan = isWenDan;
    }

    public String getComPlanId1() {
        return comPlanId1;
    }

    public void setComPlanId1(String comPlanId1) {
        this.comPlanId1 = comPlanId1;
    }

    public String getComPlanId2() {
        return comPlanId2;
    }

    public void setComPlanId2(String comPlanId2) {
        this.comPlanId2 = comPlanId2;
    }

    public String getComPlanPrice1() {
        return comPlanPrice1;
    }

    public void setComPlanPrice1(String comPlanPrice1) {
        this.comPlanPrice1 = comPlanPrice1;
    }

    public String getComPlanPrice2() {
        return comPlanPrice2;
    }

    public void setComPlanPrice2(String comPlanPrice2) {
        this.comPlanPrice2 = comPlanPrice2;
    }

    public String getComPlanInitPrice1() {
        return comPlanInitPrice1;
    }

    public void setComPlanInitPrice1(String comPlanInitPrice1) {
        this.comPlanInitPrice1 = comPlanInitPrice1;
    }

    public String getComPlanInitPrice2() {
        return comPlanInitPrice2;
    }

    public void setComPlanInitPrice2(String comPlanInitPrice2) {
        this.comPlanInitPrice2 = comPlanInitPrice2;
    }

    public String getComType() {
        return comType;
    }

    public void setComType(String comType) {
        this.comType = comType;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getAlliance() {
        return alliance;
    }

    public void setAlliance(String alliance) {
        this.alliance = alliance;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    /**
     * 0 means the flattened contents hold no file descriptors. That matches writeToParcel, which
     * writes only strings and one byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 42 values, 41 strings and one byte, in a fixed order that the Parcel constructor
     * reads back one for one. If a string were written right after vipPrice but not read there,
     * type would receive that string, userSign would get type's text, and every later field would
     * shift the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leagueInfo1);
        dest.writeString(this.leagueInfo2);
        dest.writeString(this.hostLogo1);
        dest.writeString(this.hostLogo2);
        dest.writeString(this.guestLogo1);
        dest.writeString(this.guestLogo2);
        dest.writeString(this.hostName1);
        dest.writeString(this.hostName2);
        dest.writeString(this.guestName1);
        dest.writeString(this.guestName2);
        dest.writeString(this.recommendTitle);
        dest.writeString(this.expertNickname);
        dest.writeString(this.deadline);
        dest.writeString(this.issue);
        dest.writeString(this.lotteryClassCode);
        dest.writeString(this.expertClassCode);
        dest.writeString(this.orderId);
        dest.writeString(this.price);
        // The flag is written as a byte, true as 1 and false as 0, and read back in the Parcel
        // constructor.
        dest.writeByte((byte) (this.isBuyByVIP ? 1 : 0));
        dest.writeString(this.vipPrice);
        dest.writeString(this.type);
        dest.writeString(this.userSign);
        dest.writeString(this.modelType);
        dest.writeString(this.buyTime);
        dest.writeString(this.chanelId);
        dest.writeString(this.authCode);
        dest.writeString(this.money);
        dest.writeString(this.skipType);
        dest.writeString(this.skipUrl);
        dest.writeString(this.playId);
        dest.writeString(this.leagueId);
        dest.writeString(this.isWenDan);
        dest.writeString(this.comPlanId1);
        dest.writeString(this.comPlanId2);
        dest.writeString(this.comPlanPrice1);
        dest.writeString(this.comPlanPrice2);
        dest.writeString(this.comPlanInitPrice1);
        dest.writeString(this.comPlanInitPrice2);
        dest.writeString(this.comType);
        dest.writeString(this.planId);
        dest.writeString(this.alliance);
        // moneyType is the last value written, so it must also be the last value read.
        dest.writeString(this.moneyType);
    }

    /**
     * Rebuilds an instance from a parcel positioned at data written by writeToParcel. readString
     * gives null where null was written, so a null field stays null rather than returning to "".
     * Being protected, it is reached from other packages only through CREATOR or a subclass.
     */
    protected BuyModel(Parcel in) {
        this.leagueInfo1 = in.readString();
        this.leagueInfo2 = in.readString();
        this.hostLogo1 = in.readString();
        this.hostLogo2 = in.readString();
        this.guestLogo1 = in.readString();
        this.guestLogo2 = in.readString();
        this.hostName1 = in.readString();
        this.hostName2 = in.readString();
        this.guestName1 = in.readString();
        this.guestName2 = in.readString();
        this.recommendTitle = in.readString();
        this.expertNickname = in.readString();
        this.deadline = in.readString();
        this.issue = in.readString();
        this.lotteryClassCode = in.readString();
        this.expertClassCode = in.readString();
        this.orderId = in.readString();
        this.price = in.readString();
        // Any nonzero byte reads as true, which covers the 1 written for true.
        this.isBuyByVIP = in.readByte() != 0;
        this.vipPrice = in.readString();
        this.type = in.readString();
        this.userSign = in.readString();
        this.modelType = in.readString();
        this.buyTime = in.readString();
        this.chanelId = in.readString();
        this.authCode = in.readString();
        this.money = in.readString();
        this.skipType = in.readString();
        this.skipUrl = in.readString();
        this.playId = in.readString();
        this.leagueId = in.readString();
        this.isWenDan = in.readString();
        this.comPlanId1 = in.readString();
        this.comPlanId2 = in.readString();
        this.comPlanPrice1 = in.readString();
        this.comPlanPrice2 = in.readString();
        this.comPlanInitPrice1 = in.readString();
        this.comPlanInitPrice2 = in.readString();
        this.comType = in.readString();
        this.planId = in.readString();
        // alliance is read second to last, right before moneyType, mirroring the write order.
        this.alliance = in.readString();
        this.moneyType = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<BuyModel> CREATOR = new Parcelable.Creator<BuyModel>() {
        @Override
        public BuyModel createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so field order is defined in one place on
            // the read side.
            return new BuyModel(source);
        }

        @Override
        public BuyModel[] newArray(int size) {
            // Returns an array of the requested size whose slots all start null.
            return new BuyModel[size];
        }
    };
}
