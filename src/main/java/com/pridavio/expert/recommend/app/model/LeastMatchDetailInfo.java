/*
 * Holds one service response as plain mutable objects: an envelope with method, service, result
 * code and description wraps a Result. The Result groups one MatchInfo, a PageInfo and a list of
 * PlanListInfo entries, and each entry may carry one ExpertsLeastFiveHitInfo. Values pass in and
 * out only through constructors, getters and setters. Nothing here fills, parses or validates
 * them, and every count, rank, time and price is kept as a String. Each nested class is static but
 * takes its owner in its constructor and keeps it in a final field that no setter or toString
 * touches, so the owner must exist before the object is built. All types implement Serializable,
 * and the owner fields are not transient, so they are written along with the objects that hold
 * them.
 */
package com.pridavio.expert.recommend.app.model;


import java.util.ArrayList;

import java.io.Serializable;

/**
 * 
 * @Description: 最少场次详情
 */
public class LeastMatchDetailInfo implements Serializable{

	/**
	 * Neither constructor assigns methodName, resultCode, resultDesc or serviceName, so each stays
	 * null until its setter runs.
	 */
	private String methodName;

	/**
	 * resultCode is kept as text and nothing in this class compares it or relates it to result, so
	 * any code can sit beside a null or a non-null result.
	 */
	private String resultCode;

	private String resultDesc;

	private String serviceName;

	/**
	 * The only link from the envelope to the payload; the envelope never sets result.outerInfo, so
	 * the Result stored here may name a different LeastMatchDetailInfo as its owner.
	 */
	private LeastMatchDetailInfo.Result result;

	/**
	 * Leaves result null, and toString prints it as "null" until it is set.
	 */
	public LeastMatchDetailInfo() {
	}

	/**
	 * A Result handed in here was already built with some owner; to make the two point at each
	 * other, use the no-argument constructor, then new Result(info), then info.setResult.
	 */
	public LeastMatchDetailInfo(LeastMatchDetailInfo.Result result) {
		this.result = result;
	}

	public String getMethodName() {
		return methodName;
	}

