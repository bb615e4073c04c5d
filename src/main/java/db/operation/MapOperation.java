/*
 * Runs a database operation whose arguments arrive as a map and keeps its outcome locally instead
 * of sending it straight back. The method name comes from the "method" key of the same map.
 * success and error, inherited from ResultDelegate, store into the MapResult holder. Afterwards
 * the build and add methods turn the stored outcome into response maps, and the add methods skip
 * this when noResult is set.
 */
package db.operation;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapOperation extends ResultDelegate {

    /**
     * Keeps only the latest outcome. A later success or error overwrites its own fields but not
     * the other's, so both kinds may end up set.
     */
    public class MapResult implements ResultSink {
        Object successValue;

        String errorCode;
        String errorMessage;
        Object errorDetails;

        @Override
        public void error(String code, String message, Object details) {
            this.errorCode = code;
            this.errorMessage = message;
            this.errorDetails = details;
        }

        @Override
        public void success(Object value) {
            this.successValue = value;
        }
    }
    final Map<String, Object> arguments;
    final MapResult holder = new MapResult();

    final boolean noResult;

    public MapOperation(Map<String, Object> arguments, boolean noResult) {
        super();
        this.arguments = arguments;
        this.noResult = noResult;
    }

    @Override
    public <T> T getArgument(String name) {
        return (T) arguments.get(name);
    }

    @Override
    public boolean hasArgument(String name) {
        return arguments.containsKey(name);
    }

    @Override
    public boolean isNoResult() {
        return noResult;
    }

    @Override
    public String getMethod() {
        return (String) arguments.get("method");
    }

    @Override
    public ResultSink getHandler() {
        return holder;
    }


    /**
     * Builds {"error": {"code", "message", "data"}}, with null entries if error never ran.
     */
    public Map<String, Object> buildErrorMap() {
        Map<String, Object> response = new HashMap<>();
        Map<String, Object> error = new HashMap<>();
        error.put("code", holder.errorCode);
        error.put("message", holder.errorMessage);
        error.put("data", holder.errorDetails);
        response.put("error", error);
        return response;
    }

    public Map<String, Object> buildResultMap() {
        Map<String, Object> response = new HashMap<>();
        response.put("result", holder.successValue);
        return response;
    }

    /**
     * Forwards the stored error to a Flutter result. If error never ran, all three values passed
     * are null.
     */
    public void sendError(MethodChannel.Result result) {
        result.error(holder.errorCode, holder.errorMessage, holder.errorDetails);
    }

    public void addErrorMap(List<Map<String, Object>> result) {
        if (!isNoResult()) {
            result.add(buildErrorMap());
        }
    }

    public void addResultMap(List<Map<String, Object>> result) {
        if (!isNoResult()) {
            result.add(buildResultMap());
        }
    }
}
