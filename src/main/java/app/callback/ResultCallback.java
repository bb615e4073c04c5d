package app.callback;
//SKEL


public interface ResultCallback<T> {
    void onSuccess();

    void onFailure(int status, String msg);
}
