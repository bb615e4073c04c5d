package app.callback;

/**
 * Result of a live (IM) logout. LoginHelper reports through onLogoutSuccess and onLogoutFailed;
 * they forward to onSuccess and onFailure.
 */
public interface LogoutCallback {
    default void onLogoutSuccess() {
        onSuccess();
    }

    default void onLogoutFailed(int code, String msg) {
        onFailure(code, msg);
    }

    default void onSuccess() {
    }

    default void onFailure(int i, String s) {
    }
}
