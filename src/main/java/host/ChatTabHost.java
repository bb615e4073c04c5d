package host;
//SKEL


public interface ChatTabHost {
    void onFinishActivity();
}
