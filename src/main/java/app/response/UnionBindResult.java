/*
 * Parses a JSON array of account bindings into a map keyed by source, each entry holding its
 * source and nickname; status starts at 2 and becomes 1 if any exception occurs.
 */
package app.response;

import com.sylevo.caibo.db.UnionBindBean;

import java.util.HashMap;

import base.BaseBean;
import json.JsonArray;
import json.JsonObject2;

public class UnionBindResult extends BaseBean {

	public int status = 2;
	public String message = "";
	HashMap<String, UnionBindBean> bindMap;

	public static UnionBindResult parse(String json) {
		UnionBindResult result = new UnionBindResult();
		try {
			JsonArray array = new JsonArray(json);
			int size = array.length();

			if (size != 0) {
				for (int i = 0; i < size; i++) {
					JsonObject2 binObject = array.getJsonObject(i);
					UnionBindBean unionBean = new UnionBindBean(binObject.optString("SOURCE"), binObject.optString("NICKNAME"));
					// Entries with the same source replace one another, so the last one in the
					// array wins.
					result.getBindMap().put(unionBean.getSource(), unionBean);
				}
			}
		} catch (Exception e) {
			// Marks failure; status stays 2 on success, including for an empty array.
			result.status = 1;
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Creates the map on first access, so through this getter it is never null, even when nothing
	 * was parsed.
	 */
	public HashMap<String, UnionBindBean> getBindMap() {
		if (bindMap == null)
			bindMap = new HashMap<String, UnionBindBean>();
		return bindMap;
	}
}
