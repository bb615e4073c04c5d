/*
 * Reads a code and msg reply; unlike most parsers here, any exception makes parse return null
 * instead of a partly filled object, so callers must check for null.
 */
package app.response;

import base.BaseBean;
import json.JsonObject2;

public class SimpleResult extends BaseBean {

    /**
     * The empty defaults matter only for instances made directly, since parse either calls both
     * setters or returns null.
     */
    public String code = "", msg = "";

    public static SimpleResult parse(String json) {

        SimpleResult result = new SimpleResult();
        JsonObject2 obj = null;

        try {

            obj = new JsonObject2(json);
            result.setCode(obj.getString("code"));
            result.setMsg(obj.getString("msg"));

        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
