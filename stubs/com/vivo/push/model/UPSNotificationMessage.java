// Stand-in for UPSNotificationMessage of the vivo push SDK (com.vivo.push), which no registry
// serves. No vivo message ever arrives, so none is made.
package com.vivo.push.model;

import java.util.Map;

public class UPSNotificationMessage {
    private long msgId;
    private String skipContent;
    private Map<String, String> params;

    public long getMsgId() {
        return msgId;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
