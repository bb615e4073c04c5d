/*
 * Receives text messages one at a time, plus a separate completion signal.
 */
package app.rx;


public interface StringCallback {
    void onComplete();

    void onMessage(String s);
}
