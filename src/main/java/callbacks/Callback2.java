/*
 * Callback reporting either success with no data or failure with an integer code and message.
 */
package callbacks;

public interface Callback2 {
    void onSuccess();

    void onError(int code, String message);
}
