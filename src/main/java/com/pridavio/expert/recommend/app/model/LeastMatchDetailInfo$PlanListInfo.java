package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;

/**
 * One expert plan for the match. outerInfo is final and not transient, so serializing a plan also
 * serializes its owning LeastMatchDetailInfo. The nested hit statistics in turn point back at this
 * plan.
 */
public class LeastMatchDetailInfo$PlanListInfo implements Serializable {

    // Owning detail info this plan belongs to
    final LeastMatchDetailInfo outerInfo;

    /**
     * Stays null after the one-argument constructor until it is set, and toString requires it to
     * be non-null.
     */
    private LeastMatchDetailInfo$PlanListInfo$ExpertsLeastFiveHitInfo expertsLeastFiveHitInfo;

    public String getErAgintOrderId() {
        return erAgintOrderId;
    }

    public void setErAgintOrderId(String erAgintOrderId) {
        this.erAgintOrderId = erAgintOrderId;
    }

    /**
     * Neither constructor takes this value. It can only be set through setErAgintOrderId, and
     * toString never prints it.
     */
    private String erAgintOrderId;
    private String mobile;
    private String expertsName;
    private String expertsNickName;
    private String headPortrait;
    private String expertsIntroduction;
    private String source;
    private String expertsStatus;

    private String expertsCodeArray;

    private String lottertCodeArray;

    private String expertsLevelValue;
    private String CCId;
    private String leagueNameSimply;
    private String hostNameSimply;
    private String hostRankNumber;
    private String guestNameSimply;
    private String guestRankNumber;
    private String matchTime;
    /**
     * price, discount and discountPrice are independent strings. Nothing here derives
     * discountPrice from the other two, so each one must be supplied.
     */
    private String price;
    private String discount;
    private String discountPrice;

    public int getFree_status() {
        return free_status;
    }

    public void setFree_status(int free_status) {
        this.free_status = free_status;
    }

    /**
     * Not a constructor argument, so it stays 0 until setFree_status is called, even after the
     * full constructor.
     */
    private int free_status;

    /**
     * Sets every field except erAgintOrderId and free_status. The order differs from MatchInfo's:
     * here hostRankNumber precedes guestNameSimply, and cCId follows expertsLevelValue. All of
     * these are Strings, so a shifted argument still compiles and silently lands in the wrong
     * field.
     */
    public LeastMatchDetailInfo$PlanListInfo(LeastMatchDetailInfo outerInfo,
                                             LeastMatchDetailInfo$PlanListInfo$ExpertsLeastFiveHitInfo expertsLeastFiveHitInfo,
                                             String mobile, String expertsName, String expertsNickName,
                                             String headPortrait, String expertsIntroduction, String source,
                                             String expertsStatus, String expertsCodeArray,
                                             String lottertCodeArray, String expertsLevelValue, String cCId,
                                             String leagueNameSimply, String hostNameSimply,
                                             String hostRankNumber, String guestNameSimply, String guestRankNumber,
                                             String matchTime, String price, String discount, String discountPrice) {
        super();
        this.outerInfo = outerInfo;
        this.expertsLeastFiveHitInfo = expertsLeastFiveHitInfo;
        this.mobile = mobile;
        this.expertsName = expertsName;
        this.expertsNickName = expertsNickName;
        this.headPortrait = headPortrait;
        this.expertsIntroduction = expertsIntroduction;
        this.source = source;
        this.expertsStatus = expertsStatus;
        this.expertsCodeArray = expertsCodeArray;
        this.lottertCodeArray = lottertCodeArray;
        this.expertsLevelValue = expertsLevelValue;
        CCId = cCId;
        this.leagueNameSimply = leagueNameSimply;
        this.hostNameSimply = hostNameSimply;
        this.hostRankNumber = hostRankNumber;
        this.guestNameSimply = guestNameSimply;
        this.guestRankNumber = guestRankNumber;
        this.matchTime = matchTime;
        this.price = price;
        this.discount = discount;
        this.discountPrice = discountPrice;
    }

    /**
     * Leaves every object field null and free_status at 0. Set expertsLeastFiveHitInfo before
     * calling toString.
     */
    public LeastMatchDetailInfo$PlanListInfo(LeastMatchDetailInfo outerInfo) {
        super();
        this.outerInfo = outerInfo;
    }

