/*
 * Models another paged list response with the same envelope of method, service and result
 * code/description strings around a ResultBean that pairs paging counters with a list of entries.
 * Here each DataBean holds only string fields for codes, names, an introduction, image references
 * and a source. All classes are mutable holders read and written through getters and setters, with
 * no derived values or checks.
 */
package com.valrovo.expert.data;

import java.util.List;

/**
 * The nested types share names with those in NewBallExpertPlanBean but are separate classes, so
 * instances cannot be passed between the two.
 */
public class NewExpertTypesBean {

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
	 * Neither pageInfo nor data is created by default, so both read as null until set.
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
		 * Same five int counters as the other paging holders, each defaulting to 0 and never
		 * checked against one another.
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
		 * Mixes camelCase fields such as expertsClassCode with underscore fields such as
		 * experts_name; each getter and setter follows its field's exact spelling, so renaming a
		 * field also changes its accessor names.
		 */
		public static class DataBean {

			private String expertsClassCode;
			private String experts_introduction;
			private String experts_name;
			private String experts_nick_name;
			private String head_portrait;
			private String labelPic;
			private String lotteryClassCode;
			/**
			 * source is a string here, while NewBallExpertPlanBean keeps SOURCE as an int.
			 */
			private String source;

			public String getExpertsClassCode() {
				return expertsClassCode;
			}

			public String getExperts_introduction() {
				return experts_introduction;
			}

			public String getExperts_name() {
				return experts_name;
			}

			public String getExperts_nick_name() {
				return experts_nick_name;
			}

			public String getHead_portrait() {
				return head_portrait;
			}

			public String getLabelPic() {
				return labelPic;
			}

			public String getLotteryClassCode() {
				return lotteryClassCode;
			}

			public String getSource() {
				return source;
			}

			public void setExpertsClassCode(String expertsClassCode) {
				this.expertsClassCode = expertsClassCode;
			}

			public void setExperts_introduction(String experts_introduction) {
				this.experts_introduction = experts_introduction;
			}

			public void setExperts_name(String experts_name) {
				this.experts_name = experts_name;
			}

			public void setExperts_nick_name(String experts_nick_name) {
				this.experts_nick_name = experts_nick_name;
			}

			public void setHead_portrait(String head_portrait) {
				this.head_portrait = head_portrait;
			}

			public void setLabelPic(String labelPic) {
				this.labelPic = labelPic;
			}

			public void setLotteryClassCode(String lotteryClassCode) {
				this.lotteryClassCode = lotteryClassCode;
			}

			public void setSource(String source) {
				this.source = source;
			}
		}
	}
}
