/*
 * Reads a version check reply holding a status and a download address, with defaults that stand
 * when keys are absent or parsing fails.
 */
package app.response;

import base.BaseBean;
import json.JsonException;
import json.JsonObject2;

public class VersionInfo extends BaseBean{
    /**
     * The default of "0" is kept after a parse failure, and the same value is passed to optString
     * as the default for a missing key.
     */
    public String status = "0";
    public String downloadUrl = "";

    public static VersionInfo parse(String json) {
        VersionInfo result = new VersionInfo();
        try {
            JsonObject2 object = new JsonObject2(json);
            result.status = object.optString("status", "0");
            // The JSON key is downLoad_url, with a capital L.
            result.downloadUrl = object.optString("downLoad_url", "");

        } catch (JsonException e) {
            e.printStackTrace();
        }

        return result;
    }
}
