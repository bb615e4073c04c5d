/*
 * Parses four count strings into the fields wo, de, cai and piao, reading each one with an
 * empty-string default.
 */
package app.response;

import base.BaseBean;
import json.JsonException;
import json.JsonObject2;

public class CountItemsResult extends BaseBean {
    public String wo;
    public String de;
    public String cai;
    public String piao;

    /**
     * Every field starts empty, so if the JSON constructor throws, all four stay empty strings
     * rather than null.
     */
    public CountItemsResult() {
        wo = "";
        de = "";
        cai = "";
        piao = "";
    }

    public static CountItemsResult parse(String json) {
        CountItemsResult result = new CountItemsResult();
        try {
            JsonObject2 object = new JsonObject2(json);
            result.wo = object.optString("wo", "");
            result.de = object.optString("de", "");
            result.cai = object.optString("cai", "");
            result.piao = object.optString("piao", "");
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return result;
    }
}
