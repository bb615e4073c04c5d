/*
 * Models a match-detail response: a status code and description around a Result that joins one
 * MatchInfo, a PageInfo and a list of PlanListInfo entries, each of which can hold an
 * ExpertsLeastFiveHitInfo. MatchInfo gathers the teams, ranks, league, time, status and several
 * odds and handicap values. PlanListInfo gathers an expert's names, audit and status flags, prices
 * and discounts, and the match the plan is for. Result, MatchInfo and PlanListInfo are inner
 * (non-static) classes, and ExpertsLeastFiveHitInfo is inner to PlanListInfo, so each instance
 * needs an enclosing instance to be created and keeps a reference to it.
 */
package com.valrovo.expert.data;

import java.io.Serializable;
import java.util.ArrayList;
import com.pridavio.expert.recommend.app.model.PageInfo;

public class LeastMatchDetailInfo implements Serializable {
	/**
	 * Set either by setResult or by the one-argument constructor; the no-argument constructor
	 * leaves it null.
	 */
	private Result result;
	private String resultCode;
	private String resultDesc;
	/**
	 * Leaves all three fields null, so an instance built this way gets all its content through the
	 * setters.
	 */
	public LeastMatchDetailInfo() {
		super();
	}
	public Result getResult() {
		return result;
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
	/**
	 * A null result prints as "null". Only result appears in the output; resultCode and
	 * resultDesc are not included.
	 */
	@Override
	public String toString() {
		return "LeastMatchDetailInfo [result=" + result + "]";
	}
	/**
	 * Sets only result. resultCode and resultDesc stay null until their setters run, so a caller
	 * checking the code after using this constructor sees null.
	 */
	public LeastMatchDetailInfo(Result result) {
		super();
		this.result = result;
	}

	
	/**
	 * As an inner class, a Result must be created as outer.new Result() from a
	 * LeastMatchDetailInfo instance, and it holds a reference to that instance. Serializing a
	 * Result therefore also writes out the enclosing object and everything it references.
	 */
	public class Result implements Serializable{
		private MatchInfo matchInfo;
		/**
		 * Only stored and returned here; no paging values are read or checked by this class.
		 */
		private PageInfo pageInfo;
		/**
		 * Declared as ArrayList rather than List, so setPlanList and the constructor accept only
		 * ArrayList instances. getPlanList returns the stored list itself, so changes to it change
		 * this Result.
		 */
		private ArrayList<PlanListInfo> planList;
		public Result() {
			super();
		}
		public MatchInfo getMatchInfo() {
			return matchInfo;
		}
		public PageInfo getPageInfo() {
			return pageInfo;
		}
		public ArrayList<PlanListInfo> getPlanList() {
			return planList;
		}
		public void setMatchInfo(MatchInfo matchInfo) {
			this.matchInfo = matchInfo;
		}
		public void setPageInfo(PageInfo pageInfo) {
			this.pageInfo = pageInfo;
		}
		public void setPlanList(ArrayList<PlanListInfo> planList) {
			this.planList = planList;
		}
		/**
		 * A null matchInfo, pageInfo or planList prints as "null". MatchInfo and PlanListInfo
		 * do not override toString, so they print as class name and hash code rather than their
		 * fields, including inside planList.
		 */
		@Override
		public String toString() {
			return "Result [matchInfo=" + matchInfo + ", pageInfo="
					+ pageInfo + ", planList=" + planList + "]";
		}
		/**
		 * Stores all three references as given, with no copying and no null checks; a null
		 * planList is kept as null.
		 */
		public Result(MatchInfo matchInfo, PageInfo pageInfo,
				ArrayList<PlanListInfo> planList) {
			super();
			this.matchInfo = matchInfo;
			this.pageInfo = pageInfo;
			this.planList = planList;
		}

		
	}
	/**
	 * Most values, including ranks and odds, are strings. Only daxiao_fen and rangfen_sf are ints,
	 * and they read as 0 when never set, so an unset value cannot be told apart from a real zero.
	 */
	public class MatchInfo implements Serializable{
		private String  CCId                   ;
		private String  daxiao_comityball      ;
		private int    daxiao_fen             ;
		private String  daxiao_sp              ;
		private String  guestNameSimply        ;
		private String  guestRankNumber        ;
		private String  hostNameSimply         ;
		private String  hostRankNumber         ;
		private String  infoSource             ;
		private String  leagueNameSimply       ;
		private String  league_id              ;
		private String  matchId                ;
		private String  matchTime              ;
		private String  match_DATA             ;
		private String  match_STATUS           ;
		private String  play_ID                ;
		private String  rang_QIU               ;
		private String  rang_QIU_SP            ;
		private String  rangfen_comityball     ;
		private int    rangfen_sf             ;
		private String  rangfen_sp             ;
		private String  rq                     ;
		private String  sheng_PING_FU          ;
		private String  spf_SP                 ;
		public MatchInfo() {
			super();
		}
		public String getCCId() {
			return CCId;
		}
		public String getDaxiao_comityball() {
			return daxiao_comityball;
		}
		public int getDaxiao_fen() {
			return daxiao_fen;
		}
		public String getDaxiao_sp() {
			return daxiao_sp;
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
		public String getLeague_id() {
			return league_id;
		}
		public String getMatchId() {
			return matchId;
		}
		public String getMatchTime() {
			return matchTime;
		}
		public String getMatch_DATA() {
			return match_DATA;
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
		public String getRangfen_comityball() {
			return rangfen_comityball;
		}
		public int getRangfen_sf() {
			return rangfen_sf;
		}
		public String getRangfen_sp() {
			return rangfen_sp;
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
		/**
		 * The parameter is cCId, differing from the field CCId only by case, so the bare
		 * assignment reaches the field. Giving the parameter the field's exact name would make it
		 * assign to itself.
		 */
		public void setCCId(String cCId) {
			CCId = cCId;
		}
		public void setDaxiao_comityball(String daxiao_comityball) {
			this.daxiao_comityball = daxiao_comityball;
		}
		public void setDaxiao_fen(int daxiao_fen) {
			this.daxiao_fen = daxiao_fen;
		}
		public void setDaxiao_sp(String daxiao_sp) {
			this.daxiao_sp = daxiao_sp;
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
		public void setLeague_id(String league_id) {
			this.league_id = league_id;
		}
		public void setMatchId(String matchId) {
			this.matchId = matchId;
		}
		public void setMatchTime(String matchTime) {
			this.matchTime = matchTime;
		}
		public void setMatch_DATA(String match_DATA) {
			this.match_DATA = match_DATA;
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
		public void setRangfen_comityball(String rangfen_comityball) {
			this.rangfen_comityball = rangfen_comityball;
		}
		public void setRangfen_sf(int rangfen_sf) {
			this.rangfen_sf = rangfen_sf;
		}
		public void setRangfen_sp(String rangfen_sp) {
			this.rangfen_sp = rangfen_sp;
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
		 * Sets seven display fields (league, both team names, both ranks, CCId and time); every
		 * other String field stays null and both int fields stay 0. Arguments are positional and
		 * all are Strings, so swapping guestRankNumber and hostRankNumber (third and fourth) or
		 * the two names (second and last) compiles without error.
		 */
		public MatchInfo(String leagueNameSimply, String hostNameSimply,
				String guestRankNumber, String hostRankNumber, String cCId,
				String matchTime, String guestNameSimply) {
			super();
			this.leagueNameSimply = leagueNameSimply;
			this.hostNameSimply = hostNameSimply;
			this.guestRankNumber = guestRankNumber;
			this.hostRankNumber = hostRankNumber;
			CCId = cCId;
			this.matchTime = matchTime;
			this.guestNameSimply = guestNameSimply;
		}
		
	}
	/**
	 * An inner class, so a plan must be created from a LeastMatchDetailInfo instance. Its match
	 * fields (names, ranks, league, time, CCId) are set apart from MatchInfo's, so nothing here
	 * keeps the two in step.
	 */
	public class PlanListInfo implements Serializable{
		private String   CCId                 ;
		private String   digAuditStatus       ;
		private double   discount             ;                   
		private double   discountPrice        ;
		private String   erAgintOrderId       ;
		private String   expertsCodeArray     ;
		private String   expertsIntroduction  ;
		/**
		 * Null until set. Because its type is an inner class of PlanListInfo, instances are made
		 * as plan.new ExpertsLeastFiveHitInfo(), so each one belongs to a specific plan.
		 */
		private ExpertsLeastFiveHitInfo expertsLeastFiveHitInfo ;
		private String   expertsLevelValue    ;
		private String   expertsName          ;
		private String   expertsNickName      ;
		private String   expertsStatus        ;
		/**
		 * An int, so an unset plan reads 0, and a caller telling free plans apart by this value
		 * cannot tell unset from 0.
		 */
		private int     free_status          ;
		private double   goldDiscountPrice    ;
		private double   goldPirce            ;
		private String   guestNameSimply      ;
		private String   guestRankNumber      ;
		private String   headPortrait         ;
		private String   hostNameSimply       ;
		private String   hostRankNumber       ;
		private String   isStar               ;
		private String   jcCombineLevel       ;
		private String   jcLevel              ;
		private String   jcPrice              ;
		private String   leagueNameSimply     ;
		private String   lottertCodeArray     ;
		private String   matchTime            ;
		private String   mobile               ;
		private String   new_star             ;
		private String   numberPrice          ;
		private String   odds                 ;
		private String   playTypeCode         ;
		/**
		 * Stored as given. Nothing here derives discountPrice or goldDiscountPrice from price and
		 * discount, so whoever fills the bean must set all of them consistently.
		 */
		private double   price                ;
		private String   recommend_comment    ;
		private String   recommend_title      ;
		private String   rqs                  ;
		/**
		 * These status and audit values are free strings; no set of allowed values is enforced
		 * here.
		 */
		private String   sdJcStatus           ;
		private String   sdYpStatus           ;
		private String   smgAuditStatus       ;
		private String   source               ;
		public PlanListInfo() {
			super();
		}
		public String getCCId() {
			return CCId;
		}
		public String getDigAuditStatus() {
			return digAuditStatus;
		}
		public double getDiscount() {
			return discount;
		}
		public double getDiscountPrice() {
			return discountPrice;
		}
		public String getErAgintOrderId() {
			return erAgintOrderId;
		}
		public String getExpertsCodeArray() {
			return expertsCodeArray;
		}
		public String getExpertsIntroduction() {
			return expertsIntroduction;
		}
		public ExpertsLeastFiveHitInfo getExpertsLeastFiveHitInfo() {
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
		public int getFree_status() {
			return free_status;
		}
		public double getGoldDiscountPrice() {
			return goldDiscountPrice;
		}
		public double getGoldPirce() {
			return goldPirce;
		}
		/**
		 * Reads the same goldDiscountPrice field as getGoldDiscountPrice, so both names always
		 * return the same value.
		 */
		public double getGoleDiscountPrice() {
			return goldDiscountPrice;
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
		public String getIsStar() {
			return isStar;
		}
		public String getJcCombineLevel() {
			return jcCombineLevel;
		}
		public String getJcLevel() {
			return jcLevel;
		}
		public String getJcPrice() {
			return jcPrice;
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
		public String getNew_star() {
			return new_star;
		}
		public String getNumberPrice() {
			return numberPrice;
		}
		public String getOdds() {
			return odds;
		}
		public String getPlayTypeCode() {
			return playTypeCode;
		}
		public double getPrice() {
			return price;
		}
		public String getRecommend_comment() {
			return recommend_comment;
		}
		public String getRecommend_title() {
			return recommend_title;
		}
		public String getRqs() {
			return rqs;
		}
		public String getSdJcStatus() {
			return sdJcStatus;
		}
		public String getSdYpStatus() {
			return sdYpStatus;
		}
		public String getSmgAuditStatus() {
			return smgAuditStatus;
		}
		public String getSource() {
			return source;
		}
		/**
		 * As in MatchInfo, the case difference between cCId and CCId is what lets this assignment
		 * reach the field.
		 */
		public void setCCId(String cCId) {
			CCId = cCId;
		}
		public void setDigAuditStatus(String digAuditStatus) {
			this.digAuditStatus = digAuditStatus;
		}
		public void setDiscount(double discount) {
			this.discount = discount;
		}
		public void setDiscountPrice(double discountPrice) {
			this.discountPrice = discountPrice;
		}
		public void setErAgintOrderId(String erAgintOrderId) {
			this.erAgintOrderId = erAgintOrderId;
		}
		public void setExpertsCodeArray(String expertsCodeArray) {
			this.expertsCodeArray = expertsCodeArray;
		}
		public void setExpertsIntroduction(String expertsIntroduction) {
			this.expertsIntroduction = expertsIntroduction;
		}
		public void setExpertsLeastFiveHitInfo(
				ExpertsLeastFiveHitInfo expertsLeastFiveHitInfo) {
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
		public void setFree_status(int free_status) {
			this.free_status = free_status;
		}
		public void setGoldDiscountPrice(double goldDiscountPrice) {
			this.goldDiscountPrice = goldDiscountPrice;
		}
		public void setGoldPirce(double goldPirce) {
			this.goldPirce = goldPirce;
		}
		/**
		 * Writes goldDiscountPrice, the same field as setGoldDiscountPrice, so whichever runs last
		 * decides the stored value. For example, setGoldDiscountPrice(8.0) followed by
		 * setGoleDiscountPrice(6.5) leaves both getters returning 6.5.
		 */
		public void setGoleDiscountPrice(double goldDiscountPrice) {
			this.goldDiscountPrice = goldDiscountPrice;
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
		public void setIsStar(String isStar) {
			this.isStar = isStar;
		}
		public void setJcCombineLevel(String jcCombineLevel) {
			this.jcCombineLevel = jcCombineLevel;
		}
		public void setJcLevel(String jcLevel) {
			this.jcLevel = jcLevel;
		}
		public void setJcPrice(String jcPrice) {
			this.jcPrice = jcPrice;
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
		public void setNew_star(String new_star) {
			this.new_star = new_star;
		}
		public void setNumberPrice(String numberPrice) {
			this.numberPrice = numberPrice;
		}
		public void setOdds(String odds) {
			this.odds = odds;
		}
		public void setPlayTypeCode(String playTypeCode) {
			this.playTypeCode = playTypeCode;
		}
		public void setPrice(double price) {
			this.price = price;
		}
		public void setRecommend_comment(String recommend_comment) {
			this.recommend_comment = recommend_comment;
		}
		public void setRecommend_title(String recommend_title) {
			this.recommend_title = recommend_title;
		}
		public void setRqs(String rqs) {
			this.rqs = rqs;
		}
		public void setSdJcStatus(String sdJcStatus) {
			this.sdJcStatus = sdJcStatus;
		}
		public void setSdYpStatus(String sdYpStatus) {
			this.sdYpStatus = sdYpStatus;
		}
		public void setSmgAuditStatus(String smgAuditStatus) {
			this.smgAuditStatus = smgAuditStatus;
		}
		public void setSource(String source) {
			this.source = source;
		}
		
		/**
		 * All four counts are strings, so nothing here checks that hitNum and disHitNum fit within
		 * totalNum. A caller computing a hit rate must parse them and handle null or non-numeric
		 * text.
		 */
		public class ExpertsLeastFiveHitInfo implements Serializable{
			 private String totalNum;
			 private String hitNum;
			 private String disHitNum;
			 private String fiveInfo;
			public ExpertsLeastFiveHitInfo() {
				super();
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
			/**
			 * Takes totalNum, hitNum, disHitNum and fiveInfo in that order, which differs from the
			 * order of the getters. All four are Strings, so swapped arguments compile without
			 * error.
			 */
			public ExpertsLeastFiveHitInfo(String totalNum, String hitNum,
					String disHitNum, String fiveInfo) {
				super();
				this.totalNum = totalNum;
				this.hitNum = hitNum;
				this.disHitNum = disHitNum;
				this.fiveInfo = fiveInfo;
			}
			 
		}
	}
	
}
