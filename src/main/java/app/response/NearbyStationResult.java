/*
 * Parses a nearby-stations response: top-level status, msg and sysTime, then each merchantList
 * element into a NearbyStation with string fields and a float average score. A missing list gives
 * an empty stations list; a JsonException leaves stations holding the entries read so far, or null
 * if it comes before the list is created.
 */
package app.response;

import com.sylevo.caibo.db.NearbyStation;

import java.util.ArrayList;

import base.BaseBean;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class NearbyStationResult extends BaseBean {

	public ArrayList<NearbyStation>	stations;
	public String					status	= "";
	public String					msg		= "";
	public String					sysTime	= "";

	public static NearbyStationResult parse(String json) {
		NearbyStationResult rtl = new NearbyStationResult();
		try {
			JsonObject2 o = new JsonObject2(json);
			rtl.status = o.optString("status", null);
			rtl.msg = o.optString("msg", null);
			rtl.sysTime = o.optString("sysTime", null);

			JsonArray list = o.optJsonArray("merchantList");

			NearbyStation station;

			rtl.stations = new ArrayList<NearbyStation>();

			// The null test sits in the loop condition, so a missing merchantList just skips the
			// loop.
			for (int i = 0; list != null && i < list.length(); i++) {

				// Reuses o for each element; the top-level object is not needed once merchantList
				// has been read.
				o = list.optJsonObject(i);
				station = new NearbyStation();

				station.setMerchant_no(o.optString("merchant_no", ""));
				station.setAddress(o.optString("address", ""));
				station.setPhone(o.optString("phone", ""));
				station.setMerchant_username(o.optString("merchant_name", ""));
				station.setUsername(o.optString("username", ""));
				station.setLatitude_longitude(o.optString("latitude_longitude", ""));
				station.setDistance(o.optString("distance", ""));
				station.setSwitchs(o.optString("switchs", ""));
				station.setLotteryType(o.optString("lotteryType", ""));
				try {
					// Parsed in its own try so that a bad score affects only this field: "4.5"
					// gives 4.5f, while an empty or non-numeric value throws
					// NumberFormatException, leaving the score unset, and the station is still
					// added.
					station.setAvgscore(Float.parseFloat(o.optString("avgscore", "")));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}

				rtl.stations.add(station);
			}

		} catch (JsonException e) {
			e.printStackTrace();
		}
		return rtl;
	}
}
