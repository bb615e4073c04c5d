package timer;
//SKEL


public interface TimerCallback {
    void onTick(long tick);

    void onTimer(long timestamp);

    void onTimeout(long delay);
}
