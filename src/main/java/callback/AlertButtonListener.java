/*
 * Receives a button's number; the base handler does nothing with it.
 */
package callback;


public class AlertButtonListener {
    public void onButtonClick(int arg0) {
    }
}
