/*
 * Extracts only the code string from a JSON object, and sets state to 1 if parsing throws.
 */
package app.response;

import base.BaseBean;
import json.JsonObject2;

public class CodeResult extends BaseBean {
    public int state = 2;

    /**
     * Starts empty, so if any read throws before the assignment, code keeps the empty string
     * rather than null.
     */
    public String code = "";

    public static CodeResult parse(String json) {
        CodeResult result = new CodeResult();
        try {
            JsonObject2 object = new JsonObject2(json);
            result.code = object.optString("code");
        } catch (Exception ex) {
            result.state = 1;
            ex.printStackTrace();
        }

        return result;
    }


}
