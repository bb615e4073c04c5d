/*
 * Parses a live-score JSON response into flat string fields. It reads refreshtime (defaulting to
 * 10), the per-period and summary scores from the nested action object, and the match details from
 * the top level. Missing strings become empty, except the three added-time scores, which stay null
 * when their keys are absent. A JsonException is logged, and the object is returned with only the
 * fields set before it.
 */
package com.sylevo.caipiao.data;

import json.JsonException;
import json.JsonObject2;

import java.io.Serializable;

public class MatchScoreInfo implements Serializable {
	public int refreshTime;
	public String firstScore;
	public String secondScore;
	public String thirdScore;
	public String fourthScore;
	public String addTime1;
	public String addTime2;
	public String addTime3;
	public String diffScore;// 分差
	public String totalScore;// 总分
	public String resultScore;
	public String actionText;
	public String sp;
	public String league;
	public String matchTime;
	public String matchNo;
	public String hostName;
	public String guestName;
	public String hostScore;
	public String guestScore;
	public String playId;
	public String state;
	public String status;

	public static MatchScoreInfo parse(String resp) {

		MatchScoreInfo result = new MatchScoreInfo();
		try {
			JsonObject2 json = new JsonObject2(resp);
			result.refreshTime = json.optInt("refreshtime", 10);

			// Scores come from the nested action object, while names, ids and state come from the
			// top-level object; the two groups use different key sets.
			JsonObject2 jAction = json.getJsonObject("action");
			result.firstScore = jAction.optString("firstscore", "");
			result.secondScore = jAction.optString("secondscore", "");
			result.thirdScore = jAction.optString("thirdscore", "");
			result.fourthScore = jAction.optString("fourthscore", "");
			result.diffScore = jAction.optString("fencha", "");
			result.totalScore = jAction.optString("zongfen", "");
			result.resultScore = jAction.optString("yszf", "");
			result.actionText = jAction.optString("actiontxt", "");
			// The has() guards leave the added-time fields null rather than empty when a key is
			// missing, so absent and blank can be told apart.
			if (jAction.has("addtimescore1"))
			    result.addTime1 = jAction.optString("addtimescore1", "");
			if (jAction.has("addtimescore2"))
			    result.addTime2 = jAction.optString("addtimescore2", "");
			if (jAction.has("addtimescore3"))
			    result.addTime3 = jAction.optString("addtimescore3", "");
			result.sp = json.optString("sp", "");
			result.league = json.optString("liansainame", "");
			result.matchTime = json.optString("matchStartTime", "");
			result.matchNo = json.optString("matchNo", "");
			result.hostName = json.optString("hostName", "");
			result.guestName = json.optString("guestName", "");
			// JSON keys are case-sensitive, so the capital H and G in Hostscore and Guestscore
			// must match the server exactly.
			result.hostScore = json.optString("Hostscore", "");
			result.guestScore = json.optString("Guestscore", "");
			result.playId = json.optString("playId", "");
			result.state = json.optString("state", "");
			result.status = json.optString("status", "");

		} catch (JsonException e) {
			e.printStackTrace();
		}

		return result;
	}
}
