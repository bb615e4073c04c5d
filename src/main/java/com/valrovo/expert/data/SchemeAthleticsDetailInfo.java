/*
 * Holds a nested response made of a result code, a description, and a Result that pairs one
 * ExpertInfo with one PlanInfo, where the PlanInfo carries a list of ContentInfo entries. The four
 * nested types are inner classes, not static ones, so each must be created through an enclosing
 * instance, for example outer.new Result(), and each keeps a hidden reference to that enclosing
 * object. No method computes or checks anything: every setter stores its argument as given, and
 * every getter returns the stored reference. The toString methods chain downward, so printing the
 * outer object prints the whole tree, minus the fields that each toString leaves out.
 */
package com.valrovo.expert.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top of the tree, serializable together with everything reachable from result, because each
 * nested type implements Serializable and ArrayList does too. No serialVersionUID is declared here
 * or in the nested types, so the JVM derives one from each class's shape. Adding, removing or
 * renaming a member therefore changes that value, and streams written before the change can no
 * longer be read back.
 */
public class SchemeAthleticsDetailInfo implements Serializable {

    /**
     * Null after the no-arg constructor until setResult is called.
     */
    private Result result;
    /**
     * Kept as text; nothing in this class compares, parses or reacts to it.
     */
    private String resultCode;
    /**
     * Like resultCode, this can only be set through its setter, because neither constructor takes
     * it as a parameter.
     */
    private String resultDesc;

    /**
     * resultCode and resultDesc also stay null here, so every getter on a freshly built instance
     * returns null.
     */
    public SchemeAthleticsDetailInfo() {
    }

    /**
     * Returns the stored Result itself, not a copy, so changes made through the returned object
     * show up in this one.
     */
    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    /**
     * Output is built recursively: result's own toString runs, and that in turn prints ExpertInfo,
     * PlanInfo and the ContentInfo list. For a Result whose two parts are both null, the full
     * string is SchemeAthleticsDetailInfo [result=Result [expertInfo=null, planInfo=null]].
     */
    @Override
    public String toString() {
        // A null result prints as "null". resultCode and resultDesc are not printed.
        return "SchemeAthleticsDetailInfo [result=" + result +"]";
    }

    /**
     * Stores the given Result as is, null included, and leaves resultCode and resultDesc null. A
     * Result must be built from some enclosing instance, and that instance need not be this one.
     * The Result's hidden outer reference can therefore point to a different
     * SchemeAthleticsDetailInfo than the one holding it.
     */
    public SchemeAthleticsDetailInfo(Result result) {
        this.result = result;
    }

    /**
     * Pairs one expert part with one plan part and holds no other state; it does not check that
     * the two belong together. Serializing a Result also writes its enclosing
     * SchemeAthleticsDetailInfo, because serialization treats the hidden outer reference as an
     * ordinary field.
     */
    public class Result implements Serializable{

        private ExpertInfo expertInfo;
        private PlanInfo planInfo;

        /**
         * Both parts start null, so callers of getExpertInfo or getPlanInfo must handle null until
         * the setters have run.
         */
        public Result() {
        }

        public ExpertInfo getExpertInfo() {
            return expertInfo;
        }

        /**
         * Stores the reference directly; an ExpertInfo created through a different enclosing
         * instance is accepted without complaint.
         */
        public void setExpertInfo(ExpertInfo expertInfo) {
            this.expertInfo = expertInfo;
        }

        public PlanInfo getPlanInfo() {
            return planInfo;
        }

        public void setPlanInfo(PlanInfo planInfo) {
            this.planInfo = planInfo;
        }

        @Override
        public String toString() {
            // A null expertInfo or planInfo prints as "null".
            return "Result [expertInfo=" + expertInfo + ", planInfo=" + planInfo +"]";
        }

        /**
         * Takes both parts at once; either may be null, and neither is validated.
         */
        public Result(ExpertInfo expertInfo, PlanInfo planInfo) {
            this.expertInfo = expertInfo;
            this.planInfo = planInfo;
        }
    }

    /**
     * Flat record of twelve String fields for one expert. None of them is parsed, trimmed or
     * checked here, so any format rules belong to whoever fills them.
     */
    public class ExpertInfo implements Serializable{

