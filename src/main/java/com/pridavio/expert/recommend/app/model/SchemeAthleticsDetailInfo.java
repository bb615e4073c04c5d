/*
 * Holds the response for one plan's detail: a result code and description, plus a Result that
 * pairs an ExpertInfo with a PlanInfo. The PlanInfo's contentInfo list carries one ContentInfo per
 * recommended match. Every type here only stores and returns values; nothing parses, validates or
 * converts them, so odds, prices and times stay strings and free_status is the only number. The
 * nested types are inner, not static, classes, so each instance is tied to an enclosing
 * SchemeAthleticsDetailInfo and must be created through one, as in outer.new PlanInfo(). toString
 * calls chain from Result down to each ContentInfo, so printing a Result prints the whole plan.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 赛事单次购彩方案详细信息响应
 */
public class SchemeAthleticsDetailInfo implements Serializable{
	/**
	 * The only nested object that a setter or constructor in this class can fill; reached through
	 * getResult.
	 */
	private Result result;
	/**
	 * Response status as text, stored and returned unchanged; nothing here decides which values
	 * mean success.
	 */
	private String resultCode;
	private String resultDesc;
	/**
	 * Filled when the plan's "result" object itself is parsed into this class, as the plan
	 * detail screen does.
	 */
	private PlanInfo planInfo;
	/**
	 * Top-level expert data, separate from result's expertInfo. Like planInfo it has a getter but
	 * no setter or constructor argument, so it can only be filled by something that writes private
	 * fields directly. Otherwise getExpertInfo returns null.
	 */
	private ExpertInfo expertInfo;

	/**
	 * Leaves result null until setResult is called.
	 */
	public SchemeAthleticsDetailInfo(){}
	
	/**
	 * Stores the given Result as is, null included; resultCode and resultDesc stay null.
	 */
	public SchemeAthleticsDetailInfo(Result result) {
		super();
		this.result = result;
	}

	public Result getResult() {
		return result;
	}

	/**
	 * Returns the top-level planInfo, not result.getPlanInfo(); the two are separate fields and
	 * nothing here keeps them in step.
	 */
	public PlanInfo getPlanInfo() {
		return planInfo;
	}

	public ExpertInfo getExpertInfo() {
		return expertInfo;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}

	@Override
	public String toString() {
		// A null result is printed as "null". Only
		// result is printed; resultCode and resultDesc are left out.
		return "SchemeAthleticsDetailInfo [result=" + result + "]";
	}

	/**
	 * One recommended match within a plan: teams, league, pick, odds and kick-off time, all kept
	 * as strings exactly as received. Being an inner class, each instance holds a reference to its
	 * enclosing SchemeAthleticsDetailInfo, and serializing it serializes that object too.
	 */
	public class ContentInfo implements Serializable {
		private String leagueName; // 联赛名称
		private String recommendContent; // 推荐选项
		private String matchesName; // 比赛名称
		private String awayName; // 客队
		private String matchesId; // 比赛编号
		private String playTypeCode; // 推荐玩法
		private String homeName; // 主队名称
		/**
		 * Kept as a string alongside rqOdds with no numeric parsing here, so a value such as "-1"
		 * comes back exactly as set.
		 */
		private String rqs; // 让球数
		private String odds; // 赔率
		private String rqOdds; // 让球赔率
		private String matchTime; // 开赛时间
		private String playId;  // 玩法
		/**
		 * Set only by setMatch_id, and a separate field from matchesId; the twelve-argument
		 * constructor and toString both leave it out.
		 */
		private String match_id;
		
		/**
		 * Leaves every field null until the setters run.
		 */
		public ContentInfo(){}
		
