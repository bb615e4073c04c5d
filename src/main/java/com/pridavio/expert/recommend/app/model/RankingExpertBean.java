/*
 * Holds one page of an expert ranking response: a result code and description, plus a Data object
 * that carries page info and a list of ExpertInfo rows. The classes only store values; no method
 * computes, checks or converts anything. Data and ExpertInfo are static nested classes, and each
 * takes its RankingExpertBean owner in its constructor and keeps it in a final field. To fill a
 * bean, create the outer object first, build Data and ExpertInfo instances from it, then attach
 * the list to Data and Data to the outer bean with the setters.
 */
package com.pridavio.expert.recommend.app.model;


import java.util.List;

/**
 * 专家排行榜bean实体
 */
public class RankingExpertBean {
	
	/**
	 * The code is kept as received and nothing here checks it, so callers decide which codes mean
	 * success.
	 */
	private String resultCode;     //返回码
	private String resultDesc;  //返回信息
	/**
	 * Null until setResult is called, because no default Data is created, so callers must
	 * null-check getResult.
	 */
	private RankingExpertBean.Data result;   //返回结果集
	
	public RankingExpertBean.Data getResult() {
		return result;
	}
	public String getResultCode() {
		return resultCode;
	}
	public String getResultDesc() {
		return resultDesc;
	}
	public void setResult(RankingExpertBean.Data result) {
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
		// Built by string concatenation, so a null result prints as "null" and a present one uses
		// Data's own toString.
		return "MyAttentionItemBean{" +
				"resultCode='" + resultCode + '\'' +
				", resultDesc='" + resultDesc + '\'' +
				", result=" + result +
				'}';
	}

	/**
	 * Static nested, so it has no hidden link to an outer instance, and the owner field holds that
	 * link instead. There is no no-arg constructor, so every Data must be given its owner when it
	 * is created.
	 */
	public static class Data {
	
		/**
		 * Final and package-private, so it is set once in the constructor. None of Data's methods
		 * read it, and toString leaves it out.
		 */
		final RankingExpertBean owner;
	
		private PageInfo pageInfo;
		/**
		 * Null until setData is called. The list is stored as passed, not copied, so later changes
		 * through the caller's reference show up here.
		 */
		private List<RankingExpertBean.ExpertInfo> data;
	
		public Data(RankingExpertBean owner){
			this.owner = owner;
		}
	
		public List<RankingExpertBean.ExpertInfo> getData() {
			return data;
		}
		public PageInfo getPageInfo() {
			return pageInfo;
		}
		public void setData(List<RankingExpertBean.ExpertInfo> data) {
			this.data = data;
		}
		public void setPageInfo(PageInfo pageInfo) {
			this.pageInfo = pageInfo;
		}
		@Override
		public String toString() {
			return "Data{" +
					"pageInfo=" + pageInfo +
					", data=" + data +
					'}';
		}
	}

	/**
	 * One ranked expert's row. Like Data, it has no no-arg constructor and needs its owner at
	 * creation.
	 */
	public static class ExpertInfo {
	
		final RankingExpertBean owner;
	
		public ExpertInfo(RankingExpertBean owner){
			this.owner = owner;
			// This gives getLotteyClassCode an empty string rather than null until the setter
			// runs. Every other String field starts as null.
			this.lotteryClassCode = "";
		}

		/**
		 * Ranks, hit rates, counts and popularity are all Strings, so callers must parse them
		 * before comparing or sorting. A non-numeric value is stored unchanged.
		 */
		private String continuousHit;  //连续命中
		private String currentRank;  //查询期数排名
		private String expertsClassCode;  //专家擅长彩种
		private String expertsIntroduction;  //专家简介
		private String expertsName;  //专家姓名
		private String expertsNickName;  //专家昵称
		private String headPortait;    //头像
		private String heat;  //人气
		private String lastRank;  //上一期排名
		private String radioRecommend;
		private String radioRecommendHitRate;  //胜率
		private String rewardRate;
		private String source;  //数据来源
		/**
		 * The only numeric field, so it reads 0 until setStar is called.
		 */
		private int star;  //星级
		private String totalHitRate;  //命中率

