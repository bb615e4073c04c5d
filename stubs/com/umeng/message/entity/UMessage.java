// Stand-in for UMessage of the Umeng push SDK (com.umeng.message.entity): an Umeng message, with
// the custom text of its body, the one field the app reads.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    public String custom;

    private final JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        custom = json.getJSONObject("body").optString("custom");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
