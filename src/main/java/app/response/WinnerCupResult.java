/*
 * Parses a bonus-winners response: code and msg, then each bonusUserList element into a WinnerCup
 * with date, nickname, amount and flag number as strings. state starts at 2 and is set to 1 when
 * any exception is caught, including one from a missing list.
 */
package app.response;

import com.sylevo.caibo.db.WinnerCup;

import java.util.ArrayList;

import base.BaseBean;
import json.JsonArray;
import json.JsonObject2;

public class WinnerCupResult extends BaseBean {

	public String code, msg;
	public int state = 2;
	public ArrayList<WinnerCup> bonusUsers;

	public static WinnerCupResult parse(String json) {

		WinnerCupResult winnerCupResult = new WinnerCupResult();
		try {
			JsonObject2 jobject = new JsonObject2(json);
			winnerCupResult.code = jobject.optString("code", null);
			winnerCupResult.msg = jobject.optString("msg", null);
			JsonArray jarray = jobject.optJsonArray("bonusUserList");

			// Created before the loop, so after a failure inside the loop it holds the entries
			// read so far.
			winnerCupResult.bonusUsers = new ArrayList<WinnerCup>();
			WinnerCup winnerCup;
			for (int i = 0; i < jarray.length(); i++) {

				JsonObject2 jojbect = jarray.optJsonObject(i);
				winnerCup = new WinnerCup();
				winnerCup.date = jojbect.optString("date", null);
				winnerCup.nickName = jojbect.optString("nickName", null);
				winnerCup.bonusAmount = jojbect.optString("bonusAmount", null);
				winnerCup.flagNum = jojbect.optString("flagNum", null);
				winnerCupResult.bonusUsers.add(winnerCup);
			}
		} catch (Exception e) {
			winnerCupResult.state = 1;
			e.printStackTrace();
		}
		return winnerCupResult;
	}

}
