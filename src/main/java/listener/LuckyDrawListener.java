package listener;
//SKEL


public interface LuckyDrawListener {
    void onLuckyDrawClick(int arg0);

    void openRunnerWeb(int position);
}
