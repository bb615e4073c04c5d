// Stand-in for MediationSplashRequestInfo of the ByteDance ad SDK's mediation part
// (com.bytedance.sdk.openadsdk.mediation), which no registry serves. Callers subclass it
// anonymously with the fallback network's type, code id, app id and app key.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    protected MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
