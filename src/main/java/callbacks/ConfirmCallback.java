package callbacks;
//SKEL


public interface ConfirmCallback {
    void onResult(int which);
}
