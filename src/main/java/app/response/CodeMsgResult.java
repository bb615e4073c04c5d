/*
 * Reads a code and a message from a JSON object, and state tells whether the parse threw.
 */
package app.response;

import base.BaseBean;
import json.JsonObject2;

public class CodeMsgResult extends BaseBean {
    public String code;
    public String message;
    public int state = 2;

    public static CodeMsgResult parse(String json) {
        CodeMsgResult result = new CodeMsgResult();
        try {
            JsonObject2 object = new JsonObject2(json);
            result.code = object.optString("code", null);
            // The JSON key is msg, while the field is named message.
            result.message = object.optString("msg", null);
        } catch (Exception ex) {
            // Marks the failure, and any fields left unread stay null.
            result.state = 1;
            ex.printStackTrace();
        }
        return result;
    }

}
