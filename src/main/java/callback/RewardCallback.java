/*
 * Reports success, or failure with an error code and message.
 */
package callback;


public interface RewardCallback {
    void onSuccess();

    void onError(int code, String message);
}