		/**
		 * Arguments are assigned by position, so swapping two of these same-typed String
		 * parameters at a call site compiles without error and stores values in the wrong fields.
		 */
		public ContentInfo(String leagueName, String recommendContent,
				String matchesName, String awayName, String matchesId,
				String playTypeCode, String homeName, String rqs, String odds,
				String rqOdds, String matchTime,String playId) {
			super();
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

		public String getAwayName() {
			return awayName;
		}

		public String getHomeName() {
			return homeName;
		}

		public String getLeagueName() {
			return leagueName;
		}

		public String getMatchTime() {
			return matchTime;
		}

		public String getMatch_id() {
			return match_id;
		}

		public String getMatchesId() {
			return matchesId;
		}

		public String getMatchesName() {
			return matchesName;
		}

		public String getOdds() {
			return odds;
		}

		public String getPlayId() {
			return playId;
		}

		public String getPlayTypeCode() {
			return playTypeCode;
		}

		public String getRecommendContent() {
			return recommendContent;
		}

		public String getRqOdds() {
			return rqOdds;
		}

		public String getRqs() {
			return rqs;
		}

		public void setAwayName(String awayName) {
			this.awayName = awayName;
		}

		public void setHomeName(String homeName) {
			this.homeName = homeName;
		}

		public void setLeagueName(String leagueName) {
			this.leagueName = leagueName;
		}

		public void setMatchTime(String matchTime) {
			this.matchTime = matchTime;
		}

		public void setMatch_id(String match_id) {
			this.match_id = match_id;
		}

		public void setMatchesId(String matchesId) {
			this.matchesId = matchesId;
		}

		public void setMatchesName(String matchesName) {
			this.matchesName = matchesName;
		}

		public void setOdds(String odds) {
			this.odds = odds;
		}

		public void setPlayId(String playId) {
			this.playId = playId;
		}

		public void setPlayTypeCode(String playTypeCode) {
			this.playTypeCode = playTypeCode;
		}

		public void setRecommendContent(String recommendContent) {
			this.recommendContent = recommendContent;
		}

		public void setRqOdds(String rqOdds) {
			this.rqOdds = rqOdds;
		}

		public void setRqs(String rqs) {
			this.rqs = rqs;
		}

		@Override
		public String toString() {
			// Prints twelve fields in single quotes, so a null field shows as 'null'; match_id is
			// not printed.
			return "ContentInfo{" +
					"leagueName='" + leagueName + '\'' +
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
					", playId='" + playId + '\'' +
					'}';
		}
	}

	/**
	 * 赛事详细信息响应——专家信息
	 */
	public class ExpertInfo implements Serializable{
		private String mobile;
		private String expertsName; // 专家名称
		private String expertsNickName; // 专家昵称
		private String headPortrait; // 头像
		private String expertsIntroduction; // 专家介绍
		private String source; // 专家来源
		private String expertsStatus; // 专家状态
		/**
		 * Despite the name this holds a single String; no splitting into separate codes is done
		 * here.
		 */
		private String expertsCodeArray; // 专家可推荐玩法
		private String lottertCodeArray; // 彩种
		private String expertsLevelValue; // 专家等级
		/**
		 * expertsIco, experts_flagLevel and v_flag have getters but no setters and are absent from
		 * the constructor and toString. They stay null unless something writes private fields
		 * directly.
		 */
		private String expertsIco;
		private String experts_flagLevel;
		private String v_flag;

		public ExpertInfo(){}
		
