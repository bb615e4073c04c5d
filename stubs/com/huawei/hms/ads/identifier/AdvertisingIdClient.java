// Stand-in for AdvertisingIdClient of Huawei HMS (com.huawei.hms.ads.identifier), which no
// registry serves. HMS Core is not in this build, so no advertising id can be read.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {
    /** Always throws: there is no HMS Core to ask. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core is not available");
    }

    public static final class Info {
        private final String id;

        private Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
