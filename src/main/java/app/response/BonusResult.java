/*
 * Parses a bonus reply into code, message and bonus amount strings, and marks any caught exception
 * by setting state to 1.
 */
package app.response;

import base.BaseBean;
import json.JsonObject2;

public class BonusResult extends BaseBean{
    /**
     * 2 after a parse that throws nothing, 1 after any caught exception.
     */
    public int state = 2;
    public String code;
    public String bonusMoney;
    public String message;

    public static BonusResult parse(String json) {
        BonusResult result = new BonusResult();
        try {
            JsonObject2 object = new JsonObject2(json);
            result.code = object.optString("code", null);
            // The message comes from the key msg, not message.
            result.message = object.optString("msg", null);
            result.bonusMoney = object.optString("bonusMoney", null);
        } catch (Exception ex) {
            result.state = 1;
            ex.printStackTrace();
        }
        return result;
    }


}
