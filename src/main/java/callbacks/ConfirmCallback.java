/*
 * Reports which choice was made, as a single number.
 */
package callbacks;


public interface ConfirmCallback {
    void onResult(int which);
}
