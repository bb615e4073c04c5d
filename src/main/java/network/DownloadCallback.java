/*
 * Receives a request's outcome, tagged with its sequence number; the worker passes a null
 * connection for its own failure codes.
 */
package network;

import java.io.InputStream;

public interface DownloadCallback {
	public void onError(int sequence, int error, byte[] data, app.net2.HttpRequest connection);
	public void onStream(int sequence, InputStream data, long size, app.net2.HttpRequest connection);
	public void onData(int sequence, byte[] data, app.net2.HttpRequest connection);
}
