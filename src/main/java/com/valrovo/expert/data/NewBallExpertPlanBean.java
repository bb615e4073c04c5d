/*
 * Models a paged list response: an outer holder carries method, service and result
 * code/description strings plus a ResultBean, which pairs paging counters in PageInfoBean with a
 * list of DataBean entries, each of which holds its own list of LEAGUEMATCHBean rows. Every class
 * is a mutable holder whose state is set and read only through its setters and getters, and the
 * setters store the given references without validation or copying. The only logic sits in
 * DataBean: getDiscountPrice derives a two-decimal price string from PRICE and DISCOUNT and writes
 * its defaults back into them, and getEvenRedVisible turns evenRedNum into a flag through
 * AppUtils.parseIntSafe.
 */
package com.valrovo.expert.data;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

import app.util.AppUtils;

/**
 * Outer holder whose result stays null until setResult is called, so callers reading
 * getResult().getData() must handle null at both levels.
 */
public class NewBallExpertPlanBean {

	private String methodName;
	private ResultBean result;
	private String resultCode;
	private String resultDesc;
	private String serviceName;

	public String getMethodName() {
		return methodName;
	}

	public ResultBean getResult() {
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

	public void setResult(ResultBean result) {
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

	/**
	 * Groups one page of entries with the counters describing it; data and pageInfo are
	 * independent references, so nothing here keeps data.size() in line with pageSize or
	 * totalCount.
	 */
	public static class ResultBean {

		private PageInfoBean pageInfo;
		private List<DataBean> data;

		public PageInfoBean getPageInfo() {
			return pageInfo;
		}

		public List<DataBean> getData() {
			return data;
		}

		public void setPageInfo(PageInfoBean pageInfo) {
			this.pageInfo = pageInfo;
		}

		public void setData(List<DataBean> data) {
			this.data = data;
		}

		/**
		 * Paging counters kept as primitive ints, so any counter never set reads as 0 rather than
		 * null; no relation among them, such as totalPage matching totalCount divided by pageSize,
		 * is computed or checked here.
		 */
		public static class PageInfoBean {

			private int nowPage;
			private int pageSize;
			private int startRow;
			private int totalCount;
			private int totalPage;

			public int getNowPage() {
				return nowPage;
			}

			public int getPageSize() {
				return pageSize;
			}

			public int getStartRow() {
				return startRow;
			}

			public int getTotalCount() {
				return totalCount;
			}

			public int getTotalPage() {
				return totalPage;
			}

			public void setNowPage(int nowPage) {
				this.nowPage = nowPage;
			}

			public void setPageSize(int pageSize) {
				this.pageSize = pageSize;
			}

			public void setStartRow(int startRow) {
				this.startRow = startRow;
			}

			public void setTotalCount(int totalCount) {
				this.totalCount = totalCount;
			}

			public void setTotalPage(int totalPage) {
				this.totalPage = totalPage;
			}
		}

		/**
		 * One list entry. Most fields are strings even where they hold numbers or flags, while
		 * CLOSE_STATUS, FREE_STATUS, HIT_STATUS, NUM and SOURCE are ints defaulting to 0, and
		 * MODIFY_TIME is a long, unlike the string CREATE_TIME and CLOSE_TIME.
		 */
		public static class DataBean {

			private String BIAO_STATUS;
			private int CLOSE_STATUS;
			private String CLOSE_TIME;
			private String CREATE_TIME;
			/**
			 * Parsed as a multiplier by getDiscountPrice, so it must be a decimal number string;
			 * an empty or null value is replaced by "1" there.
			 */
			private String DISCOUNT;
			/**
			 * Stored and returned as given; getDiscountPrice does not read it and computes its own
			 * value into discountPrice instead.
			 */
			private String DISCOUNTPRICE;
			/**
			 * Numeric string read by getDiscountPrice; an empty or null value becomes "0" there,
			 * and that replacement stays in this field.
			 */
			private String PRICE;
			/**
			 * Holds only the last value computed by getDiscountPrice; it has no setter and stays
			 * an empty string until that method runs.
			 */
			private String discountPrice = "";
			private String ER_AGINT_ORDER_ID;
			private String ER_ISSUE;
			private String EXPERTS_CLASS_CODE;
			private String EXPERTS_INTRODUCTION;
			private String EXPERTS_NAME;
			private String EXPERTS_NICK_NAME;
			private int FREE_STATUS;
			private String HEAD_PORTRAIT;
			private int HIT_STATUS;
			private String LOTTERY_CLASS_CODE;
			private long MODIFY_TIME;
			private int NUM;
			private String RANG_STATUS;
			private String RECOMMEND_TITLE;
			private String SAMLL_PIC_URI;
			private int SOURCE;
			private String STAR;
			private String TOTALFANS;
			private String YAPAN_STATUS;
			/**
			 * Kept as text and parsed on each call to getEvenRedVisible rather than once when set.
			 */
			private String evenRedNum;
			private String BUY_STATUS;
			/**
			 * Null unless setLEAGUEMATCH is called; the getter hands back this same list object.
			 */
			private List<LEAGUEMATCHBean> LEAGUEMATCH;

			public String getBIAO_STATUS() {
				return BIAO_STATUS;
			}

			public String getBUY_STATUS() {
				return BUY_STATUS;
			}

			public int getCLOSE_STATUS() {
				return CLOSE_STATUS;
			}

			public String getCLOSE_TIME() {
				return CLOSE_TIME;
			}

			public String getCREATE_TIME() {
				return CREATE_TIME;
			}

			public String getDISCOUNT() {
				return DISCOUNT;
			}

			public String getDISCOUNTPRICE() {
				return DISCOUNTPRICE;
			}

			/** Price multiplied by discount, rounded half-up to two decimals. */
			public String getDiscountPrice() {
				BigDecimal bd1;
				// Empty or null PRICE is written back as "0", so the result becomes "0.00" and
				// later getPRICE calls return "0" instead of the original empty value.
				if (TextUtils.isEmpty(PRICE)) {
					PRICE = "0";
				}
				// Defaulting DISCOUNT to "1" leaves the price unchanged, e.g. PRICE "20" with
				// empty DISCOUNT gives 20 × 1, returned as "20.00"; like PRICE, the default is
				// stored back into the field.
				if (TextUtils.isEmpty(DISCOUNT)) {
					DISCOUNT = "1";
				}
				// Double.parseDouble throws NumberFormatException for non-numeric text, and
				// nothing here catches it, so the exception reaches the caller of this getter.
				double temp1 = Double.parseDouble(PRICE);
				double temp2 = Double.parseDouble(DISCOUNT);
				// The product is formed in double arithmetic and BigDecimal(double) keeps that
				// exact binary value, so rounding to two places applies to it; e.g. PRICE "20" and
				// DISCOUNT "0.5" give 10.0, then "10.00".
				bd1 = new BigDecimal(temp1 * temp2);
				bd1 = bd1.setScale(2, BigDecimal.ROUND_HALF_UP);
				// String concatenation uses BigDecimal.toString, which at scale 2 keeps both
				// trailing digits, so whole amounts still print as "10.00" and zero as "0.00".
				discountPrice = bd1 + "";
				return discountPrice;
			}

			public String getER_AGINT_ORDER_ID() {
				return ER_AGINT_ORDER_ID;
			}

			public String getER_ISSUE() {
				return ER_ISSUE;
			}

			public String getEXPERTS_CLASS_CODE() {
				return EXPERTS_CLASS_CODE;
			}

			public String getEXPERTS_INTRODUCTION() {
				return EXPERTS_INTRODUCTION;
			}

			public String getEXPERTS_NAME() {
				return EXPERTS_NAME;
			}

			public String getEXPERTS_NICK_NAME() {
				return EXPERTS_NICK_NAME;
			}

			public String getEvenRedNum() {
				return evenRedNum;
			}

			/**
			 * True only when evenRedNum parses to exactly 0 or 1 through AppUtils.parseIntSafe;
			 * any other parsed value gives false. The string is parsed twice, once for each
			 * comparison.
			 */
			public boolean getEvenRedVisible() {
				return (AppUtils.parseIntSafe(evenRedNum) == 0 || AppUtils.parseIntSafe(evenRedNum) == 1);
			}

			public int getFREE_STATUS() {
				return FREE_STATUS;
			}

			public String getHEAD_PORTRAIT() {
				return HEAD_PORTRAIT;
			}

			public int getHIT_STATUS() {
				return HIT_STATUS;
			}

			public List<LEAGUEMATCHBean> getLEAGUEMATCH() {
				return LEAGUEMATCH;
			}

			public String getLOTTERY_CLASS_CODE() {
				return LOTTERY_CLASS_CODE;
			}

			public long getMODIFY_TIME() {
				return MODIFY_TIME;
			}

			public int getNUM() {
				return NUM;
			}

			public String getPRICE() {
				return PRICE;
			}

			public String getRANG_STATUS() {
				return RANG_STATUS;
			}

			public String getRECOMMEND_TITLE() {
				return RECOMMEND_TITLE;
			}

			public String getSAMLL_PIC_URI() {
				return SAMLL_PIC_URI;
			}

			public int getSOURCE() {
				return SOURCE;
			}

			public String getSTAR() {
				return STAR;
			}

			public String getTOTALFANS() {
				return TOTALFANS;
			}

			public String getYAPAN_STATUS() {
				return YAPAN_STATUS;
			}

			public void setBIAO_STATUS(String BIAO_STATUS) {
				this.BIAO_STATUS = BIAO_STATUS;
			}

			public void setBUY_STATUS(String BUY_STATUS) {
				this.BUY_STATUS = BUY_STATUS;
			}

			public void setCLOSE_STATUS(int CLOSE_STATUS) {
				this.CLOSE_STATUS = CLOSE_STATUS;
			}

			public void setCLOSE_TIME(String CLOSE_TIME) {
				this.CLOSE_TIME = CLOSE_TIME;
			}

			public void setCREATE_TIME(String CREATE_TIME) {
				this.CREATE_TIME = CREATE_TIME;
			}

			/**
			 * A new DISCOUNT does not update discountPrice; the value is recomputed only on the
			 * next getDiscountPrice call, and the same holds for setPRICE.
			 */
			public void setDISCOUNT(String DISCOUNT) {
				this.DISCOUNT = DISCOUNT;
			}

			public void setDISCOUNTPRICE(String DISCOUNTPRICE) {
				this.DISCOUNTPRICE = DISCOUNTPRICE;
			}

			public void setER_AGINT_ORDER_ID(String ER_AGINT_ORDER_ID) {
				this.ER_AGINT_ORDER_ID = ER_AGINT_ORDER_ID;
			}

			public void setER_ISSUE(String ER_ISSUE) {
				this.ER_ISSUE = ER_ISSUE;
			}

			public void setEXPERTS_CLASS_CODE(String EXPERTS_CLASS_CODE) {
				this.EXPERTS_CLASS_CODE = EXPERTS_CLASS_CODE;
			}

			public void setEXPERTS_INTRODUCTION(String EXPERTS_INTRODUCTION) {
				this.EXPERTS_INTRODUCTION = EXPERTS_INTRODUCTION;
			}

			public void setEXPERTS_NAME(String EXPERTS_NAME) {
				this.EXPERTS_NAME = EXPERTS_NAME;
			}

			public void setEXPERTS_NICK_NAME(String EXPERTS_NICK_NAME) {
				this.EXPERTS_NICK_NAME = EXPERTS_NICK_NAME;
			}

			public void setEvenRedNum(String evenRedNum) {
				this.evenRedNum = evenRedNum;
			}

			public void setFREE_STATUS(int FREE_STATUS) {
				this.FREE_STATUS = FREE_STATUS;
			}

			public void setHEAD_PORTRAIT(String HEAD_PORTRAIT) {
				this.HEAD_PORTRAIT = HEAD_PORTRAIT;
			}

			public void setHIT_STATUS(int HIT_STATUS) {
				this.HIT_STATUS = HIT_STATUS;
			}

			public void setLEAGUEMATCH(List<LEAGUEMATCHBean> LEAGUEMATCH) {
				this.LEAGUEMATCH = LEAGUEMATCH;
			}

			public void setLOTTERY_CLASS_CODE(String LOTTERY_CLASS_CODE) {
				this.LOTTERY_CLASS_CODE = LOTTERY_CLASS_CODE;
			}

			public void setMODIFY_TIME(long MODIFY_TIME) {
				this.MODIFY_TIME = MODIFY_TIME;
			}

			public void setNUM(int NUM) {
				this.NUM = NUM;
			}

			public void setPRICE(String PRICE) {
				this.PRICE = PRICE;
			}

			public void setRANG_STATUS(String RANG_STATUS) {
				this.RANG_STATUS = RANG_STATUS;
			}

			public void setRECOMMEND_TITLE(String RECOMMEND_TITLE) {
				this.RECOMMEND_TITLE = RECOMMEND_TITLE;
			}

			public void setSAMLL_PIC_URI(String SAMLL_PIC_URI) {
				this.SAMLL_PIC_URI = SAMLL_PIC_URI;
			}

			public void setSOURCE(int SOURCE) {
				this.SOURCE = SOURCE;
			}

			public void setSTAR(String STAR) {
				this.STAR = STAR;
			}

			public void setTOTALFANS(String TOTALFANS) {
				this.TOTALFANS = TOTALFANS;
			}

			public void setYAPAN_STATUS(String YAPAN_STATUS) {
				this.YAPAN_STATUS = YAPAN_STATUS;
			}

			/**
			 * One match row inside a DataBean; every field, including the date and time parts, is
			 * a plain string with no parsing or formatting here.
			 */
			public static class LEAGUEMATCHBean {

				private String AWAY_LOGO;
				private String AWAY_NAME;
				private String HOME_LOGO;
				private String HOME_NAME;
				private String LEAGUE_NAME;
				private String MATCHES_ID;
				private String MATCH_DATA_TIME;
				private String MATCH_DATE;
				private String MATCH_STATUS;
				private String MATCH_TIME;
				private String PLAY_ID;

				public String getAWAY_LOGO() {
					return AWAY_LOGO;
				}

				public String getAWAY_NAME() {
					return AWAY_NAME;
				}

				public String getHOME_LOGO() {
					return HOME_LOGO;
				}

				public String getHOME_NAME() {
					return HOME_NAME;
				}

				public String getLEAGUE_NAME() {
					return LEAGUE_NAME;
				}

				public String getMATCHES_ID() {
					return MATCHES_ID;
				}

				public String getMATCH_DATA_TIME() {
					return MATCH_DATA_TIME;
				}

				public String getMATCH_DATE() {
					return MATCH_DATE;
				}

				public String getMATCH_STATUS() {
					return MATCH_STATUS;
				}

				public String getMATCH_TIME() {
					return MATCH_TIME;
				}

				public String getPLAY_ID() {
					return PLAY_ID;
				}

				public void setAWAY_LOGO(String AWAY_LOGO) {
					this.AWAY_LOGO = AWAY_LOGO;
				}

				public void setAWAY_NAME(String AWAY_NAME) {
					this.AWAY_NAME = AWAY_NAME;
				}

				public void setHOME_LOGO(String HOME_LOGO) {
					this.HOME_LOGO = HOME_LOGO;
				}

				public void setHOME_NAME(String HOME_NAME) {
					this.HOME_NAME = HOME_NAME;
				}

				public void setLEAGUE_NAME(String LEAGUE_NAME) {
					this.LEAGUE_NAME = LEAGUE_NAME;
				}

				public void setMATCHES_ID(String MATCHES_ID) {
					this.MATCHES_ID = MATCHES_ID;
				}

				public void setMATCH_DATA_TIME(String MATCH_DATA_TIME) {
					this.MATCH_DATA_TIME = MATCH_DATA_TIME;
				}

				public void setMATCH_DATE(String MATCH_DATE) {
					this.MATCH_DATE = MATCH_DATE;
				}

				public void setMATCH_STATUS(String MATCH_STATUS) {
					this.MATCH_STATUS = MATCH_STATUS;
				}

				public void setMATCH_TIME(String MATCH_TIME) {
					this.MATCH_TIME = MATCH_TIME;
				}

				public void setPLAY_ID(String PLAY_ID) {
					this.PLAY_ID = PLAY_ID;
				}
			}
		}
	}
}
