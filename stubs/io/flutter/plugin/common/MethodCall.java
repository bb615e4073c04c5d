// Stand-in for MethodCall of the Flutter embedding (io.flutter), which no registry serves.
package io.flutter.plugin.common;

import java.util.Map;

import org.json.JSONObject;

/**
 * A call from Dart: the method name and its arguments (a map, a JSON object or a single value).
 */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }

    /**
     * The argument under key, or null when there is none or the arguments are not keyed.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return (T) ((JSONObject) arguments).opt(key);
        }
        return null;
    }

    public boolean hasArgument(String key) {
        if (arguments instanceof Map) {
            return ((Map<?, ?>) arguments).containsKey(key);
        }
        if (arguments instanceof JSONObject) {
            return ((JSONObject) arguments).has(key);
        }
        return false;
    }
}
