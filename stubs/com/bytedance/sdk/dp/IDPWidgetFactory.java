// Stand-in for IDPWidgetFactory of the ByteDance content SDK (com.bytedance.sdk.dp), which no
// registry serves: the SDK is never initialised, so no widget is created and no live room opens.
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    IDPWidgetFactory() {
    }

    /** Null: there is no live card to show. */
    public IDPWidget createLiveCard(DPWidgetLiveCardParams params) {
        return null;
    }

    /** Null: there is no draw feed to show. */
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return null;
    }

    /** Opens nothing: there is no live room. */
    public void enterRoomWithDraw() {
    }
}