        private String mobile;
        private String expertsName;
        private String expertsNickName;
        private String headPortrait;
        private String expertsIntroduction;
        private String source;
        private String expertsStatus;
        /**
         * Held as one String rather than a collection; nothing here splits it into items.
         */
        private String expertsCodeArray;
        /**
         * Separate from expertsCodeArray and also held as a single String; the two are never
         * combined or compared here.
         */
        private String lottertCodeArray;
        /**
         * Kept as text, so ordering or comparing these values requires an explicit parse outside
         * this class.
         */
        private String expertsLevelValue;
        /**
         * new_star and isStar can only be set through their setters; the ten-argument constructor
         * leaves both null.
         */
        private String new_star;
        private String isStar;

        public ExpertInfo() {
        }

        public String getNew_star() {
            return new_star;
        }
        public void setNew_star(String new_star) {
            this.new_star = new_star;
        }
        public String getIsStar() {
            return isStar;
        }
        public void setIsStar(String isStar) {
            this.isStar = isStar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getExpertsName() {
            return expertsName;
        }

        public void setExpertsName(String expertsName) {
            this.expertsName = expertsName;
        }

        public String getExpertsNickName() {
            return expertsNickName;
        }

        public void setExpertsNickName(String expertsNickName) {
            this.expertsNickName = expertsNickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getExpertsIntroduction() {
            return expertsIntroduction;
        }

        public void setExpertsIntroduction(String expertsIntroduction) {
            this.expertsIntroduction = expertsIntroduction;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getExpertsStatus() {
            return expertsStatus;
        }

        public void setExpertsStatus(String expertsStatus) {
            this.expertsStatus = expertsStatus;
        }

        public String getExpertsCodeArray() {
            return expertsCodeArray;
        }

        public void setExpertsCodeArray(String expertsCodeArray) {
            this.expertsCodeArray = expertsCodeArray;
        }

        public String getLottertCodeArray() {
            return lottertCodeArray;
        }

        public void setLottertCodeArray(String lottertCodeArray) {
            this.lottertCodeArray = lottertCodeArray;
        }

        public String getExpertsLevelValue() {
            return expertsLevelValue;
        }

        public void setExpertsLevelValue(String expertsLevelValue) {
            this.expertsLevelValue = expertsLevelValue;
        }

        @Override
        public String toString() {
            // Every value is wrapped in single quotes, so a null field prints as 'null' and cannot
            // be told apart from the four-letter text null. The mobile value is printed in full,
            // like the other fields.
            return "ExpertInfo{" +
                    "mobile='" + mobile + '\'' +
                    ", expertsName='" + expertsName + '\'' +
                    ", expertsNickName='" + expertsNickName + '\'' +
                    ", headPortrait='" + headPortrait + '\'' +
                    ", expertsIntroduction='" + expertsIntroduction + '\'' +
                    ", source='" + source + '\'' +
                    ", expertsStatus='" + expertsStatus + '\'' +
                    ", expertsCodeArray='" + expertsCodeArray + '\'' +
                    ", lottertCodeArray='" + lottertCodeArray + '\'' +
                    ", expertsLevelValue='" + expertsLevelValue + '\'' +
                    ", new_star='" + new_star + '\'' +
                    ", isStar='" + isStar + '\'' +
                    '}';
        }

        /**
         * Sets ten of the twelve fields in declaration order; new_star and isStar are not
         * parameters and stay null. Every argument is a String, so swapping two of them still
         * compiles, which makes the position of each argument the thing to check at call sites.
         */
        public ExpertInfo(String mobile, String expertsName, String expertsNickName, String headPortrait, String expertsIntroduction, String source, String expertsStatus, String expertsCodeArray, String lottertCodeArray, String expertsLevelValue) {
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
        }
    }

    /**
     * Mostly String fields, plus one int (free_status) and one list of ContentInfo entries.
     * Amounts such as price, discountPrice and discount are kept as text, so no arithmetic,
     * rounding or currency handling happens here.
     */
    public class PlanInfo implements Serializable{

        private String erAgintOrderId;
        private String passType;
        private String lotteryClassCode;
        private String discountPrice;
        private String price;
        private String discount;
        private String recommendExplain;
        /**
         * Held as text next to closeStatus; nothing here compares it with systemtime or derives
         * closeStatus from it.
         */
        private String closeTime;
        private String orderStatus;
        private String closeStatus;
        private String paidStatus;
        private String userName;
        /**
         * Declared as ArrayList, which is Serializable. The getter widens it to List, but the
         * setter and constructor still require an ArrayList.
         */
        private ArrayList<ContentInfo> contentInfo;
        private String systemtime;
        /**
         * The only primitive field, so it defaults to 0 rather than null; an unset value cannot be
         * distinguished from an explicit 0.
         */
        private int free_status;
        /**
         * These plan-level result fields are separate from the matchResult fields inside each
         * ContentInfo, and nothing here keeps the two levels in step.
         */
        private String matchResult;
        private String matchResult2;
        private String isLotteryVisible;
        private String deny_reason;
        private String infoSource;
        private String erIssue;

        public PlanInfo() {
        }

        public String getCloseStatus() {
            return closeStatus;
        }

        public void setCloseStatus(String closeStatus) {
            this.closeStatus = closeStatus;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the returned List
         * changes this plan. It returns null if no list was ever set.
         */
        public List<ContentInfo> getContentInfo() {
            return contentInfo;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes the caller
         * makes to that list show up here as well. Null is accepted.
         */
        public void setContentInfo(ArrayList<ContentInfo> contentInfo) {
            this.contentInfo = contentInfo;
        }

        public String getDeny_reason() {
            return deny_reason;
        }

        public void setDeny_reason(String deny_reason) {
            this.deny_reason = deny_reason;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getErAgintOrderId() {
            return erAgintOrderId;
        }

        public void setErAgintOrderId(String erAgintOrderId) {
            this.erAgintOrderId = erAgintOrderId;
        }

        public String getErIssue() {
            return erIssue;
        }

        public void setErIssue(String erIssue) {
            this.erIssue = erIssue;
        }

        /**
         * Returns 0 when the value was never set, because that is the int field default.
         */
        public int getFree_status() {
            return free_status;
        }

        public void setFree_status(int free_status) {
            this.free_status = free_status;
        }

        public String getInfoSource() {
            return infoSource;
        }

        public void setInfoSource(String infoSource) {
            this.infoSource = infoSource;
        }

        public String getIsLotteryVisible() {
            return isLotteryVisible;
        }

        public void setIsLotteryVisible(String isLotteryVisible) {
            this.isLotteryVisible = isLotteryVisible;
        }

        public String getLotteryClassCode() {
            return lotteryClassCode;
        }

        public void setLotteryClassCode(String lotteryClassCode) {
            this.lotteryClassCode = lotteryClassCode;
        }

        public String getMatchResult() {
            return matchResult;
        }

        public void setMatchResult(String matchResult) {
            this.matchResult = matchResult;
        }

        public String getMatchResult2() {
            return matchResult2;
        }

        public void setMatchResult2(String matchResult2) {
            this.matchResult2 = matchResult2;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPaidStatus() {
            return paidStatus;
        }

        public void setPaidStatus(String paidStatus) {
            this.paidStatus = paidStatus;
        }

        public String getPassType() {
            return passType;
        }

        public void setPassType(String passType) {
            this.passType = passType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRecommendExplain() {
            return recommendExplain;
        }

        public void setRecommendExplain(String recommendExplain) {
            this.recommendExplain = recommendExplain;
        }

        public String getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(String systemtime) {
            this.systemtime = systemtime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }


        /**
         * Prints deny_reason right after recommendExplain, not in declaration order. free_status
         * and contentInfo appear without quotes, so an unset free_status shows as free_status=0.
         * The list shows as contentInfo=null, as contentInfo=[], or as a bracketed,
         * comma-separated run of ContentInfo strings.
         */
        @Override
        public String toString() {
            return "PlanInfo{" +
                    "erAgintOrderId='" + erAgintOrderId + '\'' +
                    ", passType='" + passType + '\'' +
                    ", lotteryClassCode='" + lotteryClassCode + '\'' +
                    ", discountPrice='" + discountPrice + '\'' +
                    ", price='" + price + '\'' +
                    ", discount='" + discount + '\'' +
                    ", recommendExplain='" + recommendExplain + '\'' +
                    ", deny_reason='" + deny_reason + '\'' +
                    ", closeTime='" + closeTime + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", closeStatus='" + closeStatus + '\'' +
                    ", paidStatus='" + paidStatus + '\'' +
                    ", userName='" + userName + '\'' +
                    ", contentInfo=" + contentInfo +
                    ", systemtime='" + systemtime + '\'' +
                    ", free_status=" + free_status +
                    ", matchResult='" + matchResult + '\'' +
                    ", matchResult2='" + matchResult2 + '\'' +
                    ", isLotteryVisible='" + isLotteryVisible + '\'' +
                    ", infoSource='" + infoSource + '\'' +
                    ", erIssue='" + erIssue + '\'' +
                    '}';
        }

        /**
         * Sets twelve fields, with parameters in declaration order except that orderStatus is
         * skipped. orderStatus, systemtime, matchResult, matchResult2, isLotteryVisible,
         * deny_reason, infoSource and erIssue stay null, and free_status stays 0. The list is
         * stored by reference, not copied.
         */
        public PlanInfo(String erAgintOrderId, String passType, String lotteryClassCode, String discountPrice, String price, String discount, String recommendExplain, String closeTime, String closeStatus, String paidStatus, String userName, ArrayList<ContentInfo> contentInfo) {
            this.erAgintOrderId = erAgintOrderId;
            this.passType = passType;
            this.lotteryClassCode = lotteryClassCode;
            this.discountPrice = discountPrice;
            this.price = price;
            this.discount = discount;
            this.recommendExplain = recommendExplain;
            this.closeTime = closeTime;
            this.closeStatus = closeStatus;
            this.paidStatus = paidStatus;
            this.userName = userName;
            this.contentInfo = contentInfo;
        }
    }

    /**
     * One entry in a plan's list, holding three parallel sets of the same attributes: a plain set,
     * a set whose names end in 2, and a set whose names start with free_. Nothing links or copies
     * values between the sets, so each set is read and written on its own.
     */
    public class ContentInfo implements Serializable{

        /**
         * Plain set: leagueName through matchTime here, plus playId, match_id and matchResult
         * further down, fourteen fields in all.
         */
        private String leagueName;
        private String recommendContent;
        private String matchesName;
        private String awayName;
        private String matchesId;
        private String playTypeCode;
        private String homeName;
        private String rqs;
        private String odds;
        private String rqOdds;
        private String matchTime;
        /**
         * free_ set: thirteen fields mirroring the plain ones, with no free_ counterpart for
         * matchResult.
         */
        private String free_match_id;
        private String free_rqs;
        private String free_odds;
        private String free_playId;
        private String free_homeName;
        private String free_rqOdds;
        private String free_matchTime;
        private String free_playTypeCode;
        private String free_recommendContent;
        private String free_awayName;
        private String free_matchesId;
        /**
         * Belongs to the plain set despite sitting among the free_ fields; it is the last
         * constructor parameter.
         */
        private String playId;
        private String free_leagueName;
        private String free_matchesName;
        /**
         * Second set, with names ending in 2: fourteen fields, one for each field of the plain
         * set.
         */
        private String matchesId2;
        private String playTypeCode2;
        private String homeName2;
        private String rqs2;
        private String odds2;
        private String rqOdds2;
        private String playId2;
        private String awayName2;
        private String matchTime2;
        /**
         * match_id and matchesId are separate fields that nothing here ties together, and only
         * matchesId is a constructor parameter.
         */
        private String match_id;
        private String match_id2;
        private String recommendContent2;
        private String matchesName2;
        private String leagueName2;
        private String matchResult;
        private String matchResult2;

        /**
         * All forty-one fields start null.
         */
        public ContentInfo() {
        }

        /**
         * Getters and setters are sorted by name, not grouped by set; each getter simply returns
         * its field.
         */
        public String getAwayName() {
            return awayName;
        }

        public String getAwayName2() {
            return awayName2;
        }

        public String getFree_awayName() {
            return free_awayName;
        }

        public String getFree_homeName() {
            return free_homeName;
        }

        public String getFree_leagueName() {
            return free_leagueName;
        }

        public String getFree_matchTime() {
            return free_matchTime;
        }

        public String getFree_match_id() {
            return free_match_id;
        }

        public String getFree_matchesId() {
            return free_matchesId;
        }

        public String getFree_matchesName() {
            return free_matchesName;
        }

        public String getFree_odds() {
            return free_odds;
        }

        public String getFree_playId() {
            return free_playId;
        }

        public String getFree_playTypeCode() {
            return free_playTypeCode;
        }

        public String getFree_recommendContent() {
            return free_recommendContent;
        }

        public String getFree_rqOdds() {
            return free_rqOdds;
        }

        public String getFree_rqs() {
            return free_rqs;
        }

        public String getHomeName() {
            return homeName;
        }

        public String getHomeName2() {
            return homeName2;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getLeagueName2() {
            return leagueName2;
        }

        public String getMatchResult() {
            return matchResult;
        }

        public String getMatchResult2() {
            return matchResult2;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getMatchTime2() {
            return matchTime2;
        }

        public String getMatch_id() {
            return match_id;
        }

        public String getMatch_id2() {
            return match_id2;
        }

        public String getMatchesId() {
            return matchesId;
        }

        public String getMatchesId2() {
            return matchesId2;
        }

        public String getMatchesName() {
            return matchesName;
        }

        public String getMatchesName2() {
            return matchesName2;
        }

        public String getOdds() {
            return odds;
        }

        public String getOdds2() {
            return odds2;
        }

        public String getPlayId() {
            return playId;
        }

        public String getPlayId2() {
            return playId2;
        }

        public String getPlayTypeCode() {
            return playTypeCode;
        }

        public String getPlayTypeCode2() {
            return playTypeCode2;
        }

        public String getRecommendContent() {
            return recommendContent;
        }

        public String getRecommendContent2() {
            return recommendContent2;
        }

        public String getRqOdds() {
            return rqOdds;
        }

        public String getRqOdds2() {
            return rqOdds2;
        }

        public String getRqs() {
            return rqs;
        }

        public String getRqs2() {
            return rqs2;
        }

        /**
         * Each setter stores its argument as is; setting a field in one set never touches its
         * counterparts in the 2 or free_ set.
         */
        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public void setAwayName2(String awayName2) {
            this.awayName2 = awayName2;
        }

        public void setFree_awayName(String free_awayName) {
            this.free_awayName = free_awayName;
        }

        public void setFree_homeName(String free_homeName) {
            this.free_homeName = free_homeName;
        }

        public void setFree_leagueName(String free_leagueName) {
            this.free_leagueName = free_leagueName;
        }

        public void setFree_matchTime(String free_matchTime) {
            this.free_matchTime = free_matchTime;
        }

        public void setFree_match_id(String free_match_id) {
            this.free_match_id = free_match_id;
        }

        public void setFree_matchesId(String free_matchesId) {
            this.free_matchesId = free_matchesId;
        }

        public void setFree_matchesName(String free_matchesName) {
            this.free_matchesName = free_matchesName;
        }

        public void setFree_odds(String free_odds) {
            this.free_odds = free_odds;
        }

        public void setFree_playId(String free_playId) {
            this.free_playId = free_playId;
        }

        public void setFree_playTypeCode(String free_playTypeCode) {
            this.free_playTypeCode = free_playTypeCode;
        }

        public void setFree_recommendContent(String free_recommendContent) {
            this.free_recommendContent = free_recommendContent;
        }

        public void setFree_rqOdds(String free_rqOdds) {
            this.free_rqOdds = free_rqOdds;
        }

        public void setFree_rqs(String free_rqs) {
            this.free_rqs = free_rqs;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setHomeName2(String homeName2) {
            this.homeName2 = homeName2;
        }

        public void setLeagueName(String leagueName) {
            this.leagueName = leagueName;
        }

        public void setLeagueName2(String leagueName2) {
            this.leagueName2 = leagueName2;
        }

        public void setMatchResult(String matchResult) {
            this.matchResult = matchResult;
        }

        public void setMatchResult2(String matchResult2) {
            this.matchResult2 = matchResult2;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setMatchTime2(String matchTime2) {
            this.matchTime2 = matchTime2;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public void setMatch_id2(String match_id2) {
            this.match_id2 = match_id2;
        }

        public void setMatchesId(String matchesId) {
            this.matchesId = matchesId;
        }

        public void setMatchesId2(String matchesId2) {
            this.matchesId2 = matchesId2;
        }

        public void setMatchesName(String matchesName) {
            this.matchesName = matchesName;
        }

        public void setMatchesName2(String matchesName2) {
            this.matchesName2 = matchesName2;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public void setOdds2(String odds2) {
            this.odds2 = odds2;
        }

        public void setPlayId(String playId) {
            this.playId = playId;
        }

        public void setPlayId2(String playId2) {
            this.playId2 = playId2;
        }

        public void setPlayTypeCode(String playTypeCode) {
            this.playTypeCode = playTypeCode;
        }

        public void setPlayTypeCode2(String playTypeCode2) {
            this.playTypeCode2 = playTypeCode2;
        }

        public void setRecommendContent(String recommendContent) {
            this.recommendContent = recommendContent;
        }

        public void setRecommendContent2(String recommendContent2) {
            this.recommendContent2 = recommendContent2;
        }

        public void setRqOdds(String rqOdds) {
            this.rqOdds = rqOdds;
        }

        public void setRqOdds2(String rqOdds2) {
            this.rqOdds2 = rqOdds2;
        }

        public void setRqs(String rqs) {
            this.rqs = rqs;
        }

        public void setRqs2(String rqs2) {
            this.rqs2 = rqs2;
        }

        /**
         * Prints the plain set and then the 2 set, each starting with playId and match_id. None of
         * the thirteen free_ fields appears, and of the two result fields only matchResult2 is
         * printed. Two entries that differ only in those omitted fields therefore print
         * identically.
         */
        @Override
        public String toString() {
            return "ContentInfo{" +
                    "playId='" + playId + '\'' +
                    ", match_id='" + match_id + '\'' +
                    ", leagueName='" + leagueName + '\'' +
                    ", recommendContent='" + recommendContent + '\'' +
                    ", matchesName='" + matchesName + '\'' +
                    ", awayName='" + awayName + '\'' +
                    ", matchesId='" + matchesId + '\'' +
                    ", playTypeCode='" + playTypeCode + '\'' +
                    ", homeName='" + homeName + '\'' +
                    ", rqs='" + rqs + '\'' +
                    ", odds='" + odds + '\'' +
                    ", rqOdds='" + rqOdds + '\'' +
                    ", matchTime='" + matchTime + '\'' +
                    ", playId2='" + playId2 + '\'' +
                    ", match_id2='" + match_id2 + '\'' +
                    ", leagueName2='" + leagueName2 + '\'' +
                    ", recommendContent2='" + recommendContent2 + '\'' +
                    ", matchesName2='" + matchesName2 + '\'' +
                    ", awayName2='" + awayName2 + '\'' +
                    ", matchesId2='" + matchesId2 + '\'' +
                    ", playTypeCode2='" + playTypeCode2 + '\'' +
                    ", homeName2='" + homeName2 + '\'' +
                    ", rqs2='" + rqs2 + '\'' +
                    ", odds2='" + odds2 + '\'' +
                    ", rqOdds2='" + rqOdds2 + '\'' +
                    ", matchTime2='" + matchTime2 + '\'' +
                    ", matchResult2='" + matchResult2 + '\'' +
                    '}';
        }

        /**
         * Fills twelve of the fourteen plain fields, with playId last even though it is declared
         * later. match_id and matchResult stay null, as do the whole 2 set and the whole free_
         * set. All parameters are Strings, so the compiler cannot catch arguments passed in the
         * wrong order.
         */
        public ContentInfo(String leagueName, String recommendContent, String matchesName, String awayName, String matchesId, String playTypeCode, String homeName, String rqs, String odds, String rqOdds, String matchTime, String playId) {
            this.leagueName = leagueName;
            this.recommendContent = recommendContent;
            this.matchesName = matchesName;
            this.awayName = awayName;
            this.matchesId = matchesId;
            this.playTypeCode = playTypeCode;
            this.homeName = homeName;
            this.rqs = rqs;
            this.odds = odds;
            this.rqOdds = rqOdds;
            this.matchTime = matchTime;
            this.playId = playId;
        }
    }
}
