// Stand-in for TurboAgent of the Kwai ad-monitor SDK (com.kwai.monitor.log), which no registry
// serves. Conversion reporting is not rebuilt: no event is sent.
package com.kwai.monitor.log;

public final class TurboAgent {
    public static void init(TurboConfig config) {
    }

    public static void onAppActive() {
    }

    public static void onPay(double amount) {
    }

    public static void onRegister() {
    }
}
