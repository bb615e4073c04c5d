package app.callback;

/**
 * Result of a live (IM) login. LoginHelper reports through onLoginSuccess and onLoginFailed; each
 * forwards to the shorter names, so an override of any one of them is reached.
 */
public interface LoginCallback {
    default void onLoginFailed(String module, int errCode, String errMsg) {
        onFailure(module, errCode, errMsg);
    }

    default void onLoginSuccess() {
        onSuccess();
    }

    default void onSuccess() {
    }

    default void onFail(int errorCode, String errorInfo) {
    }

    default void onFailure(String module, int errCode, String errMsg) {
        onFail(errCode, errMsg);
    }
}
