/*
 * Receives a dialog's result id and values; several dialogs dismiss only when it returns true.
 */
package app.dialog;

public interface ResultCallback {
	public boolean onResult(int id, Object... params);
}
