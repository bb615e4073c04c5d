// Stand-in for DPSdk of the ByteDance content SDK (com.bytedance.sdk.dp), which no registry
// serves. The content and live SDK is not rebuilt: it is never initialised, creates no widget and
// reports a failed live start.
package com.bytedance.sdk.dp;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();
    private static final IDPLiveService LIVE_SERVICE = new IDPLiveService();

    /** Always false: the SDK is not in this build. */
    public static boolean isInitSuccess() {
        return false;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static IDPLiveService liveService() {
        return LIVE_SERVICE;
    }
}
