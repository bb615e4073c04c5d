/*
 * Reads status and msg with getString; on a JsonException the object is returned with whichever
 * fields were set, the rest null.
 */
package app.response;

import base.BaseBean;
import json.JsonException;
import json.JsonObject2;

public class StatusResult extends BaseBean {

	public String	status;
	public String	msg;

	public static StatusResult parse(String json) {
		StatusResult rtl = new StatusResult();
		try {
			JsonObject2 o = new JsonObject2(json);
			rtl.status = o.getString("status");
			rtl.msg = o.getString("msg");
		} catch (JsonException e) {
			e.printStackTrace();
		}
		return rtl;
	}
}
