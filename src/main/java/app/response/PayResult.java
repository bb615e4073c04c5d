/*
 * Parses a payment reply into status, msg, description and order id, each with an empty-string
 * fallback; a JsonException leaves the fields not yet read null.
 */
package app.response;

import base.BaseBean;
import json.JsonException;
import json.JsonObject2;

public class PayResult extends BaseBean {

	public String	status;
	public String	msg;
	public String	description;
	public String	orderId;

	public static PayResult parse(String json) {
		PayResult rtl = new PayResult();
		try {
			JsonObject2 o = new JsonObject2(json);
			rtl.status = o.optString("status", "");
			rtl.msg = o.optString("msg", "");
			// The description is read from the despression key and the order id from orderid.
			rtl.description = o.optString("despression", "");
			rtl.orderId = o.optString("orderid", "");
		} catch (JsonException e) {
			e.printStackTrace();
		}
		return rtl;
	}

}
