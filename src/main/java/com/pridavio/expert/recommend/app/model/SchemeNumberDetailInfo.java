/*
 * Holds one scheme's number-plan detail as plain data. The outer object carries a status code, a
 * status description and a Result. The Result pairs an expert record with a PlanInfo, and the
 * PlanInfo carries a ContentInfo of number picks stored under uppercase field names. The nested
 * classes are inner rather than static, so each instance is tied to an enclosing
 * SchemeNumberDetailInfo. Every value, including prices, times and statuses, is kept as a String,
 * and nothing here converts or checks it. A second pair of plan and expert slots sits directly on
 * the outer object, read through its own getters and separate from result.
 */
package com.pridavio.expert.recommend.app.model;

public class SchemeNumberDetailInfo {
	/**
	 * Set through the one-argument constructor or setResult. The outer getPlanInfo and
	 * getExpertInfo never look inside it, so the nested plan is reached only through
	 * getResult().getPlanInfo().
	 */
	private Result result;
	/**
	 * Filled when the plan's "result" object itself is parsed into this class, as the plan
	 * detail screen does.
	 */
	private PlanInfo planInfo;
	/**
	 * Separate from the expertInfo inside result. This class has a getter for it and for planInfo
	 * above, but no setter for either, so no method shown here fills them and they stay null until
	 * something writes the fields directly.
	 */
	private SchemeAthleticsDetailInfo.ExpertInfo expertInfo;
	/**
	 * resultCode and resultDesc are stored exactly as given; no code in this class compares or
	 * interprets them.
	 */
	private String resultCode;
	private String resultDesc;
	
	/**
	 * Leaves every field null; result can be supplied later through setResult.
	 */
	public SchemeNumberDetailInfo() {
	}
	
	/**
	 * Keeps the given reference without reading it, so a null argument is accepted and stored.
	 */
	public SchemeNumberDetailInfo( Result result ) {
		this.result = result;
	}

	/**
	 * Returns the top-level field, not result.getPlanInfo(). The two can hold different plans, and
	 * this one can be null while result's plan is set.
	 */
	public PlanInfo getPlanInfo() {
		return planInfo;
	}

