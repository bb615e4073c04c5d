/*
 * Parses a JSON match list. It reads refreshtime (defaulting to 10) and turns each entry of
 * matchList into a Match via Match.parseMatch with true. A JsonException is logged, and the
 * response is returned with the matches parsed before it.
 */
package com.sylevo.caipiao.data;

import com.sylevo.caibo.db.Match;

import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchListResponse implements Serializable {
	public int refreshTime;
	public ArrayList<Match> matches;

	public MatchListResponse() {
		matches = new ArrayList<Match>();
	}

	public static MatchListResponse parse(String resp) {
		MatchListResponse result = new MatchListResponse();

		try {
			JsonObject2 json = new JsonObject2(resp);

			result.refreshTime = json.optInt("refreshtime", 10);

			JsonArray jMatches = json.getJsonArray("matchList");
			int count = jMatches.length();
			Match[] matches = new Match[count];

			for (int i = 0; i < count; i++) {
				// Each entry is cast to JsonObject2, so a non-object entry throws
				// ClassCastException, which the catch does not handle.
				JsonObject2 jMatch = (JsonObject2) jMatches.get(i);
				Match match = Match.parseMatch(jMatch, true);
				result.matches.add(match);
			}

		} catch (JsonException e) {
			e.printStackTrace();
		}

		return result;
	}
}
