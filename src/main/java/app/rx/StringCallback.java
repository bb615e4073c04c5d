package app.rx;
//SKEL


public interface StringCallback {
    void onComplete();

    void onMessage(String s);
}
