/*
 * Wraps an org.json JSONObject behind JsonObject2, converting nested values to and from the
 * JsonObject2 and JsonArray wrappers at every read and write through wrap and unwrap, which
 * JsonArray also uses. Checked JSONException is rethrown as JsonException, so the throwing get
 * methods and put fail unchecked. Many methods are aliases that lead to the same org.json call,
 * such as getObject to getJsonObject, or stringValue, getStringValue and getText to optString.
 * Writes return this, so puts can be chained.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * A JSON object read from or written to text. get* throw JsonException when the key is missing
 * or of the wrong type; opt* answer a default instead.
 */
public class JsonObject2 {
    /**
     * Package-private so JsonArray and unwrap can reach the inner object; wrappers made from
     * nested values share their instances with this tree.
     */
    final JSONObject json;

    public JsonObject2() {
        json = new JSONObject();
    }

    public JsonObject2(String text) {
        try {
            json = new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            throw new JsonException(e);
        }
    }

    JsonObject2(JSONObject json) {
        this.json = json;
    }

    /**
     * Turns a raw org.json value into its wrapper without copying. For {"a":[1]}, get("a") gives a
     * JsonArray around the same list, so a put through it changes this object too. Any other
     * value, including JSONObject.NULL, is returned as is.
     */
    static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new JsonObject2((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonArray((JSONArray) value);
        }
        return value;
    }

    /**
     * The reverse of wrap: a wrapper gives back its inner org.json value, and anything else passes
     * unchanged.
     */
    static Object unwrap(Object value) {
        if (value instanceof JsonObject2) {
            return ((JsonObject2) value).json;
        }
        if (value instanceof JsonArray) {
            return ((JsonArray) value).json;
        }
        return value;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public Object get(String key) {
        try {
            // A missing key throws JsonException here, where opt answers null.
            return wrap(json.get(key));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public Object opt(String key) {
        return wrap(json.opt(key));
    }

    public String getString(String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public String optString(String key) {
        // A missing key gives an empty string.
        return json.optString(key);
    }

    public String optString(String key, String fallback) {
        return json.optString(key, fallback);
    }

    public String optStringOrNull(String key) {
        // isNull is true both for a missing key and for an explicit JSON null, and both give null;
        // any other value goes through optString with a null fallback.
        return json.isNull(key) ? null : json.optString(key, null);
    }

    /**
     * Same result as optString(key); getStringValue and getText below are further aliases of it.
     */
    public String stringValue(String key) {
        return json.optString(key);
    }

    public String getStringValue(String key) {
        return json.optString(key);
    }

    public String getText(String key) {
        return json.optString(key);
    }

    public int getInt(String key) {
        try {
            // Like org.json getInt, a numeric string such as "12" is accepted and gives 12.
            return json.getInt(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    /**
     * Despite its name this does not throw: a missing or non-numeric value gives 0, as optInt
     * does.
     */
    public int getIntValue(String key) {
        return json.optInt(key);
    }

    public int optInt(String key) {
        return json.optInt(key);
    }

    public int optInt(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    public double optDouble(String key) {
        // A missing or non-numeric value gives NaN.
        return json.optDouble(key);
    }

    public boolean optBoolean(String key, boolean fallback) {
        return json.optBoolean(key, fallback);
    }

    public JsonObject2 getJsonObject(String key) {
        try {
            return new JsonObject2(json.getJSONObject(key));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonObject2 getObject(String key) {
        return getJsonObject(key);
    }

    public JsonObject2 optJsonObject(String key) {
        JSONObject value = json.optJSONObject(key);
        return value == null ? null : new JsonObject2(value);
    }

    public JsonObject2 optObject(String key) {
        return optJsonObject(key);
    }

    public JsonArray getJsonArray(String key) {
        try {
            return new JsonArray(json.getJSONArray(key));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonArray getArray(String key) {
        return getJsonArray(key);
    }

    public JsonArray optJsonArray(String key) {
        JSONArray value = json.optJSONArray(key);
        return value == null ? null : new JsonArray(value);
    }

    public JsonArray optArray(String key) {
        return optJsonArray(key);
    }

    public Enumeration<String> keys() {
        // Adapts the key iterator to an Enumeration; keys come in the order the inner JSONObject
        // iterates them.
        final Iterator<String> it = json.keys();
        return new Enumeration<String>() {
            @Override
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            @Override
            public String nextElement() {
                return it.next();
            }
        };
    }

    public int length() {
        return json.length();
    }

    public JsonObject2 put(String key, Object value) {
        try {
            // The value is unwrapped first so nested wrappers are stored as org.json values;
            // org.json rejects a non-finite number, and that becomes JsonException.
            json.put(key, unwrap(value));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
        return this;
    }

    public JsonObject2 putString(String key, String value) {
        // The typed puts box their value and go through put, returning this for chaining.
        return put(key, value);
    }

    public JsonObject2 putInt(String key, int value) {
        return put(key, value);
    }

    public JsonObject2 putBoolean(String key, boolean value) {
        return put(key, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
