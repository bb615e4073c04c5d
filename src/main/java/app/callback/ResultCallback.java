package app.callback;


public interface ResultCallback<T> {
    void onSuccess();

    void onFailure(int status, String msg);
}
