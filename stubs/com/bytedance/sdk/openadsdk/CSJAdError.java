// Stand-in for CSJAdError of the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which no registry
// serves.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final String msg;

    CSJAdError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
