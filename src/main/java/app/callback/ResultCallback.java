package app.callback;

/**
 * A plain success or failure result; it serves as a logout callback too.
 */
public interface ResultCallback<T> extends LogoutCallback {
    void onSuccess();

    void onFailure(int status, String msg);
}
