/*
 * Holds the result of an app version check parsed from JSON: the lines of update text, an update
 * flag, a download URL, an update type, a version and a popup flag.
 */
package com.sylevo.caibo.db;

import java.util.ArrayList;

import json.JsonArray;
import json.JsonException;
import json.JsonObject2;

public class UpdateVersonInfo {

    private String force = "";
    public ArrayList<String> updateinfo;
    private String verson = "";
    public String isUpdate = "";
    public String Url = "";
    public String update_type = "";
    public String popup = "1";

    /**
     * Never returns null. A JsonException stops parsing and is printed, and the fields keep what
     * was set so far; e.g. popup stays at its initial "1" if reading info throws.
     */
    public static UpdateVersonInfo parseUpdateVersonInfo(JsonObject2 jObject2) {
        UpdateVersonInfo vi = new UpdateVersonInfo();

        try {
            JsonArray j = jObject2.getArray("info");
            for (int i = 0; i < j.length(); i++) {
                vi.getUpdateinfo().add(j.getObject(i).getString("line"));
            }
            // Only the integers 1, 0 and 2 pass through as text; anything else, including an
            // absent key, becomes "-1", e.g. 5 gives "-1".
            if (jObject2.optInt("isUpdate", -1) == 1)
                vi.isUpdate = "1";
            else if (jObject2.optInt("isUpdate", -1) == 0)
                vi.isUpdate = "0";
            else if (jObject2.optInt("isUpdate", -1) == 2)
                vi.isUpdate = "2";
            else
                vi.isUpdate = "-1";

            vi.popup = jObject2.optString("popup", "0");
            vi.Url = jObject2.getString("add");
            vi.update_type = jObject2.optString("update_type", "");

            vi.verson = jObject2.optString("version", "0");

        } catch (JsonException e) {
            e.printStackTrace();
        }

        return vi;
    }

    public String getForce() {

        return force;
    }

    /**
     * Creates the list on first use, which the parser relies on before adding lines.
     */
    public ArrayList<String> getUpdateinfo() {
        if (updateinfo == null) {
            updateinfo = new ArrayList<String>();
        }
        return updateinfo;
    }

    public String getUrl() {
        return Url;
    }

    public String getVerson() {
        return verson;
    }

    public String IsUpdate() {
        if (isUpdate == null) {
            return "";
        }
        return isUpdate;
    }

}
