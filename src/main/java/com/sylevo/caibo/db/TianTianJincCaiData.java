/*
 * Parses a JSON object with four string values into fields whose names differ from the JSON keys.
 */
package com.sylevo.caibo.db;

import java.io.Serializable;

import json.JsonException;
import json.JsonObject2;

public class TianTianJincCaiData implements Serializable {

    private static final long serialVersionUID = -4007742488055626753L;

    public String tthaodan;
    public String lmsearch;
    public String mr4x1;
    public String ttwendan;


    /**
     * A missing key gives "". If result is not valid JSON, the exception is printed and an object
     * with all four fields null is returned, never null itself.
     */
    public static TianTianJincCaiData parse(String result) {
        TianTianJincCaiData b = null;
        try {
            b = new TianTianJincCaiData();
            JsonObject2 root = new JsonObject2(result);
            // The JSON key "ttwd" goes to ttwendan; "tthd" goes to tthaodan below.
            b.ttwendan= root.optString("ttwd","");
            b.lmsearch= root.optString("lmss","");
            b.mr4x1= root.optString("mr4x1","");
            b.tthaodan= root.optString("tthd","");

        } catch (JsonException e) {
            e.printStackTrace();
        }
        return b;
    }

}
