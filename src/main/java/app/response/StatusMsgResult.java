/*
 * Parses a status string and a message from a JSON object, and leaves fields null when get throws
 * a JsonException.
 */
package app.response;

import base.BaseBean;
import json.JsonException;
import json.JsonObject2;

public class StatusMsgResult extends BaseBean {
    public String status;
    public String message;

    public static StatusMsgResult parse(String json) {
        StatusMsgResult result = new StatusMsgResult();
        try {
            JsonObject2 object = new JsonObject2(json);
            result.status = object.getString("status");
            // The message is read from msg, and only after status has been read successfully.
            result.message = object.getString("msg");
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return result;
    }
}
