/*
 * Turns a JSON array into a FlowList: each element becomes one FlowListItem filled from its
 * operater, goodsname, setCode, areaCode and grade keys, in array order.
 */
package app.response;

import com.sylevo.caibo.db.FlowListItem;

import java.util.ArrayList;
import java.util.List;

import base.BaseBean;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class FlowList extends BaseBean {

	public List<FlowListItem> items = new ArrayList<FlowListItem>();

	public int count = 0;

	public static FlowList parse(String json) {
		FlowList rtl = new FlowList();
		try {
			JsonArray al = new JsonArray(json);
			// count is the array length and is set before the loop, so it keeps that value even if
			// a later element fails and fewer items were added.
			rtl.count = al.length();
			JsonObject2 obj;
			FlowListItem item;
			for (int i = 0; i < rtl.count; i++) {
				obj = al.getJsonObject(i);
				item = new FlowListItem();
				item.setFlowType(obj.getString("operater"));
				item.setName(obj.getString("goodsname"));
				item.setSetCode(obj.getString("setCode"));
				item.setAreaCode(obj.getString("areaCode"));
				item.setGrade(obj.getString("grade"));
				rtl.items.add(item);
			}
		} catch (JsonException e) {
			// A JsonException stops the loop; the items already added and count are kept and
			// returned.
			e.printStackTrace();
		}
		return rtl;
	}
}
