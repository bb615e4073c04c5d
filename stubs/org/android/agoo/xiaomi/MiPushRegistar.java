// Stand-in for MiPushRegistar of Umeng's Xiaomi push channel (org.android.agoo.xiaomi), which no
// registry serves. The vendor channel is not rebuilt: there is no Xiaomi push service here, so
// nothing is registered and pushes come only through Umeng's own channel.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
