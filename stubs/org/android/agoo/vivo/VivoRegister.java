// Stand-in for VivoRegister of Umeng's vivo push channel (org.android.agoo.vivo), which no registry
// serves. The vendor channel is not rebuilt: there is no vivo push service here, so nothing is
// registered and pushes come only through Umeng's own channel.
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {
    public static void register(Context context) {
    }
}
