// Stand-in for TTAdLoadType of the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which no
// registry serves.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
