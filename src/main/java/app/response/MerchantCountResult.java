/*
 * Reads a status string and a merchant count from a JSON object with the get accessors.
 */
package app.response;

import base.BaseBean;
import json.JsonException;
import json.JsonObject2;

public class MerchantCountResult extends BaseBean {
    public String status;
    public int merchantCount;

    public static MerchantCountResult parse(String json) {
        MerchantCountResult result = new MerchantCountResult();
        try {
            JsonObject2 object = new JsonObject2(json);
            result.status = object.getString("status");
            // The count comes from the key merchantsItems. If a JsonException stops parsing,
            // merchantCount stays 0 and status may be null.
            result.merchantCount = object.getInt("merchantsItems");
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return result;
    }
}
