// Stand-in for GenTokenListener of the China Mobile one-key sign-in SDK (com.cmic.gen.sdk), which
// no registry serves.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    /** result holds "resultCode" ("103000" on success) and, on success, "token". */
    void onGetTokenComplete(int requestCode, JSONObject result);
}
