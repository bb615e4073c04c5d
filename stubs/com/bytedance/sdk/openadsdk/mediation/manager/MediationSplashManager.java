// Stand-in for MediationSplashManager of the ByteDance ad SDK's mediation part
// (com.bytedance.sdk.openadsdk.mediation), which no registry serves: the type that
// CSJSplashAd.getMediationManager() returns. No splash ad ever loads, so nothing implements it.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    void destroy();
}
