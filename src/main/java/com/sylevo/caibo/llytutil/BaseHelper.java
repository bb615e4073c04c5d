package com.sylevo.caibo.llytutil;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns a pay order into the forms the LianLian pay kit takes, and its replies into JSON.
 */
public class BaseHelper {

    /**
     * The order's non-empty fields, the sign excepted, in name order.
     */
    private static TreeMap<String, String> fields(PayOrder order) {
        TreeMap<String, String> map = new TreeMap<String, String>();
        for (Field field : PayOrder.class.getDeclaredFields()) {
            if (field.getType() != String.class || field.isSynthetic()) {
                continue;
            }
            try {
                String value = (String) field.get(order);
                if (value != null && value.length() > 0) {
                    map.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * "key=value" pairs joined by "&", in key order, without the sign: the text that is signed.
     */
    public static String sortParam(PayOrder order) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : fields(order).entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return sb.toString();
    }

    public static String toJSONString(PayOrder order) {
        return new JSONObject(fields(order)).toString();
    }

    /**
     * An unreadable reply gives an empty object.
     */
    public static JSONObject string2JSON(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
