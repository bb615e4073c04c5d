package app.callback;


public interface LoginCallback {
    void onLoginFailed(String arg0, int arg1, String arg2);

    void onLoginSuccess();

    void onSuccess();

    void onFail(int errorCode, String errorInfo);

    void onFailure(String module, int errCode, String errMsg);
}
