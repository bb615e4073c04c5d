/*
 * Reports success, or failure with an error code and message.
 */
package callbacks;


public interface RewardAdCallback {
    void onSuccess();

    void onError(int code, String msg);
}
