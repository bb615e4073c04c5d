/*
 * Models a paged list response with the same envelope of method, service and result
 * code/description strings around a ResultBean of paging counters and a list of entries. Each
 * DataBean row keeps every value, including rates, counts and amounts, as a string, so any numeric
 * use needs parsing by the caller. All types are mutable holders accessed through getters and
 * setters with no derived values.
 */
package com.valrovo.expert.data;

import java.util.List;

/**
 * 获取排行榜接口
 */

public class RankListData {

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
	 * pageInfo and data stay null until set; nothing ties the list length to pageSize or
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
		 * Counters are ints defaulting to 0; startRow, totalPage and the rest are stored as given
		 * and never derived from one another.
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
		 * Row of string fields only; NUM is a String here, unlike the int NUM of
		 * NewBallExpertPlanBean's DataBean, so values cannot be copied between the two without
		 * conversion.
		 */
		public static class DataBean {

			/**
			 * EXPERTS_NAME and EXPERTS_CLASS_CODE start as empty strings, so an unset row returns
			 * "" for them, while every other field apart from isAttention returns null.
			 */
			private String EXPERTS_NAME = "";
			private String EXPERTS_CLASS_CODE = "";
			private String EXPERTS_NICK_NAME;
			private String HEAD_PORTRAIT;
			/**
			 * Rates and amounts from here on are stored as text exactly as set; no parsing, range
			 * check or percentage handling happens in this class.
			 */
			private String LAST_SEVEN_HIT_RATE;
			private String LAST_SEVEN_RADIO_HIT_RATE;
			private String LOTTERY_CLASS_CODE;
			private String NUM;
			private String SALEING_AMOUNT;
			private String TOTALRECOMMEND;

			public String getEXPERTS_CLASS_CODE() {
				return EXPERTS_CLASS_CODE;
			}

			public String getEXPERTS_NAME() {
				return EXPERTS_NAME;
			}

			public String getEXPERTS_NICK_NAME() {
				return EXPERTS_NICK_NAME;
			}

			public String getHEAD_PORTRAIT() {
				return HEAD_PORTRAIT;
			}

			/**
			 * Declared among the getters but behaves like any other field; it starts as "" so
			 * getIsAttention returns null only after setIsAttention is passed null.
			 */
			private String isAttention = "";

			public String getIsAttention() {
				return isAttention;
			}

			public String getLAST_SEVEN_HIT_RATE() {
				return LAST_SEVEN_HIT_RATE;
			}

			public String getLAST_SEVEN_RADIO_HIT_RATE() {
				return LAST_SEVEN_RADIO_HIT_RATE;
			}

			public String getLOTTERY_CLASS_CODE() {
				return LOTTERY_CLASS_CODE;
			}

			public String getNUM() {
				return NUM;
			}

			public String getSALEING_AMOUNT() {
				return SALEING_AMOUNT;
			}

			public String getTOTALRECOMMEND() {
				return TOTALRECOMMEND;
			}

			public void setEXPERTS_CLASS_CODE(String EXPERTS_CLASS_CODE) {
				this.EXPERTS_CLASS_CODE = EXPERTS_CLASS_CODE;
			}

			public void setEXPERTS_NAME(String EXPERTS_NAME) {
				this.EXPERTS_NAME = EXPERTS_NAME;
			}

			public void setEXPERTS_NICK_NAME(String EXPERTS_NICK_NAME) {
				this.EXPERTS_NICK_NAME = EXPERTS_NICK_NAME;
			}

			public void setHEAD_PORTRAIT(String HEAD_PORTRAIT) {
				this.HEAD_PORTRAIT = HEAD_PORTRAIT;
			}

			public void setIsAttention(String isAttention) {
				this.isAttention = isAttention;
			}

			public void setLAST_SEVEN_HIT_RATE(String LAST_SEVEN_HIT_RATE) {
				this.LAST_SEVEN_HIT_RATE = LAST_SEVEN_HIT_RATE;
			}

			public void setLAST_SEVEN_RADIO_HIT_RATE(String LAST_SEVEN_RADIO_HIT_RATE) {
				this.LAST_SEVEN_RADIO_HIT_RATE = LAST_SEVEN_RADIO_HIT_RATE;
			}

			public void setLOTTERY_CLASS_CODE(String LOTTERY_CLASS_CODE) {
				this.LOTTERY_CLASS_CODE = LOTTERY_CLASS_CODE;
			}

			public void setNUM(String NUM) {
				this.NUM = NUM;
			}

			public void setSALEING_AMOUNT(String SALEING_AMOUNT) {
				this.SALEING_AMOUNT = SALEING_AMOUNT;
			}

			public void setTOTALRECOMMEND(String TOTALRECOMMEND) {
				this.TOTALRECOMMEND = TOTALRECOMMEND;
			}
		}
	}
}
