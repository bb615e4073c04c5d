// Stand-in for IDPLiveCardListener of the ByteDance content SDK (com.bytedance.sdk.dp), which no
// registry serves. No live card is ever created, so none of these is called.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPLiveCardListener {
    public void onDPRefreshFinish() {
    }

    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPLiveCardScrollTop(Map<String, Object> map) {
    }
}