	/**
	 * Returns the stored reference, so edits made to the returned Result show up in this envelope.
	 */
	public LeastMatchDetailInfo.Result getResult() {
		return result;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public void setResult(LeastMatchDetailInfo.Result result) {
		this.result = result;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	@Override
	public String toString() {
		// Prints "null" while result is null. Only result is printed; methodName,
		// resultCode, resultDesc and serviceName are left out.
		return "LeastMatchDetailInfo [result=" + result + "]";
	}

	/**
	 * outerInfo is package-private with no getter, so only code in this package can read it, and
	 * being final it is fixed by whichever constructor ran.
	 */
	public static class Result implements Serializable {
	    // Owning detail info this result belongs to
	    final LeastMatchDetailInfo outerInfo;
	    private LeastMatchDetailInfo.MatchInfo matchInfo;
	    /**
	     * pageInfo is stored and returned as given; this class reads none of its members and only
	     * prints it through its own toString.
	     */
	    private PageInfo pageInfo;
	    /**
	     * Declared as ArrayList rather than List, so callers must pass that concrete type; the
	     * reference is stored as passed and returned by getPlanList, so adding to the returned
	     * list changes this Result, and an empty list prints as "[]".
	     */
	    private ArrayList<LeastMatchDetailInfo.PlanListInfo> planList;

	    /**
	     * Leaves matchInfo, pageInfo and planList null, so a caller looping over getPlanList()
	     * must check for null first.
	     */
	    public Result(LeastMatchDetailInfo outerInfo) {
	        this.outerInfo = outerInfo;
	    }

	    public Result(LeastMatchDetailInfo outerInfo, LeastMatchDetailInfo.MatchInfo matchInfo, PageInfo pageInfo,
	                                       ArrayList<LeastMatchDetailInfo.PlanListInfo> planList) {
	        super();
	        this.outerInfo = outerInfo;
	        this.matchInfo = matchInfo;
	        this.pageInfo = pageInfo;
	        this.planList = planList;
	    }

	    public LeastMatchDetailInfo.MatchInfo getMatchInfo() {
	        return matchInfo;
	    }

	    public PageInfo getPageInfo() {
	        return pageInfo;
	    }

	    public ArrayList<LeastMatchDetailInfo.PlanListInfo> getPlanList() {
	        return planList;
	    }

	    public void setMatchInfo(LeastMatchDetailInfo.MatchInfo matchInfo) {
	        this.matchInfo = matchInfo;
	    }

	    public void setPageInfo(PageInfo pageInfo) {
	        this.pageInfo = pageInfo;
	    }

	    public void setPlanList(ArrayList<LeastMatchDetailInfo.PlanListInfo> planList) {
	        this.planList = planList;
	    }

	    @Override
	    public String toString() {
	        // Any of matchInfo, pageInfo and planList that is null
	        // prints as "null".
	        return "Result [matchInfo=" + matchInfo + ", pageInfo="
	                + pageInfo + ", planList="
	                + planList + "]";
	    }

	}

	/**
	 * Stores one match record as Strings with no parsing, so a rank such as "3" or a match time
	 * stays text and any conversion is left to the reader.
	 */
	public static class MatchInfo implements Serializable {
	    // Owning detail info this match belongs to
	    final LeastMatchDetailInfo outerInfo;
	    /**
	     * The constructor and setter assign CCId without "this." because their parameter is
	     * spelled cCId; if the parameter were renamed to CCId, the assignment would hit the
	     * parameter itself and the field would stay unchanged.
	     */
	    private String CCId;
	    private String guestNameSimply;
	    private String guestRankNumber;
	    private String hostNameSimply;
	    private String hostRankNumber;
	    /**
	     * infoSource is the only field that starts non-null: both constructors set it to "", so
	     * getInfoSource returns "" until a setter stores something else, null included.
	     */
	    private String infoSource;
	    private String leagueNameSimply;
	    private String matchTime;
	    /**
	     * match_STATUS, play_ID, rang_QIU, rang_QIU_SP, rq, asian_sp, sheng_PING_FU and spf_SP
	     * come only through setters; neither constructor takes them, so they start null.
	     */
	    private String match_STATUS;
	    private String play_ID;

	    private String rang_QIU;
	    private String rang_QIU_SP;
	    private String rq;
	    /**
	     * asian_sp, like infoSource, is left out of toString, so text built from toString never
	     * shows it.
	     */
	    private String asian_sp;
	    private String sheng_PING_FU;

	    private String spf_SP;

	    public MatchInfo(LeastMatchDetailInfo outerInfo) {
	        this.outerInfo = outerInfo;
	        infoSource = "";
	    }

	    /**
	     * All seven String parameters share one type and follow the order league, host name, guest
	     * rank, host rank, cCId, time, guest name, not the field order, so swapped arguments
	     * compile and land in other fields; callers must match this order exactly.
	     */
	    public MatchInfo(LeastMatchDetailInfo outerInfo, String leagueNameSimply, String hostNameSimply, String guestRankNumber, String hostRankNumber, String cCId, String matchTime, String guestNameSimply) {
	        this.outerInfo = outerInfo;
	        this.infoSource = "";
	        this.leagueNameSimply = leagueNameSimply;
	        this.hostNameSimply = hostNameSimply;
	        this.guestRankNumber = guestRankNumber;
	        this.hostRankNumber = hostRankNumber;
	        CCId = cCId;
	        this.matchTime = matchTime;
	        this.guestNameSimply = guestNameSimply;
	    }

	    public String getCCId() {
	        return CCId;
	    }

	    public String getGuestNameSimply() {
	        return guestNameSimply;
	    }

	    public String getGuestRankNumber() {
	        return guestRankNumber;
	    }

	    public String getHostNameSimply() {
	        return hostNameSimply;
	    }

	    public String getHostRankNumber() {
	        return hostRankNumber;
	    }

	    public String getInfoSource() {
	        return infoSource;
	    }

	    public String getLeagueNameSimply() {
	        return leagueNameSimply;
	    }

	    public String getMatchTime() {
	        return matchTime;
	    }

	    public String getMatch_STATUS() {
	        return match_STATUS;
	    }

	    public String getPlay_ID() {
	        return play_ID;
	    }

	    public String getRang_QIU() {
	        return rang_QIU;
	    }

	    public String getRang_QIU_SP() {
	        return rang_QIU_SP;
	    }

	    public String getAsian_sp() {
	        return asian_sp;
	    }

	    public String getRq() {
	        return rq;
	    }

	    public String getSheng_PING_FU() {
	        return sheng_PING_FU;
	    }

	    public String getSpf_SP() {
	        return spf_SP;
	    }

	    public void setCCId(String cCId) {
	        CCId = cCId;
	    }

	    public void setGuestNameSimply(String guestNameSimply) {
	        this.guestNameSimply = guestNameSimply;
	    }

	    public void setGuestRankNumber(String guestRankNumber) {
	        this.guestRankNumber = guestRankNumber;
	    }

	    public void setHostNameSimply(String hostNameSimply) {
	        this.hostNameSimply = hostNameSimply;
	    }

	    public void setHostRankNumber(String hostRankNumber) {
	        this.hostRankNumber = hostRankNumber;
	    }

	    public void setInfoSource(String infoSource) {
	        this.infoSource = infoSource;
	    }

	    public void setLeagueNameSimply(String leagueNameSimply) {
	        this.leagueNameSimply = leagueNameSimply;
	    }

	    public void setMatchTime(String matchTime) {
	        this.matchTime = matchTime;
	    }

	    public void setMatch_STATUS(String match_STATUS) {
	        this.match_STATUS = match_STATUS;
	    }

	    public void setPlay_ID(String play_ID) {
	        this.play_ID = play_ID;
	    }

	    public void setRang_QIU(String rang_QIU) {
	        this.rang_QIU = rang_QIU;
	    }

	    public void setRang_QIU_SP(String rang_QIU_SP) {
	        this.rang_QIU_SP = rang_QIU_SP;
	    }

	    public void setRq(String rq) {
	        this.rq = rq;
	    }

	    public void setSheng_PING_FU(String sheng_PING_FU) {
	        this.sheng_PING_FU = sheng_PING_FU;
	    }

	    public void setSpf_SP(String spf_SP) {
	        this.spf_SP = spf_SP;
	    }

	    /**
	     * Fields print in the order rq, rang_QIU_SP, rang_QIU, then names, time and the rest, and
	     * outerInfo is never printed.
	     */
	    @Override
	    public String toString() {
	        // Each value is wrapped in single quotes, so a null prints as rq='null' while an empty
	        // string prints as rq=''.
	        return "MatchInfo{" + "rq='" + rq + '\'' + ", rang_QIU_SP='"
	                + rang_QIU_SP + '\'' + ", rang_QIU='" + rang_QIU + '\''
	                + ", guestNameSimply='" + guestNameSimply + '\''
	                + ", matchTime='" + matchTime + '\''
	                + ", leagueNameSimply='" + leagueNameSimply + '\''
	                + ", play_ID='" + play_ID + '\'' + ", match_STATUS='"
	                + match_STATUS + '\'' + ", hostNameSimply='"
	                + hostNameSimply + '\'' + ", sheng_PING_FU='"
	                + sheng_PING_FU + '\'' + ", spf_SP='" + spf_SP + '\''
	                + ", guestRankNumber='" + guestRankNumber + '\''
	                + ", hostRankNumber='" + hostRankNumber + '\''
	                + ", CCId='" + CCId + '\'' + '}';
	    }

	}

	/**
	 * One entry of the plan list: expert fields, match fields that reuse MatchInfo's names, three
	 * price strings, an int free_status and optional hit statistics.
	 */
	public static class PlanListInfo implements Serializable {

	    // Owning detail info this plan belongs to
	    final LeastMatchDetailInfo outerInfo;

	    /**
	     * Stays null after the one-argument constructor until it is set, and toString prints it as
	     * "null" meanwhile.
	     */
	    private LeastMatchDetailInfo.PlanListInfo.ExpertsLeastFiveHitInfo expertsLeastFiveHitInfo;

	    /**
	     * erAgintOrderId is set only by setErAgintOrderId; neither constructor takes it, so it
	     * starts null.
	     */
	    public String getErAgintOrderId() {
	        return erAgintOrderId;
	    }

	    public void setErAgintOrderId(String erAgintOrderId) {
	        this.erAgintOrderId = erAgintOrderId;
	    }

	    private String erAgintOrderId;
	    private String mobile;
	    private String expertsName;
	    private String expertsNickName;
	    private String headPortrait;
	    private String expertsIntroduction;
	    private String source;
	    private String expertsStatus;

	    /**
	     * expertsCodeArray and lottertCodeArray are each one String; this class neither splits nor
	     * joins them, so their inner format is whatever the caller stored.
	     */
	    private String expertsCodeArray;

	    private String lottertCodeArray;

	    private String expertsLevelValue;
	    /**
	     * CCId through matchTime repeat MatchInfo's field names, but nothing copies them from the
	     * Result's matchInfo or keeps the two in step, so they can differ.
	     */
	    private String CCId;
	    private String leagueNameSimply;
	    private String hostNameSimply;
	    private String hostRankNumber;
	    private String guestNameSimply;
	    private String guestRankNumber;
	    private String matchTime;
	    /**
	     * price, discount and discountPrice are independent Strings; nothing here derives
	     * discountPrice from the other two, so a caller that changes price must also set
	     * discountPrice.
	     */
	    private String price;
	    private String discount;
	    private String discountPrice;

	    /**
	     * Returns 0 for an entry whose setFree_status was never called, since neither constructor
	     * assigns the int.
	     */
	    public int getFree_status() {
	        return free_status;
	    }

	    public void setFree_status(int free_status) {
	        this.free_status = free_status;
	    }

	    /**
	     * As a primitive int, free_status cannot be null; it starts at 0 and, unlike every other
	     * field, is not printed with a separator in toString.
	     */
	    private int free_status;

	    /**
	     * Takes 22 arguments, 20 of them Strings in a fixed order, so a swap between same-typed
	     * neighbours such as price and discount compiles silently; it assigns every field except
	     * erAgintOrderId and free_status.
	     */
	    public PlanListInfo(LeastMatchDetailInfo outerInfo,
	                                             LeastMatchDetailInfo.PlanListInfo.ExpertsLeastFiveHitInfo expertsLeastFiveHitInfo,
	                                             String mobile, String expertsName, String expertsNickName,
	                                             String headPortrait, String expertsIntroduction, String source,
	                                             String expertsStatus, String expertsCodeArray,
	                                             String lottertCodeArray, String expertsLevelValue, String cCId,
	                                             String leagueNameSimply, String hostNameSimply,
	                                             String hostRankNumber, String guestNameSimply, String guestRankNumber,
	                                             String matchTime, String price, String discount, String discountPrice) {
	        super();
	        this.outerInfo = outerInfo;
	        // The hit info passed here keeps the outerPlan it was built with, and since this entry
	        // does not exist yet at that point, that owner cannot be this entry.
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
	        // The cCId parameter differs in case from the CCId field, which is why no "this."
	        // prefix is needed.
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
	     * Leaves every object field null and free_status at 0. toString prints null fields as
	     * "null".
	     */
	    public PlanListInfo(LeastMatchDetailInfo outerInfo) {
	        // No arguments reach Object's constructor; only the owner is fixed here, and every
	        // other field waits for its setter.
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

	    public LeastMatchDetailInfo.PlanListInfo.ExpertsLeastFiveHitInfo getExpertsLeastFiveHitInfo() {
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

	    /**
	     * The way to attach hit statistics that name this entry as outerPlan: after the entry
	     * exists, build new ExpertsLeastFiveHitInfo(entry) and pass it here.
	     */
	    public void setExpertsLeastFiveHitInfo(
	            LeastMatchDetailInfo.PlanListInfo.ExpertsLeastFiveHitInfo expertsLeastFiveHitInfo) {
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

	    /**
	     * The last two values print with no comma or equals sign between them, so discountPrice
	     * "8" with free_status 1 gives "discountPrice=8free_status1]".
	     */
	    @Override
	    public String toString() {
	        // Null fields, including expertsLeastFiveHitInfo, print as "null", and erAgintOrderId
	        // is not included.
	        return "PlanListInfo [expertsLeastFiveHitInfo="
	                + expertsLeastFiveHitInfo + ", mobile=" + mobile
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

		/**
		 * Holds four Strings for one entry; nothing checks that hitNum plus disHitNum equals
		 * totalNum, so "5", "3" and "1" are stored as given.
		 */
		public static class ExpertsLeastFiveHitInfo implements Serializable {
		    // Owning plan entry of these hit statistics
		    final LeastMatchDetailInfo.PlanListInfo outerPlan;
		    private String totalNum;
		    private String hitNum;
		    private String disHitNum;
		    /**
		     * fiveInfo is one String that this class neither parses nor builds.
		     */
		    private String fiveInfo;

		    /**
		     * Leaves all four Strings null; outerPlan is final, so the owning entry must exist
		     * before this object is made.
		     */
		    public ExpertsLeastFiveHitInfo(LeastMatchDetailInfo.PlanListInfo outerPlan) {
		        this.outerPlan = outerPlan;
		    }

		    /**
		     * Arguments go in the order totalNum, hitNum, disHitNum, fiveInfo, all Strings, so a
		     * swapped pair compiles without error.
		     */
		    public ExpertsLeastFiveHitInfo(LeastMatchDetailInfo.PlanListInfo outerPlan,
		                                                                     String totalNum, String hitNum,
		                                                                     String disHitNum, String fiveInfo) {
		        super();
		        this.outerPlan = outerPlan;
		        this.totalNum = totalNum;
		        this.hitNum = hitNum;
		        this.disHitNum = disHitNum;
		        this.fiveInfo = fiveInfo;
		    }

		    public String getDisHitNum() {
		        return disHitNum;
		    }

		    public String getFiveInfo() {
		        return fiveInfo;
		    }

		    public String getHitNum() {
		        return hitNum;
		    }

		    public String getTotalNum() {
		        return totalNum;
		    }

		    public void setDisHitNum(String disHitNum) {
		        this.disHitNum = disHitNum;
		    }

		    public void setFiveInfo(String fiveInfo) {
		        this.fiveInfo = fiveInfo;
		    }

		    public void setHitNum(String hitNum) {
		        this.hitNum = hitNum;
		    }

		    public void setTotalNum(String totalNum) {
		        this.totalNum = totalNum;
		    }

		    @Override
		    public String toString() {
		        // Unlike MatchInfo's toString, values are not quoted, so a null field and the text
		        // "null" both print as totalNum=null, and outerPlan is never printed.
		        return "ExpertsLeastFiveHitInfo [totalNum=" + totalNum
		                + ", hitNum=" + hitNum + ", disHitNum=" + disHitNum
		                + ", fiveInfo=" + fiveInfo + "]";
		    }

		}
	}
}
