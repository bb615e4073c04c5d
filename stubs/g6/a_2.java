// Stand-in for the start settings of an ad platform's conversion SDK (package g6, obfuscated
// names), which no registry serves. The SDK is not started, so the settings are not kept.
package g6;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static a_2 g(Context context) {
        return new a_2();
    }

    /** App id. */
    public a_2 c(String appId) {
        return this;
    }

    /** App name. */
    public a_2 d(String appName) {
        return this;
    }

    /** Channel. */
    public a_2 b(String channel) {
        return this;
    }

    /** User id. */
    public a_2 j(String userId) {
        return this;
    }

    /** Builds the settings. */
    public a_2 f() {
        return this;
    }
}
