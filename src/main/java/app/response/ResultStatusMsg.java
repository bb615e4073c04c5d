/*
 * Reads a status and a message from a JSON object with the strict get accessors, and has no
 * failure flag.
 */
package app.response;

import base.BaseBean;
import json.JsonException;
import json.JsonObject2;

public class ResultStatusMsg extends BaseBean {
    public String status;
    public String message;

    public static ResultStatusMsg parse(String json) {
        ResultStatusMsg result = new ResultStatusMsg();
        try {
            JsonObject2 object = new JsonObject2(json);
            result.status = object.getString("status");
            // The message key is msg. If the status read throws, both fields stay null.
            result.message = object.getString("msg");
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return result;
    }
}
