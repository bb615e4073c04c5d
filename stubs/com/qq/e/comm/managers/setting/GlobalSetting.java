// Stand-in for GlobalSetting of the qq.e ad SDK (com.qq.e), which no registry serves. The ad SDK
// is not rebuilt: it loads no ads and collects nothing.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    /**
     * The stand-in collects no app install status whatever the switch says, so there is nothing
     * to turn on or off.
     */
    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
