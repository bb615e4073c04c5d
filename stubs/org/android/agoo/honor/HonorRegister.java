// Stand-in for HonorRegister of Umeng's Honor push channel (org.android.agoo.honor), which no
// registry serves. The vendor channel is not rebuilt: there is no Honor push service here, so
// nothing is registered and pushes come only through Umeng's own channel.
package org.android.agoo.honor;

import android.content.Context;

public final class HonorRegister {
    public static void register(Context context) {
    }
}
