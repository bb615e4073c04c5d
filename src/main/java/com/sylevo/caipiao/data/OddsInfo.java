/*
 * Parses a match-odds JSON response into three pairs of string maps and flat score and match
 * fields. The pairs are europe, asian and over_down, each with a matching _change object. Each
 * odds object is copied key by key with getString, so the maps hold whatever keys the server
 * sends. Parsing runs in a fixed order (odds maps, then action scores, then top-level fields), and
 * a JsonException stops it at that point. Earlier fields then stay filled, later ones stay null,
 * and the object is still returned. Unlike MatchScoreInfo, refreshtime is not read here.
 */
package com.sylevo.caipiao.data;

import json.JsonException;
import json.JsonObject2;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;

public class OddsInfo implements Serializable {
	public String firstScore;
	public String secondScore;
	public String thirdScore;
	public String fourthScore;
	public String diffScore;// 分差
	public String totalScore;// 总分
	public String expectScore;
	public String actionText;
	public String sp;
	public String league;
	public String startTime;
	public String matchNo;
	public String hostName;
	public String guestName;
	public String hostScore;
	public String guestScore;
	public String hostFlag;
	public String guestFlag;
	public String status;
	public String playId;
	public String state;
	public String addTime1;
	public String addTime2;
	public String addTime3;
	/**
	 * All six maps are created in the constructor, so they are never null; a map is only empty if
	 * parsing stopped before it was filled.
	 */
	public HashMap<String, String> europeOdds;
	public HashMap<String, String> europeOddsChange;
	public HashMap<String, String> overDownOdds;
	public HashMap<String, String> overDownOddsChange;
	public HashMap<String, String> asianOdds;
	public HashMap<String, String> asianOddsChange;

	public OddsInfo() {
		europeOdds = new HashMap<String, String>();
		europeOddsChange = new HashMap<String, String>();
		overDownOdds = new HashMap<String, String>();
		overDownOddsChange = new HashMap<String, String>();
		asianOdds = new HashMap<String, String>();
		asianOddsChange = new HashMap<String, String>();
	}
	
	public static OddsInfo parse(String resp){
		
		OddsInfo result = new OddsInfo();
		try {
			JsonObject2 json = new JsonObject2(resp);
			
			JsonObject2 jEurope = json.getJsonObject("europe");
			// keys() returns a raw Enumeration, so each key is cast to String. HashMap keeps no
			// order, so the JSON key order is lost.
			Enumeration europeKeys = jEurope.keys();
			while(europeKeys.hasMoreElements()) {
				String key = (String)europeKeys.nextElement();
				result.europeOdds.put(key, jEurope.getString(key));
			}
			
			// Each _change object is read on its own, so its keys need not match those of the base
			// map.
			JsonObject2 jEuropeChange = json.getJsonObject("europe_change");
			Enumeration europe_Keys = jEuropeChange.keys();
			while(europe_Keys.hasMoreElements()) {
				String key = (String)europe_Keys.nextElement();
				result.europeOddsChange.put(key, jEuropeChange.getString(key));
			}
			
			JsonObject2 jAsian = json.getJsonObject("asian");
			Enumeration asianKeys = jAsian.keys();
			while(asianKeys.hasMoreElements()) {
				String key = (String)asianKeys.nextElement();
				result.asianOdds.put(key, jAsian.getString(key));
			}
			
			JsonObject2 jAsianChange = json.getJsonObject("asian_change");
			Enumeration asianKeys_Change = jAsianChange.keys();
			while(asianKeys_Change.hasMoreElements()) {
				String key = (String)asianKeys_Change.nextElement();
				result.asianOddsChange.put(key, jAsianChange.getString(key));
			}
			
			// over_down is read after asian, so a failure in either asian object leaves both
			// over_down maps empty.
			JsonObject2 jOverDown = json.getJsonObject("over_down");
			Enumeration overDownKeys = jOverDown.keys();
			while(overDownKeys.hasMoreElements()) {
				String key = (String)overDownKeys.nextElement();
				result.overDownOdds.put(key, jOverDown.getString(key));
			}
			
			JsonObject2 jOverDown_Change = json.getJsonObject("over_down_change");
			Enumeration overDownKeys_Change = jOverDown_Change.keys();
			while(overDownKeys_Change.hasMoreElements()) {
				String key = (String)overDownKeys_Change.nextElement();
				result.overDownOddsChange.put(key, jOverDown_Change.getString(key));
			}
			
			// yszf goes into expectScore here, whereas MatchScoreInfo stores the same key as
			// resultScore.
			JsonObject2 jAction = json.getJsonObject("action");
			result.firstScore = jAction.optString("firstscore", "");
			result.secondScore = jAction.optString("secondscore", "");
			result.thirdScore = jAction.optString("thirdscore", "");
			result.fourthScore = jAction.optString("fourthscore", "");
			result.diffScore = jAction.optString("fencha", "");
			result.totalScore = jAction.optString("zongfen", "");
			result.expectScore = jAction.optString("yszf", "");
			result.actionText = jAction.optString("actiontxt", "");
			// The added-time scores stay null rather than empty when their key is missing, so
			// absent and blank can be told apart.
			if(jAction.has("addtimescore1"))
			    result.addTime1 = jAction.optString("addtimescore1", "");
			if(jAction.has("addtimescore2"))
			    result.addTime2 = jAction.optString("addtimescore2", "");
			if(jAction.has("addtimescore3"))
			    result.addTime3 = jAction.optString("addtimescore3", "");

			result.sp = json.optString("sp", "");
			result.league = json.optString("liansainame", "");
			result.startTime = json.optString("matchStartTime", "");
			result.matchNo = json.optString("matchNo", "");
			result.hostName = json.optString("hostName", "");
			result.guestName = json.optString("guestName", "");
			// Keys must match exactly, including the capital H and G in Hostscore and Guestscore.
			result.hostScore = json.optString("Hostscore", "");
			result.guestScore = json.optString("Guestscore", "");
			result.playId = json.optString("playId", "");
			// hostFlag and guestFlag are the top-level fields this class reads beyond those in
			// MatchScoreInfo.
			result.hostFlag= json.optString("hostflg","");
			result.guestFlag = json.optString("guestflg","");
			result.state = json.optString("state", "");
			result.status = json.optString("status", "");
			
		} catch(JsonException e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