		private String totalRecommend;  //总单数
		private String lotteryClassCode;//彩种编号


		public String getContinuousHit() {
			return continuousHit;
		}

		public String getCurrentRank() {
			return currentRank;
		}

		public String getExpertsClassCode() {
			return expertsClassCode;
		}

		public String getExpertsIntroduction() {
			return expertsIntroduction;
		}

		public String getExpertsName() {
			return expertsName;
		}

		public String getExpertsNickName() {
			return expertsNickName;
		}

		public String getHeadPortait() {
			return headPortait;
		}

		public String getHeat() {
			return heat;
		}

		public String getLastRank() {
			return lastRank;
		}

		/**
		 * The accessors for lotteryClassCode are spelled getLotteyClassCode and
		 * setLotteyClassCode, so callers, and any mapping that goes by accessor names, must use
		 * that spelling.
		 */
		public String getLotteyClassCode() {
			return lotteryClassCode;
		}

		public String getRadioRecommend() {
			return radioRecommend;
		}

		public String getRadioRecommendHitRate() {
			return radioRecommendHitRate;
		}

		public String getRewardRate() {
			return rewardRate;
		}

		public String getSource() {
			return source;
		}

		public int getStar() {
			return star;
		}

		public String getTotalHitRate() {
			return totalHitRate;
		}

		public String getTotalRecommend() {
			return totalRecommend;
		}

		public void setContinuousHit(String continuousHit) {
			this.continuousHit = continuousHit;
		}

		public void setCurrentRank(String currentRank) {
			this.currentRank = currentRank;
		}

		public void setExpertsClassCode(String expertsClassCode) {
			this.expertsClassCode = expertsClassCode;
		}

		public void setExpertsIntroduction(String expertsIntroduction) {
			this.expertsIntroduction = expertsIntroduction;
		}

		public void setExpertsName(String expertsName) {
			this.expertsName = expertsName;
		}

		public void setExpertsNickName(String expertsNickName) {
			this.expertsNickName = expertsNickName;
		}

		public void setHeadPortait(String headPortait) {
			this.headPortait = headPortait;
		}

		public void setHeat(String heat) {
			this.heat = heat;
		}

		public void setLastRank(String lastRank) {
			this.lastRank = lastRank;
		}

		public void setLotteyClassCode(String lotteryClassCode) {
			this.lotteryClassCode = lotteryClassCode;
		}

		public void setRadioRecommend(String radioRecommend) {
			this.radioRecommend = radioRecommend;
		}

		public void setRadioRecommendHitRate(String radioRecommendHitRate) {
			this.radioRecommendHitRate = radioRecommendHitRate;
		}

		public void setRewardRate(String rewardRate) {
			this.rewardRate = rewardRate;
		}

		public void setSource(String source) {
			this.source = source;
		}

		public void setStar(int star) {
			this.star = star;
		}

		public void setTotalHitRate(String totalHitRate) {
			this.totalHitRate = totalHitRate;
		}

		public void setTotalRecommend(String totalRecommend) {
			this.totalRecommend = totalRecommend;
		}

		@Override
		public String toString() {
			// Covers every field except owner and lotteryClassCode. The int star is printed
			// between quotes like the String fields.
			return "ExpertInfo{" +
					"radioRecommendHitRate='" + radioRecommendHitRate + '\'' +
					", totalRecommend='" + totalRecommend + '\'' +
					", radioRecommend='" + radioRecommend + '\'' +
					", currentRank='" + currentRank + '\'' +
					", star='" + star + '\'' +
					", expertsClassCode='" + expertsClassCode + '\'' +
					", heat='" + heat + '\'' +
					", expertsName='" + expertsName + '\'' +
					", expertsIntroduction='" + expertsIntroduction + '\'' +
					", continuousHit='" + continuousHit + '\'' +
					", headPortait='" + headPortait + '\'' +
					", source='" + source + '\'' +
					", expertsNickName='" + expertsNickName + '\'' +
					", rewardRate='" + rewardRate + '\'' +
					", lastRank='" + lastRank + '\'' +
					", totalHitRate='" + totalHitRate + '\'' +
					'}';
		}
	}
}
