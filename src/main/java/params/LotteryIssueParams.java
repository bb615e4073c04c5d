package params;

import java.util.LinkedHashMap;
import java.util.Map;

import message.ProgressListener;

/**
 * A missing-number (遗漏) query: the task type it runs under, the listener its result goes to and
 * the query parameters sent with it (lottery, issue count...).
 */
public class LotteryIssueParams {
    private final int requestType;

    private final ProgressListener listener;

    private final Map<String, String> params = new LinkedHashMap<>();

    public LotteryIssueParams(int requestType, ProgressListener listener) {
        this.requestType = requestType;
        this.listener = listener;
    }

    public int getRequestType() {
        return requestType;
    }

    public ProgressListener getListener() {
        return listener;
    }

    public LotteryIssueParams put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