		/**
		 * Sets, in parameter order, the ten fields other than expertsIco, experts_flagLevel and
		 * v_flag.
		 */
		public ExpertInfo(String mobile, String expertsName, String expertsNickName,
				String headPortrait, String expertsIntroduction, String source,
				String expertsStatus, String expertsCodeArray,
				String lottertCodeArray, String expertsLevelValue) {
			super();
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

		public String getExpertsCodeArray() {
			return expertsCodeArray;
		}

		public String getExpertsIntroduction() {
			return expertsIntroduction;
		}

		public String getExpertsIco() {
			return expertsIco;
		}

		public String getExperts_flagLevel() {
			return experts_flagLevel;
		}

		public String getV_flag() {
			return v_flag;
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

		public String getHeadPortrait() {
			return headPortrait;
		}

		public String getLottertCodeArray() {
			return lottertCodeArray;
		}

		public String getMobile() {
			return mobile;
		}

		public String getSource() {
			return source;
		}

		public void setExpertsCodeArray(String expertsCodeArray) {
			this.expertsCodeArray = expertsCodeArray;
		}

		public void setExpertsIntroduction(String expertsIntroduction) {
			this.expertsIntroduction = expertsIntroduction;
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

		public void setHeadPortrait(String headPortrait) {
			this.headPortrait = headPortrait;
		}

		public void setLottertCodeArray(String lottertCodeArray) {
			this.lottertCodeArray = lottertCodeArray;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public void setSource(String source) {
			this.source = source;
		}

		@Override
		public String toString() {
			// Prints only the ten constructor fields; the three setter-less fields are left out.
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
					'}';
		}
	}

	/**
	 * 赛事详细信息响应——方案信息
	 */
	public class PlanInfo implements Serializable{
		/**
		 * The only numeric field in the response. It is 0 when never set, so 0 cannot be told
		 * apart from a missing value.
		 */
		private int free_status;
		private String systemtime;
		private String erAgintOrderId;
		private String passType; // 串关方式
		private String lotteryClassCode; // 彩种
		/**
		 * discountPrice, price and discount are strings with no arithmetic here. The discounted
		 * price is read as given, not computed from price and discount.
		 */
		private String discountPrice; // 折扣价格
		private String price; // 方案金额
		private String discount; // 折扣
		private String recommendExplain; // 方案说明
		private String deny_reason;
		private String closeTime; // 截止时间
		private String orderStatus; //订单状态
		private String closeStatus; // 关闭状态
		private String paidStatus; // 支付状态
		private String infoSource;
		private String matchResult;
		private String isLotteryVisible;
		private String userName;
		private String erIssue;
		/**
		 * Typed as ArrayList, so the constructor and setContentInfo accept only that type, while
		 * getContentInfo hands the same list out typed as List.
		 */
		private ArrayList<ContentInfo> contentInfo;

		/**
		 * Starts infoSource as an empty string rather than null, so getInfoSource returns "" until
		 * setInfoSource is called. Every other field stays null, and free_status stays 0.
		 */
		public PlanInfo(){
			infoSource = "";
		}
		
		/**
		 * Also sets infoSource to "". systemtime, orderStatus, deny_reason, matchResult,
		 * isLotteryVisible, erIssue and free_status are not parameters and keep their defaults.
		 * The contentInfo list is stored by reference, so later changes by the caller show
		 * through.
		 */
		public PlanInfo(String erAgintOrderId, String passType,
				String lotteryClassCode, String discountPrice, String price,
				String discount, String recommendExplain, String closeTime, String closeStatus,
				String paidStatus, String userName,ArrayList<ContentInfo> contentInfo) {
			super();
			this.erAgintOrderId = erAgintOrderId;
			this.infoSource = "";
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

		public String getCloseStatus() {
			return closeStatus;
		}

		public String getCloseTime() {
			return closeTime;
		}

		/**
		 * Returns the stored list itself, not a copy, so adding or removing through the returned
		 * List changes this plan; returns null if contentInfo was never set.
		 */
		public List<ContentInfo> getContentInfo() {
			return contentInfo;
		}

		public String getDeny_reason() {
			return deny_reason;
		}

		public String getDiscount() {
			return discount;
		}

		public String getDiscountPrice() {
			return discountPrice;
		}

		public String getErAgintOrderId() {
			return erAgintOrderId;
		}

		public String getErIssue() {
			return erIssue;
		}

		public int getFree_status() {
			return free_status;
		}

		public String getInfoSource() {
			return infoSource;
		}

		public String getIsLotteryVisible() {
			return isLotteryVisible;
		}

		public String getLotteryClassCode() {
			return lotteryClassCode;
		}

		public String getMatchResult() {
			return matchResult;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public String getPaidStatus() {
			return paidStatus;
		}

		public String getPassType() {
			return passType;
		}

		public String getPrice() {
			return price;
		}

		public String getRecommendExplain() {
			return recommendExplain;
		}

		public String getSystemtime() {
			return systemtime;
		}

		public String getUserName() {
			return userName;
		}

		public void setCloseStatus(String closeStatus) {
			this.closeStatus = closeStatus;
		}

		public void setCloseTime(String closeTime) {
			this.closeTime = closeTime;
		}

		/**
		 * Replaces the list reference. Passing null makes getContentInfo return null and toString
		 * print contentInfo=null.
		 */
		public void setContentInfo(ArrayList<ContentInfo> contentInfo) {
			this.contentInfo = contentInfo;
		}

		public void setDeny_reason(String deny_reason) {
			this.deny_reason = deny_reason;
		}

		public void setDiscount(String discount) {
			this.discount = discount;
		}

		public void setDiscountPrice(String discountPrice) {
			this.discountPrice = discountPrice;
		}

		public void setErAgintOrderId(String erAgintOrderId) {
			this.erAgintOrderId = erAgintOrderId;
		}

		public void setErIssue(String erIssue) {
			this.erIssue = erIssue;
		}

		public void setFree_status(int free_status) {
			this.free_status = free_status;
		}

		/**
		 * Accepts null, which undoes the empty-string default set by both constructors.
		 */
		public void setInfoSource(String infoSource) {
			this.infoSource = infoSource;
		}

		public void setIsLotteryVisible(String isLotteryVisible) {
			this.isLotteryVisible = isLotteryVisible;
		}

		public void setLotteryClassCode(String lotteryClassCode) {
			this.lotteryClassCode = lotteryClassCode;
		}

		public void setMatchResult(String matchResult) {
			this.matchResult = matchResult;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public void setPaidStatus(String paidStatus) {
			this.paidStatus = paidStatus;
		}

		public void setPassType(String passType) {
			this.passType = passType;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setRecommendExplain(String recommendExplain) {
			this.recommendExplain = recommendExplain;
		}

		public void setSystemtime(String systemtime) {
			this.systemtime = systemtime;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		@Override
		public String toString() {
			// Leaves out infoSource, matchResult and isLotteryVisible. contentInfo is printed
			// through ArrayList's own toString, which joins the ContentInfo strings with commas
			// inside square brackets, as in [ContentInfo{...}, ContentInfo{...}].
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
					", erIssue='" + erIssue + '\'' +
					'}';
		}
	}

	/**
	 * Pairs the expert with the plan. The no-arg constructor leaves both null, which toString()
	 * prints as "null".
	 */
	public class Result implements Serializable{
		/**
		 * Separate from the outer class's own expertInfo and planInfo fields; filling one pair
		 * does not fill the other.
		 */
		private ExpertInfo expertInfo;
		private PlanInfo planInfo;

		public Result(){}
		
		/**
		 * Stores both references as given, nulls allowed.
		 */
		public Result(ExpertInfo expertInfo, PlanInfo planInfo) {
			super();
			this.expertInfo = expertInfo;
			this.planInfo = planInfo;
		}

		public ExpertInfo getExpertInfo() {
			return expertInfo;
		}

		public PlanInfo getPlanInfo() {
			return planInfo;
		}

		public void setExpertInfo(ExpertInfo expertInfo) {
			this.expertInfo = expertInfo;
		}

		public void setPlanInfo(PlanInfo planInfo) {
			this.planInfo = planInfo;
		}

		@Override
		public String toString() {
			// A null expertInfo or planInfo is printed as "null". PlanInfo prints its contentInfo
			// list, which calls each ContentInfo.toString in turn.
			return "Result [expertInfo=" + expertInfo + ", planInfo=" + planInfo + "]";
		}
	}
}
