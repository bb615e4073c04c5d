/*
 * Turns a JSON object into activity timing fields and the user's activity status, and uses state
 * to record whether parsing threw an exception.
 */
package app.response;

import base.BaseBean;
import json.JsonObject2;

public class ActivityStatusResult extends BaseBean{

    /**
     * Stays 2 when every read finishes without throwing, and becomes 1 when parse catches an
     * exception.
     */
    public int state = 2;
    public String sysTime;
    public String activeStartTime;
    public String activeEndTime;
    public int userActiveStatus;
    public String isOpen;

    public static ActivityStatusResult parse(String json) {
        ActivityStatusResult result = new ActivityStatusResult();
        try {
            JsonObject2 object = new JsonObject2(json);
            result.sysTime = object.optString("sysTime", null);
            result.activeStartTime = object.optString("activeStartTime", null);
            result.activeEndTime = object.optString("activeEndTime", null);
            result.userActiveStatus = object.optInt("userActiveStatus",0);
            result.isOpen = object.optString("isOpen", null);
        } catch (Exception ex) {
            // Fields read before the failure keep their values, and the rest stay null or 0.
            result.state = 1;
            ex.printStackTrace();
        }
        return result;
    }

}
