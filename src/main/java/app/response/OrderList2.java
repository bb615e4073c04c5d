/*
 * Parses an order-list response: phone and complaints at the top level, and each list element into
 * a MyOrder with an int id and string fields. Any exception, JSON or otherwise, is caught, so the
 * result may be partly filled.
 */
package app.response;

import com.sylevo.caibo.db.MyOrder;

import java.util.ArrayList;

import base.BaseBean;
import json.JsonArray;
import json.JsonObject2;

public class OrderList2 extends BaseBean {

	public String				phone, complaints;
	public ArrayList<MyOrder>	orders;

	public static OrderList2 parse(String json) {
		OrderList2 orderList2 = new OrderList2();

		try {
			JsonObject2 vObject2 = new JsonObject2(json);
			orderList2.phone = vObject2.optString("phone", null);
			orderList2.complaints = vObject2.optString("complaints", null);

			JsonArray orderArray = vObject2.optJsonArray("list");

			orderList2.orders = new ArrayList<MyOrder>();
			// If list is absent and orderArray is null, this call throws; the broad catch below
			// absorbs it and orders stays empty but non-null.
			for (int i = 0; i < orderArray.length(); i++) {

				JsonObject2 orderObject = orderArray.optJsonObject(i);
				MyOrder order = new MyOrder();
				// id is the only numeric field, with 0 as its fallback.
				order.id = orderObject.optInt("id", 0);
				order.orderId = orderObject.optString("orderId", null);
				order.status = orderObject.optString("status", null);
				order.status_m = orderObject.optString("status_m", null);
				order.discription = orderObject.optString("discription", null);
				order.merchant_no = orderObject.optString("merchant_no", null);
				order.m_phone = orderObject.optString("m_phone", null);
				order.creatTime = orderObject.optString("creatTime", null);
				order.username = orderObject.optString("username", null);
				orderList2.orders.add(order);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return orderList2;
	}
}
