/*
 * Callback that receives any number of result values as one array.
 */
package widget;

public interface Callback2
{
	public void onResult(Object ... result);
}
