/*
 * Wraps LoginHelper so callers get its result on a TxLoginListener: the constructor builds the
 * helper with a callback that forwards success and failure, and login starts the automatic login.
 */
package app.live;

import android.content.Context;

import ab.TxLoginListener;
import app.callback.LoginCallback;

/**
 * Logs the current user into the live/IM service (see LoginHelper.autoLogin) and reports the
 * result to a TxLoginListener.
 */
public class TxLoginHelper {
    private final LoginHelper helper;

    public TxLoginHelper(Context context, final TxLoginListener listener) {
        this.helper = new LoginHelper(context, new LoginCallback() {
            @Override
            public void onLoginSuccess() {
                // A null listener is accepted; the login result is then simply dropped.
                if (listener != null) {
                    listener.onTxLoginSuccess();
                }
            }

            @Override
            public void onLoginFailed(String module, int errCode, String errMsg) {
                if (listener != null) {
                    listener.onTxLoginFailed(module, errCode, errMsg);
                }
            }
        });
    }

    public void login() {
        helper.autoLogin();
    }
}
