// Stand-in for OppoRegister of Umeng's OPPO push channel (org.android.agoo.oppo), which no registry
// serves. The vendor channel is not rebuilt: there is no OPPO push service here, so nothing is
// registered and pushes come only through Umeng's own channel.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
