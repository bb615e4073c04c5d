/*
 * Callback pair for request progress: BaseRequest.notifyEvent calls onProgress and
 * notifyEventProtected calls onStatus.
 */
package message;

public interface ProgressListener {

	public void onProgress(int progress, int status, int duration, Object message);
	public void onStatus(int progress, int status, int duration, Object message);

}