    public String getCCId() {
        return CCId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getExpertsCodeArray() {
        return expertsCodeArray;
    }

    public String getExpertsIntroduction() {
        return expertsIntroduction;
    }

    public LeastMatchDetailInfo$PlanListInfo$ExpertsLeastFiveHitInfo getExpertsLeastFiveHitInfo() {
        return expertsLeastFiveHitInfo;
    }

    public String getExpertsLevelValue() {
        return expertsLevelValue;
    }

    public String getExpertsName() {
        return expertsName;
    }

    public String getExpertsNickName() {
        return expertsNickName;
    }

    public String getExpertsStatus() {
        return expertsStatus;
    }

    public String getGuestNameSimply() {
        return guestNameSimply;
    }

    public String getGuestRankNumber() {
        return guestRankNumber;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getHostNameSimply() {
        return hostNameSimply;
    }

    public String getHostRankNumber() {
        return hostRankNumber;
    }

    public String getLeagueNameSimply() {
        return leagueNameSimply;
    }

    public String getLottertCodeArray() {
        return lottertCodeArray;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPrice() {
        return price;
    }

    public String getSource() {
        return source;
    }

    public void setCCId(String cCId) {
        CCId = cCId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setExpertsCodeArray(String expertsCodeArray) {
        this.expertsCodeArray = expertsCodeArray;
    }

    public void setExpertsIntroduction(String expertsIntroduction) {
        this.expertsIntroduction = expertsIntroduction;
    }

    public void setExpertsLeastFiveHitInfo(
            LeastMatchDetailInfo$PlanListInfo$ExpertsLeastFiveHitInfo expertsLeastFiveHitInfo) {
        this.expertsLeastFiveHitInfo = expertsLeastFiveHitInfo;
    }

    public void setExpertsLevelValue(String expertsLevelValue) {
        this.expertsLevelValue = expertsLevelValue;
    }

    public void setExpertsName(String expertsName) {
        this.expertsName = expertsName;
    }

    public void setExpertsNickName(String expertsNickName) {
        this.expertsNickName = expertsNickName;
    }

    public void setExpertsStatus(String expertsStatus) {
        this.expertsStatus = expertsStatus;
    }

    public void setGuestNameSimply(String guestNameSimply) {
        this.guestNameSimply = guestNameSimply;
    }

    public void setGuestRankNumber(String guestRankNumber) {
        this.guestRankNumber = guestRankNumber;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setHostNameSimply(String hostNameSimply) {
        this.hostNameSimply = hostNameSimply;
    }

    public void setHostRankNumber(String hostRankNumber) {
        this.hostRankNumber = hostRankNumber;
    }

    public void setLeagueNameSimply(String leagueNameSimply) {
        this.leagueNameSimply = leagueNameSimply;
    }

    public void setLottertCodeArray(String lottertCodeArray) {
        this.lottertCodeArray = lottertCodeArray;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Throws NullPointerException while expertsLeastFiveHitInfo is null. Other null fields
        // print as "null", and erAgintOrderId is not included.
        return "PlanListInfo [expertsLeastFiveHitInfo="
                + expertsLeastFiveHitInfo.toString() + ", mobile=" + mobile
                + ", expertsName=" + expertsName + ", expertsNickName="
                + expertsNickName + ", headPortrait=" + headPortrait
                + ", expertsIntroduction=" + expertsIntroduction
                + ", source=" + source + ", expertsStatus=" + expertsStatus
                + ", expertsCodeArray=" + expertsCodeArray
                + ", lottertCodeArray=" + lottertCodeArray
                + ", expertsLevelValue=" + expertsLevelValue + ", CCId="
                + CCId + ", leagueNameSimply=" + leagueNameSimply
                + ", hostNameSimply=" + hostNameSimply + ", hostRankNumber="
                + hostRankNumber + ", guestNameSimply=" + guestNameSimply
                + ", guestRankNumber=" + guestRankNumber + ", matchTime="
                + matchTime + ", price=" + price + ", discount=" + discount
                + ", discountPrice=" + discountPrice + "free_status"
                + free_status + "]";
    }

}
