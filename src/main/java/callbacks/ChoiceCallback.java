/*
 * Receives a chosen option's number; by default nothing happens.
 */
package callbacks;


public class ChoiceCallback {
    public void onChoice(int arg0) {
    }
}
