// Stand-in for DPWidgetLiveCardParams of the ByteDance content SDK (com.bytedance.sdk.dp), which
// no registry serves. No live card is created, so the settings are not kept.
package com.bytedance.sdk.dp;

public class DPWidgetLiveCardParams {
    private DPWidgetLiveCardParams() {
    }

    public static DPWidgetLiveCardParams obtain() {
        return new DPWidgetLiveCardParams();
    }

    public DPWidgetLiveCardParams liveCardCodeId(String codeId) {
        return this;
    }

    public DPWidgetLiveCardParams listener(IDPLiveCardListener listener) {
        return this;
    }

    public DPWidgetLiveCardParams adListener(IDPAdListener listener) {
        return this;
    }
}
