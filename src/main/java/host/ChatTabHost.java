/*
 * An implementer supplies onFinishActivity. The interface holds no state and declares no other
 * method.
 */
package host;


public interface ChatTabHost {
    void onFinishActivity();
}
