// Stand-in for ConvertReportHelper of the ByteDance conversion SDK (com.bytedance.ads.convert),
// which no registry serves. Conversion reporting is not rebuilt: no event is sent.
package com.bytedance.ads.convert.event;

public final class ConvertReportHelper {
    public static void onEventPurchase(String type, String name, String id, int num, String channel,
                                       String currency, boolean isSuccess, int amount) {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
    }
}
