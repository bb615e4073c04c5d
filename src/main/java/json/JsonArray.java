/*
 * Wraps an org.json JSONArray so callers see JsonObject2 and JsonArray instead of org.json types,
 * and the unchecked JsonException instead of JSONException. Reads pass through JsonObject2.wrap
 * and writes through JsonObject2.unwrap, so the inner array holds only org.json values. The get
 * methods throw on a bad index or type; the opt methods answer null or a default instead.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON array. Objects and arrays inside it come out as JsonObject2 and JsonArray.
 */
public class JsonArray {
    /**
     * Package-private so JsonObject2.unwrap can hand this same array to a parent object or array
     * when the wrapper is stored.
     */
    final JSONArray json;

    public JsonArray() {
        json = new JSONArray();
    }

    public JsonArray(String text) {
        try {
            // Parse failures and any NullPointerException from the parser both become
            // JsonException, so callers catch one type.
            json = new JSONArray(text);
        } catch (JSONException | NullPointerException e) {
            throw new JsonException(e);
        }
    }

    JsonArray(JSONArray json) {
        this.json = json;
    }

    public int length() {
        return json.length();
    }

    public Object get(int index) {
        try {
            // Nested objects and arrays come back wrapped around the stored instances, not copies;
            // strings, numbers and JSONObject.NULL pass through unchanged.
            return JsonObject2.wrap(json.get(index));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public Object opt(int index) {
        // An out-of-range index gives null instead of throwing.
        return JsonObject2.wrap(json.opt(index));
    }

    public String getString(int index) {
        try {
            return json.getString(index);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public String optString(int index) {
        return json.optString(index);
    }

    public JsonObject2 getJsonObject(int index) {
        try {
            return new JsonObject2(json.getJSONObject(index));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonObject2 getObject(int index) {
        return getJsonObject(index);
    }

    public JsonObject2 optJsonObject(int index) {
        JSONObject value = json.optJSONObject(index);
        // Null when the index is out of range or the value there is not an object.
        return value == null ? null : new JsonObject2(value);
    }

    public JsonObject2 optObject(int index) {
        return optJsonObject(index);
    }

    public JsonArray getJsonArray(int index) {
        try {
            return new JsonArray(json.getJSONArray(index));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonArray optJsonArray(int index) {
        JSONArray value = json.optJSONArray(index);
        return value == null ? null : new JsonArray(value);
    }

    public JsonArray put(Object value) {
        // Wrappers are unwrapped first so toString writes them as nested JSON.
        json.put(JsonObject2.unwrap(value));
        return this;
    }

    public JsonArray add(Object value) {
        return put(value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
