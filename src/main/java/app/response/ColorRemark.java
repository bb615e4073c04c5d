/*
 * Copies the color and remark strings of one JSON object into a new ColorRemark; MatchInfo builds
 * its color-remark list from these.
 */
package app.response;

import json.JsonObject2;

public class ColorRemark {

    public String color;
    public String remark;

    public static ColorRemark parse(JsonObject2 object) {

        ColorRemark remark = new ColorRemark();
        remark.color = object.optString("color");
        remark.remark = object.optString("remark");

        return remark;
    }

}
