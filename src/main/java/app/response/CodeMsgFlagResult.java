/*
 * Parses a reply holding a code, a message and a flag into strings, and sets state to 1 if any
 * exception is thrown while reading.
 */
package app.response;

import base.BaseBean;
import json.JsonObject2;

public class CodeMsgFlagResult extends BaseBean {
    public String code;
    public String flag;
    public String message;
    public int state = 2;

    public static CodeMsgFlagResult parse(String json) {
        CodeMsgFlagResult result = new CodeMsgFlagResult();
        try {
            JsonObject2 object = new JsonObject2(json);
            result.code = object.optString("code", null);
            result.message = object.optString("msg", null);
            // The flag is read from the key myFlag.
            result.flag = object.optString("myFlag", null);
        } catch (Exception ex) {
            // Any Exception is caught here, so the caller always gets an object back and reads the
            // outcome from state.
            result.state = 1;
            ex.printStackTrace();
        }
        return result;
    }

}
