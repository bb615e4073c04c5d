package app.callback;


public interface LogoutCallback {
    void onLogoutSuccess();

    void onLogoutFailed(int arg0, String arg1);

    void onSuccess();

    void onFailure(int i, String s);
}
