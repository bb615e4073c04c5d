/*
 * Converts a JSON array of orders into OrderList objects, kept in array order together with a
 * count. The fields are copied with opt accessors that take no explicit default. The amount is
 * changed from a double into a string.
 */
package app.response;

import com.sylevo.caibo.db.OrderList;

import java.util.ArrayList;

import base.BaseBean;
import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class OrderListResult extends BaseBean {
    public ArrayList<OrderList> orders;
    public int count;

    /**
     * An empty list and a zero count mean that if the array constructor throws, the caller still
     * gets an empty, non-null result.
     */
    public OrderListResult() {
        orders = new ArrayList<>();
        count = 0;
    }

    public static OrderListResult parse(String json) {
        OrderListResult result = new OrderListResult();
        try {
            JsonArray dataArray = new JsonArray(json);
            // count is set from the array length before any element is read. If a later element
            // throws, count can exceed orders.size(): with three elements and a failure on the
            // second, count is 3 and orders holds one entry.
            result.count = dataArray.length();
            for (int i = 0; i < dataArray.length(); i++) {
                JsonObject2 object = dataArray.getJsonObject(i);
                OrderList order = new OrderList();

                order.id = object.optInt("id");
                order.lotteryType = object.optString("lotteryType");
                order.play = object.optString("play");
                order.issue = object.optString("issue");
                order.endtime = object.optString("endtime");
                order.createtime = object.optString("createtime");
                order.updatetime = object.optString("updatetime");
                order.owernerUser = object.optString("owernerUser");
                order.operateUser = object.optString("operateUser");
                order.status = object.optString("status");
                order.orderid = object.optString("orderid");

                // The long order id comes from orderbuyid, which is separate from orderid.
                order.longOrderId = object.optString("orderbuyid");

                order.targetMerchant = object.optString("targetMerchant");

                order.userMobile = object.optString("userMobile");
                // The key is spelled latitude_longtitude, matching the field name.
                order.latitude_longtitude = object.optString("latitude_longtitude");
                order.address = object.optString("address");

                order.sendtimes = object.optInt("sendtimes");

                // Concatenating with an empty string gives the double's Java text form, so 12.5
                // becomes "12.5" and 10 becomes "10.0".
                order.amount = object.optDouble("amount") + "";
                order.muserName = object.optString("muserName");
                order.winningstatus = object.optString("winningstatus");
                order.winningAmount = object.optString("winningAmount");

                order.ticketstatus = object.optString("ticketstatus");

                result.orders.add(order);
            }
        } catch (JsonException e) {
            // Orders already added stay in the list after a failure.
            e.printStackTrace();
        }

        return result;
    }
}
