/*
 * Reads an operating-time reply with the strict get accessors: status, button type, system time,
 * operation time, a time span and a message.
 */
package app.response;

import base.BaseBean;
import json.JsonException;
import json.JsonObject2;

public class OperateTimeResult extends BaseBean {
    public String status;
    public String buttonType;
    public String systemTime;
    public String operateTime;
    public int operateTimeSpan;
    public String message;

    public static OperateTimeResult parse(String json) {
        OperateTimeResult result = new OperateTimeResult();
        try {
            JsonObject2 object = new JsonObject2(json);
            result.status = object.getString("status");
            result.buttonType = object.getString("buttonType");
            // The wire keys differ from the field names: systemtime, opttime, opttimespan and msg.
            result.systemTime = object.getString("systemtime");
            result.operateTime = object.getString("opttime");
            result.operateTimeSpan = object.getInt("opttimespan");
            result.message = object.getString("msg");
        } catch (JsonException e) {
            // Reads run in order, so a JsonException at one key leaves that field and every later
            // one at null or 0, while earlier fields keep their values.
            e.printStackTrace();
        }
        return result;
    }
}
