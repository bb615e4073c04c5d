// Stand-in for MediationAdSlot of the ByteDance ad SDK's mediation part
// (com.bytedance.sdk.openadsdk.mediation), which no registry serves. No ad is ever requested, so
// the settings are not kept.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private MediationAdSlot() {
    }

    public static class Builder {
        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
