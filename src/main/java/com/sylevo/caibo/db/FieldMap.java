package com.sylevo.caibo.db;

import java.util.Enumeration;
import java.util.HashMap;

import json.JsonObject2;

/**
 * Keeps every field of a JSON object as text, for the small records nobody reads field by field.
 */
class FieldMap {
    static HashMap<String, String> read(JsonObject2 json) {
        HashMap<String, String> fields = new HashMap<String, String>();
        for (Enumeration<String> keys = json.keys(); keys.hasMoreElements(); ) {
            String key = keys.nextElement();
            fields.put(key, json.optString(key));
        }
        return fields;
    }
}
