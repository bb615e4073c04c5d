/*
 * Callback taking an integer event type and any number of extra parameters.
 */
package message;

public interface EventListener {

	public void onEvent(int type, Object... params);

}
