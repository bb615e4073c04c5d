// Stand-in for TTAdConfig of the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which no registry
// serves. No ad is ever served, so the settings are not kept.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private TTAdConfig() {
    }

    public static class Builder {
        /** Extra settings as a JSON string, e.g. the personalised-ads switch. */
        public Builder data(String data) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
