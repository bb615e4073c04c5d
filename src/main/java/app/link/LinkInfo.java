/*
 * Parses a JSON string into a LinkInfo with a required code and optional link type, link URL,
 * image URL and upload time.
 */
package app.link;

import json.JsonException;
import json.JsonObject2;

public class LinkInfo {
    private int code;
    private int linkType;
    private String linkUrl;
    private String imageUrl;
    private String uploadTime;

    public static LinkInfo fromJson(String json) {
        LinkInfo info = new LinkInfo();
        try {
            JsonObject2 jo = new JsonObject2(json);
            info.code = jo.getInt("code");
            // An absent linkType becomes -1.
            info.linkType = jo.optInt("linkType",-1);
            info.linkUrl = jo.optString("linkUrl");
            info.imageUrl = jo.optString("imageUrl");
            info.uploadTime = jo.optString("uploadTime");
        } catch (JsonException e) {
            e.printStackTrace();
        }

        return info;
    }
}
