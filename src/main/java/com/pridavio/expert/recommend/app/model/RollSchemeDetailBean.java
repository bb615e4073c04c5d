/*
 * Holds the response for one rolling recommendation's detail: the service and method names, a
 * result code and description, and a nested result bean. The nested bean describes the match, the
 * handicap and 1X2 odds at three moments, the expert, and the recommendation with its result. Both
 * classes are Serializable and only store values, with plain getters and setters and no checks.
 * The outer bean creates its result eagerly, so a freshly built instance already has an empty
 * detail object to fill.
 */
package com.pridavio.expert.recommend.app.model;

import java.io.Serializable;

/**
 * 滚动推荐方案详情
 */
public class RollSchemeDetailBean implements Serializable {
	
	/**
	 * Stored with the result code exactly as received; no method in the class reads or checks
	 * them.
	 */
	private String methodName;
	private String serviceName;
	private String resultCode;
	private String resultDesc;
	/**
	 * Created when the bean is created, so getResult returns a usable empty detail until setResult
	 * replaces it. Passing null to setResult removes that guarantee.
	 */
	private RollSchemeDetailBean.RollSchemeResultBean result = new RollSchemeDetailBean.RollSchemeResultBean();
	
	public String getMethodName() {
		return methodName;
	}
	public RollSchemeDetailBean.RollSchemeResultBean getResult() {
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
	public void setResult(RollSchemeDetailBean.RollSchemeResultBean result) {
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
	 * Static nested, so it carries no outer-instance reference and can be serialized on its own.
	 * It has only the implicit no-arg constructor. Neither class declares a serialVersionUID, so
	 * the runtime derives one from the class structure, and adding or removing fields changes it.
	 */
	public static class RollSchemeResultBean implements Serializable {

		private String dayOfWeek;//星期编号
		private String leagueName;//联赛名称
		private String matchTime;//比赛时间
		/**
		 * An int unlike the other match fields, so an unset status reads as 0 and cannot be told
		 * apart from a status sent as 0.
		 */
		private int matchStatus;//比赛状态
		private String homeName;//主队名称
		private String awayName;//客队名称
		/**
		 * Scores are Strings that start as null, so callers parse them before any arithmetic and
		 * must handle a match with no score yet.
		 */
		private String homeScore;
		private String awayScore;
		//让球之前
		private String hostRqBefore;//主队让球
		private String oddsBeforeHomeWin;//1X2主胜赔率 之前 
		private String oddsBeforeAwayWin;//1X2客胜赔率 之前 
		//让球之后
		private String hostRqNew;//主队让球   之后
		private String oddsNewHomeWin;//1X2主胜赔率  之后
		private String oddsNewAwayWin;//1X2客胜赔率    之后
		//公布时
		private String hostRqRelease;//主队让球 公布 
		private String oddsReleaseHomeWin;//1X2主胜赔率 公布 
		private String oddsReleaseAwayWin;//1X2客胜赔率   公布 
		/**
		 * Expert name, nickname, portrait and star sit on each detail record rather than in a
		 * separate expert object, so every detail carries its own copy.
		 */
		private String expertName;//专家姓名
		private String expertNickName;//专家昵称
		private String headPortrait;//头像
		/**
		 * An unset star reads as 0, the same as in RankingExpertBean.ExpertInfo.
		 */
		private int star;//星级
		private String recommendExplain;//专家推荐理由
		/**
		 * A String like matchTime; no format is enforced here, so callers parse it themselves.
		 */
		private String releaseTime;//推荐发布时间

		private String recommendContent;//推荐内容
		/**
		 * Kept as free text, separate from matchStatus, so a recommendation's result can be stored
		 * whatever the match state is.
		 */
		private String recommendStatus;//推荐结果


		/**
		 * Minutes are held as a String, so callers convert them before comparing times or doing
		 * arithmetic.
		 */
		private String hasBeenMinutes;//赛前时间,分钟



		public String getAwayName() {
			return awayName;
		}

		public String getAwayScore() {
			return awayScore;
		}

		public String getDayOfWeek() {
			return dayOfWeek;
		}

		public String getExpertName() {
			return expertName;
		}

		public String getExpertNickName() {
			return expertNickName;
		}

		public String getHasBeenMinutes() {
			return hasBeenMinutes;
		}

		public String getHeadPortrait() {
			return headPortrait;
		}

		public String getHomeName() {
			return homeName;
		}

		public String getHomeScore() {
			return homeScore;
		}

		public String getHostRqBefore() {
			return hostRqBefore;
		}

		public String getHostRqNew() {
			return hostRqNew;
		}

		public String getHostRqRelease() {
			return hostRqRelease;
		}

		public String getLeagueName() {
			return leagueName;
		}

		public int getMatchStatus() {
			return matchStatus;
		}

		public String getMatchTime() {
			return matchTime;
		}

		public String getOddsBeforeAwayWin() {
			return oddsBeforeAwayWin;
		}

		public String getOddsBeforeHomeWin() {
			return oddsBeforeHomeWin;
		}

		public String getOddsNewAwayWin() {
			return oddsNewAwayWin;
		}

		public String getOddsNewHomeWin() {
			return oddsNewHomeWin;
		}

		public String getOddsReleaseAwayWin() {
			return oddsReleaseAwayWin;
		}

		public String getOddsReleaseHomeWin() {
			return oddsReleaseHomeWin;
		}

		public String getRecommendContent() {
			return recommendContent;
		}

		public String getRecommendExplain() {
			return recommendExplain;
		}

		public String getRecommendStatus() {
			return recommendStatus;
		}

		public String getReleaseTime() {
			return releaseTime;
		}

		public int getStar() {
			return star;
		}

		public void setAwayName(String awayName) {
			this.awayName = awayName;
		}

		public void setAwayScore(String awayScore) {
			this.awayScore = awayScore;
		}

		public void setDayOfWeek(String dayOfWeek) {
			this.dayOfWeek = dayOfWeek;
		}

		public void setExpertName(String expertName) {
			this.expertName = expertName;
		}

		public void setExpertNickName(String expertNickName) {
			this.expertNickName = expertNickName;
		}

		public void setHasBeenMinutes(String hasBeenMinutes) {
			this.hasBeenMinutes = hasBeenMinutes;
		}

		public void setHeadPortrait(String headPortrait) {
			this.headPortrait = headPortrait;
		}

		public void setHomeName(String homeName) {
			this.homeName = homeName;
		}

		public void setHomeScore(String homeScore) {
			this.homeScore = homeScore;
		}

		public void setHostRqBefore(String hostRqBefore) {
			this.hostRqBefore = hostRqBefore;
		}

		public void setHostRqNew(String hostRqNew) {
			this.hostRqNew = hostRqNew;
		}

		public void setHostRqRelease(String hostRqRelease) {
			this.hostRqRelease = hostRqRelease;
		}

		public void setLeagueName(String leagueName) {
			this.leagueName = leagueName;
		}

		public void setMatchStatus(int matchStatus) {
			this.matchStatus = matchStatus;
		}

		public void setMatchTime(String matchTime) {
			this.matchTime = matchTime;
		}

		public void setOddsBeforeAwayWin(String oddsBeforeAwayWin) {
			this.oddsBeforeAwayWin = oddsBeforeAwayWin;
		}

		public void setOddsBeforeHomeWin(String oddsBeforeHomeWin) {
			this.oddsBeforeHomeWin = oddsBeforeHomeWin;
		}

		public void setOddsNewAwayWin(String oddsNewAwayWin) {
			this.oddsNewAwayWin = oddsNewAwayWin;
		}

		public void setOddsNewHomeWin(String oddsNewHomeWin) {
			this.oddsNewHomeWin = oddsNewHomeWin;
		}

		public void setOddsReleaseAwayWin(String oddsReleaseAwayWin) {
			this.oddsReleaseAwayWin = oddsReleaseAwayWin;
		}

		public void setOddsReleaseHomeWin(String oddsReleaseHomeWin) {
			this.oddsReleaseHomeWin = oddsReleaseHomeWin;
		}

		public void setRecommendContent(String recommendContent) {
			this.recommendContent = recommendContent;
		}

		public void setRecommendExplain(String recommendExplain) {
			this.recommendExplain = recommendExplain;
		}

		public void setRecommendStatus(String recommendStatus) {
			this.recommendStatus = recommendStatus;
		}

		public void setReleaseTime(String releaseTime) {
			this.releaseTime = releaseTime;
		}

		public void setStar(int star) {
			this.star = star;
		}

	}
}
