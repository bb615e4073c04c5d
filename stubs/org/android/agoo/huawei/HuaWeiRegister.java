// Stand-in for HuaWeiRegister of Umeng's Huawei push channel (org.android.agoo.huawei), which no
// registry serves. The vendor channel is not rebuilt: there is no Huawei push service here, so
// nothing is registered and pushes come only through Umeng's own channel.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    public static void register(Application application) {
    }
}
