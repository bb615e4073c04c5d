/*
 * Callback interface whose two methods each take one int argument.
 */
package listener;


public interface LuckyDrawListener {
    void onLuckyDrawClick(int arg0);

    void openRunnerWeb(int position);
}