	public SchemeAthleticsDetailInfo.ExpertInfo getExpertInfo() {
		return expertInfo;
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
	
	public void setResult( Result result ) {
		this.result = result;
	}
	
	public void setResultCode( String resultCode ) {
		this.resultCode = resultCode;
	}
	
	public void setResultDesc( String resultDesc ) {
		this.resultDesc = resultDesc;
	}
	
	@Override
	public String toString() {
		// A null result, as after the no-argument constructor, prints as "null". When result
		// is set, Result still needs its own children to be non-null.
		return "SchemeAthleticsDetailInfo [result=" + result + "]";
	}

	/**
	 * Inner class, so building one in code needs an enclosing instance, as in outer.new
	 * ContentInfo(). Each field holds the text of one pick category. The first 28 fields start as
	 * null and the last ten start as empty strings, so reading an unset field returns null for the
	 * first group and "" for the second.
	 */
	public class ContentInfo {
		private String WU_MA_ZU_XUAN;
		private String LIU_MA_ZU_XUAN;
		private String SAN_HE_WEI;
		private String SAN_KUA_DU;
		private String WU_MA_DING_WEI;
		private String HONG_QIU_25_MA;
		private String HONG_QIU_20_MA;
		private String HONG_QIU_12_MA;
		private String HONG_QIU_3_DAN;
		private String HONG_QIU_SHA_3_MA;
		private String HONG_QIU_SHA_6_MA;
		private String LAN_QIU_4_MA;
		private String LAN_QIU_2_MA;
		private String LAN_QIU_SHA_3_MA;
		private String QIAN_QU_3_DAN;
		private String QIAN_QU_25_MA;
		private String QIAN_QU_20_MA;
		private String QIAN_QU_10_MA;
		private String QIAN_QU_SHA_3_MA;
		private String QIAN_QU_SHA_6_MA;
		private String HOU_QU_6_MA;
		private String HOU_QU_3_MA;
		private String HOU_QU_SHA_3_MA;
		private String DU_DAN;
		private String SHUANG_DAN;
		private String SAN_DAN;
		private String SHA_1_MA;
		private String SHA_3_MA;
		
		/**
		 * From here on the fields default to "" rather than null, and toString prints none of
		 * them.
		 */
		private String HONG_QIU_DU_DAN = "";		//红球定单、胆
		private String LAN_QIU_3_MA = "";			//蓝球三个
		private String FU_SHI_12_3 = "";			//12选3复式
		private String LONG_TOU = "";				//龙头
		private String FENG_WEI = "";				//凤尾
		private String QIAN_QU_DU_DAN = "";		//前区胆、定胆
		private String HOU_QU_SHA_6_MA = "";		//后区杀6码
		private String FU_SHI_10_3 = "";			//10选3复式
		private String HE_ZHI = "";				//和值
		private String BAO_XING = "";				//报型

		/**
		 * Leaves the first 28 fields null; only the ten empty-string defaults are in place
		 * afterwards.
		 */
		public ContentInfo() {
		}

		/**
		 * Like every getter in this class, returns the stored reference unchanged, with no
		 * trimming and no replacement of null.
		 */
		public String getBAO_XING() {
			return BAO_XING;
		}

		public String getDU_DAN() {
			return DU_DAN;
		}

		public String getFENG_WEI() {
			return FENG_WEI;
		}

		public String getFU_SHI_10_3() {
			return FU_SHI_10_3;
		}

		public String getFU_SHI_12_3() {
			return FU_SHI_12_3;
		}

		public String getHE_ZHI() {
			return HE_ZHI;
		}

		public String getHONG_QIU_12_MA() {
			return HONG_QIU_12_MA;
		}

		public String getHONG_QIU_20_MA() {
			return HONG_QIU_20_MA;
		}

		public String getHONG_QIU_25_MA() {
			return HONG_QIU_25_MA;
		}

		public String getHONG_QIU_3_DAN() {
			return HONG_QIU_3_DAN;
		}

		public String getHONG_QIU_DU_DAN() {
			return HONG_QIU_DU_DAN;
		}

		public String getHONG_QIU_SHA_3_MA() {
			return HONG_QIU_SHA_3_MA;
		}

		public String getHONG_QIU_SHA_6_MA() {
			return HONG_QIU_SHA_6_MA;
		}

		public String getHOU_QU_3_MA() {
			return HOU_QU_3_MA;
		}

		public String getHOU_QU_6_MA() {
			return HOU_QU_6_MA;
		}

		public String getHOU_QU_SHA_3_MA() {
			return HOU_QU_SHA_3_MA;
		}

		public String getHOU_QU_SHA_6_MA() {
			return HOU_QU_SHA_6_MA;
		}

		public String getLAN_QIU_2_MA() {
			return LAN_QIU_2_MA;
		}

		public String getLAN_QIU_3_MA() {
			return LAN_QIU_3_MA;
		}

		public String getLAN_QIU_4_MA() {
			return LAN_QIU_4_MA;
		}

		public String getLAN_QIU_SHA_3_MA() {
			return LAN_QIU_SHA_3_MA;
		}

		public String getLIU_MA_ZU_XUAN() {
			return LIU_MA_ZU_XUAN;
		}

		public String getLONG_TOU() {
			return LONG_TOU;
		}

		public String getQIAN_QU_10_MA() {
			return QIAN_QU_10_MA;
		}

		public String getQIAN_QU_20_MA() {
			return QIAN_QU_20_MA;
		}

		public String getQIAN_QU_25_MA() {
			return QIAN_QU_25_MA;
		}

		public String getQIAN_QU_3_DAN() {
			return QIAN_QU_3_DAN;
		}

		public String getQIAN_QU_DU_DAN() {
			return QIAN_QU_DU_DAN;
		}

		public String getQIAN_QU_SHA_3_MA() {
			return QIAN_QU_SHA_3_MA;
		}

		public String getQIAN_QU_SHA_6_MA() {
			return QIAN_QU_SHA_6_MA;
		}

		public String getSAN_DAN() {
			return SAN_DAN;
		}

		public String getSAN_HE_WEI() {
			return SAN_HE_WEI;
		}

		public String getSAN_KUA_DU() {
			return SAN_KUA_DU;
		}

		public String getSHA_1_MA() {
			return SHA_1_MA;
		}

		public String getSHA_3_MA() {
			return SHA_3_MA;
		}

		public String getSHUANG_DAN() {
			return SHUANG_DAN;
		}

		public String getWU_MA_DING_WEI() {
			return WU_MA_DING_WEI;
		}

		public String getWU_MA_ZU_XUAN() {
			return WU_MA_ZU_XUAN;
		}

		/**
		 * Each setter's parameter differs from its field only in the case of the first letter.
		 * Java treats that as a different name, so the assignment reaches the field without a this
		 * prefix. A null argument is stored as is and replaces even an empty-string default.
		 */
		public void setBAO_XING(String bAO_XING) {
			BAO_XING = bAO_XING;
		}

		public void setDU_DAN(String dU_DAN) {
			DU_DAN = dU_DAN;
		}

		public void setFENG_WEI(String fENG_WEI) {
			FENG_WEI = fENG_WEI;
		}

		public void setFU_SHI_10_3(String fU_SHI_10_3) {
			FU_SHI_10_3 = fU_SHI_10_3;
		}

		public void setFU_SHI_12_3(String fU_SHI_12_3) {
			FU_SHI_12_3 = fU_SHI_12_3;
		}

		public void setHE_ZHI(String hE_ZHI) {
			HE_ZHI = hE_ZHI;
		}

		public void setHONG_QIU_12_MA(String hONG_QIU_12_MA) {
			HONG_QIU_12_MA = hONG_QIU_12_MA;
		}

		public void setHONG_QIU_20_MA(String hONG_QIU_20_MA) {
			HONG_QIU_20_MA = hONG_QIU_20_MA;
		}

		public void setHONG_QIU_25_MA(String hONG_QIU_25_MA) {
			HONG_QIU_25_MA = hONG_QIU_25_MA;
		}

		public void setHONG_QIU_3_DAN(String hONG_QIU_3_DAN) {
			HONG_QIU_3_DAN = hONG_QIU_3_DAN;
		}

		public void setHONG_QIU_DU_DAN(String hONG_QIU_DU_DAN) {
			HONG_QIU_DU_DAN = hONG_QIU_DU_DAN;
		}

		public void setHONG_QIU_SHA_3_MA(String hONG_QIU_SHA_3_MA) {
			HONG_QIU_SHA_3_MA = hONG_QIU_SHA_3_MA;
		}

		public void setHONG_QIU_SHA_6_MA(String hONG_QIU_SHA_6_MA) {
			HONG_QIU_SHA_6_MA = hONG_QIU_SHA_6_MA;
		}

		public void setHOU_QU_3_MA(String hOU_QU_3_MA) {
			HOU_QU_3_MA = hOU_QU_3_MA;
		}

		public void setHOU_QU_6_MA(String hOU_QU_6_MA) {
			HOU_QU_6_MA = hOU_QU_6_MA;
		}

		public void setHOU_QU_SHA_3_MA(String hOU_QU_SHA_3_MA) {
			HOU_QU_SHA_3_MA = hOU_QU_SHA_3_MA;
		}

		public void setHOU_QU_SHA_6_MA(String hOU_QU_SHA_6_MA) {
			HOU_QU_SHA_6_MA = hOU_QU_SHA_6_MA;
		}

		public void setLAN_QIU_2_MA(String lAN_QIU_2_MA) {
			LAN_QIU_2_MA = lAN_QIU_2_MA;
		}

		public void setLAN_QIU_3_MA(String lAN_QIU_3_MA) {
			LAN_QIU_3_MA = lAN_QIU_3_MA;
		}

		public void setLAN_QIU_4_MA(String lAN_QIU_4_MA) {
			LAN_QIU_4_MA = lAN_QIU_4_MA;
		}

		public void setLAN_QIU_SHA_3_MA(String lAN_QIU_SHA_3_MA) {
			LAN_QIU_SHA_3_MA = lAN_QIU_SHA_3_MA;
		}

		public void setLIU_MA_ZU_XUAN(String lIU_MA_ZU_XUAN) {
			LIU_MA_ZU_XUAN = lIU_MA_ZU_XUAN;
		}

		public void setLONG_TOU(String lONG_TOU) {
			LONG_TOU = lONG_TOU;
		}

		public void setQIAN_QU_10_MA(String qIAN_QU_10_MA) {
			QIAN_QU_10_MA = qIAN_QU_10_MA;
		}

		public void setQIAN_QU_20_MA(String qIAN_QU_20_MA) {
			QIAN_QU_20_MA = qIAN_QU_20_MA;
		}

		public void setQIAN_QU_25_MA(String qIAN_QU_25_MA) {
			QIAN_QU_25_MA = qIAN_QU_25_MA;
		}

		public void setQIAN_QU_3_DAN(String qIAN_QU_3_DAN) {
			QIAN_QU_3_DAN = qIAN_QU_3_DAN;
		}

		public void setQIAN_QU_DU_DAN(String qIAN_QU_DU_DAN) {
			QIAN_QU_DU_DAN = qIAN_QU_DU_DAN;
		}

		public void setQIAN_QU_SHA_3_MA(String qIAN_QU_SHA_3_MA) {
			QIAN_QU_SHA_3_MA = qIAN_QU_SHA_3_MA;
		}

		public void setQIAN_QU_SHA_6_MA(String qIAN_QU_SHA_6_MA) {
			QIAN_QU_SHA_6_MA = qIAN_QU_SHA_6_MA;
		}

		public void setSAN_DAN(String sAN_DAN) {
			SAN_DAN = sAN_DAN;
		}

		public void setSAN_HE_WEI(String sAN_HE_WEI) {
			SAN_HE_WEI = sAN_HE_WEI;
		}

		public void setSAN_KUA_DU(String sAN_KUA_DU) {
			SAN_KUA_DU = sAN_KUA_DU;
		}

		public void setSHA_1_MA(String sHA_1_MA) {
			SHA_1_MA = sHA_1_MA;
		}

		public void setSHA_3_MA(String sHA_3_MA) {
			SHA_3_MA = sHA_3_MA;
		}

		public void setSHUANG_DAN(String sHUANG_DAN) {
			SHUANG_DAN = sHUANG_DAN;
		}

		public void setWU_MA_DING_WEI(String wU_MA_DING_WEI) {
			WU_MA_DING_WEI = wU_MA_DING_WEI;
		}

		public void setWU_MA_ZU_XUAN(String wU_MA_ZU_XUAN) {
			WU_MA_ZU_XUAN = wU_MA_ZU_XUAN;
		}

		@Override
		public String toString() {
			// Prints all 28 null-default fields, in an order that differs from their declaration,
			// and leaves out the ten empty-string fields. Any field that was never set appears as
			// null.
			return "ContentInfo [HONG_QIU_25_MA=" + HONG_QIU_25_MA + ", HONG_QIU_20_MA=" + HONG_QIU_20_MA + ", HONG_QIU_12_MA=" + HONG_QIU_12_MA
					   + ", HONG_QIU_3_DAN=" + HONG_QIU_3_DAN + ", HONG_QIU_SHA_3_MA=" + HONG_QIU_SHA_3_MA + ", HONG_QIU_SHA_6_MA="
					   + HONG_QIU_SHA_6_MA + ", LAN_QIU_4_MA=" + LAN_QIU_4_MA + ", LAN_QIU_2_MA=" + LAN_QIU_2_MA + ", LAN_QIU_SHA_3_MA="
					   + LAN_QIU_SHA_3_MA + ", QIAN_QU_25_MA=" + QIAN_QU_25_MA + ", QIAN_QU_20_MA=" + QIAN_QU_20_MA + ", QIAN_QU_10_MA="
					   + QIAN_QU_10_MA + ", QIAN_QU_3_DAN=" + QIAN_QU_3_DAN + ", QIAN_QU_SHA_3_MA=" + QIAN_QU_SHA_3_MA + ", QIAN_QU_SHA_6_MA="
					   + QIAN_QU_SHA_6_MA + ", HOU_QU_6_MA=" + HOU_QU_6_MA + ", HOU_QU_3_MA=" + HOU_QU_3_MA + ", HOU_QU_SHA_3_MA="
					   + HOU_QU_SHA_3_MA + ", DU_DAN=" + DU_DAN + ", SHUANG_DAN=" + SHUANG_DAN + ", SAN_DAN=" + SAN_DAN + ", SHA_1_MA="
					   + SHA_1_MA + ", SHA_3_MA=" + SHA_3_MA + ", WU_MA_ZU_XUAN=" + WU_MA_ZU_XUAN + ", LIU_MA_ZU_XUAN=" + LIU_MA_ZU_XUAN
					   + ", SAN_HE_WEI=" + SAN_HE_WEI + ", SAN_KUA_DU=" + SAN_KUA_DU + ", WU_MA_DING_WEI=" + WU_MA_DING_WEI + "]";
		}

	}

	/**
	 * Inner class holding one plan's header data and its picks; building it in code needs an
	 * enclosing SchemeNumberDetailInfo instance. Only isNew starts as an empty string, and every
	 * other field, contentInfo included, starts as null.
	 */
	public class PlanInfo {
		private String erAgintOrderId;
		private String recommendTitle;
		private String passType;
		private String lotteryClassCode;
		/**
		 * discountPrice, price and discount are plain text, so any arithmetic or comparison needs
		 * parsing by the caller; this class neither parses nor checks them.
		 */
		private String discountPrice;
		private String price;
		private String discount;
		private String recommendExplain;
		/**
		 * closeTime and systemtime are also strings with no format enforced here, so comparing
		 * them as times needs parsing elsewhere.
		 */
		private String closeTime;
		private String closeStatus;
		private String paidStatus;
		private String userName;
		private String systemtime;
		private String erIssue;
		private String bonusNumber;
		private String isLotteryVisible;
		private String isNew = "";
		
		/**
		 * The plan's picks. This stays null until setContentInfo is called, and getContentInfo
		 * then returns null as well.
		 */
		private ContentInfo contentInfo;
		
		public PlanInfo() {
		}
		
		public String getBonusNumber() {
			return bonusNumber;
		}

		public String getCloseStatus() {
			return closeStatus;
		}

		public String getCloseTime() {
			return closeTime;
		}

		public ContentInfo getContentInfo() {
			return contentInfo;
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

		public String getIsLotteryVisible() {
			return isLotteryVisible;
		}

		public String getIsNew() {
			return isNew;
		}

		public String getLotteryClassCode() {
			return lotteryClassCode;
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

		public String getRecommendTitle() {
			return recommendTitle;
		}

		public String getSystemtime() {
			return systemtime;
		}

		public String getUserName() {
			return userName;
		}

		public void setBonusNumber( String bonusNumber ) {
			this.bonusNumber = bonusNumber;
		}

		public void setCloseStatus( String closeStatus ) {
			this.closeStatus = closeStatus;
		}

		public void setCloseTime( String closeTime ) {
			this.closeTime = closeTime;
		}
		
		/**
		 * Stores the reference rather than a copy, so later changes to that ContentInfo object
		 * show through this plan.
		 */
		public void setContentInfo( ContentInfo contentInfo ) {
			this.contentInfo = contentInfo;
		}
		
		public void setDiscount( String discount ) {
			this.discount = discount;
		}
		
		public void setDiscountPrice( String discountPrice ) {
			this.discountPrice = discountPrice;
		}
		
		public void setErAgintOrderId( String erAgintOrderId ) {
			this.erAgintOrderId = erAgintOrderId;
		}
		
		public void setErIssue( String erIssue ) {
			this.erIssue = erIssue;
		}
		
		public void setIsLotteryVisible( String isLotteryVisible ) {
			this.isLotteryVisible = isLotteryVisible;
		}

		/**
		 * Passing null replaces the empty-string default, after which getIsNew returns null.
		 */
		public void setIsNew( String isNew ) {
			this.isNew = isNew;
		}

		public void setLotteryClassCode( String lotteryClassCode ) {
			this.lotteryClassCode = lotteryClassCode;
		}

		public void setPaidStatus( String paidStatus ) {
			this.paidStatus = paidStatus;
		}

		public void setPassType( String passType ) {
			this.passType = passType;
		}

		public void setPrice( String price ) {
			this.price = price;
		}
		
		public void setRecommendExplain( String recommendExplain ) {
			this.recommendExplain = recommendExplain;
		}

		public void setRecommendTitle( String recommendTitle ) {
			this.recommendTitle = recommendTitle;
		}

		public void setSystemtime( String systemtime ) {
			this.systemtime = systemtime;
		}

		public void setUserName( String userName ) {
			this.userName = userName;
		}

		@Override
		public String toString() {
			// A plan without content prints contentInfo as "null". recommendTitle, systemtime,
			// isLotteryVisible and isNew are
			// left out of this text.
			return "PlanInfo{" +
					   "erAgintOrderId='" + erAgintOrderId + '\'' +
					   ", passType='" + passType + '\'' +
					   ", lotteryClassCode='" + lotteryClassCode + '\'' +
					   ", discountPrice='" + discountPrice + '\'' +
					   ", price='" + price + '\'' +
					   ", discount='" + discount + '\'' +
					   ", recommendExplain='" + recommendExplain + '\'' +
					   ", closeTime='" + closeTime + '\'' +
					   ", closeStatus='" + closeStatus + '\'' +
					   ", paidStatus='" + paidStatus + '\'' +
					   ", userName='" + userName + '\'' +
					   ", erIssue='" + erIssue + '\'' +
					   ", bonusNumber='" + bonusNumber + '\'' +
					   ", contentInfo=" + contentInfo +
					   '}';
		}
	}

	/**
	 * Inner class pairing the expert record with the plan. After the no-argument constructor both
	 * fields are null until their setters run.
	 */
	public class Result {
		private SchemeAthleticsDetailInfo.ExpertInfo expertInfo;
		private PlanInfo planInfo;
		
		public Result() {
		}
		
		/**
		 * Keeps both references as given, with no null checks and no copying, so later changes to
		 * either object show through this Result.
		 */
		public Result( SchemeAthleticsDetailInfo.ExpertInfo expertInfo, PlanInfo planInfo ) {
			this.expertInfo = expertInfo;
			this.planInfo = planInfo;
		}
		
		/**
		 * Returns the expert stored in this Result, which is independent of the outer object's
		 * expertInfo field.
		 */
		public SchemeAthleticsDetailInfo.ExpertInfo getExpertInfo() {
			return expertInfo;
		}
		
		public PlanInfo getPlanInfo() {
			return planInfo;
		}
		
		public void setExpertInfo( SchemeAthleticsDetailInfo.ExpertInfo expertInfo ) {
			this.expertInfo = expertInfo;
		}
		
		/**
		 * Replaces the plan reference; the outer object's own planInfo field is not touched.
		 */
		public void setPlanInfo( PlanInfo planInfo ) {
			this.planInfo = planInfo;
		}
		
		@Override
		public String toString() {
			// Both expertInfo and planInfo must be non-null, otherwise this throws
			// NullPointerException. planInfo prints even when its contentInfo is not set.
			return "Result [expertInfo=" + expertInfo.toString() + ", planInfo=" + planInfo.toString() + "]";
		}
		
	}
}
