// Stand-in for GenAuthnHelper of the China Mobile one-key sign-in SDK (com.cmic.gen.sdk), which no
// registry serves. One-key sign-in is not rebuilt: no operator is asked, the sign-in page never
// opens, and every request is answered at once as not done, with no token.
package com.cmic.gen.sdk.auth;

import android.content.Context;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    /** Result code of every request: not "103000", so no caller goes on to sign in. */
    private static final String RESULT_NOT_AVAILABLE = "-1";

    private static GenAuthnHelper instance;

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    /** The page never opens, so the listener is never called. */
    public void setPageInListener(GenLoginPageInListener listener) {
    }

    /** The page never opens, so its look is not kept. */
    public void setAuthThemeConfig(GenAuthThemeConfig config) {
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener) {
        listener.onGetTokenComplete(0, notDone());
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        listener.onGetTokenComplete(0, notDone());
    }

    /** No page is open, so there is nothing to close. */
    public void quitAuthActivity() {
    }

    private static JSONObject notDone() {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", RESULT_NOT_AVAILABLE);
            result.put("desc", "one-key sign-in is not available in this build");
        } catch (JSONException ignored) {
        }
        return result;
    }
}
