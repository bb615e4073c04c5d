/*
 * Describes one HTTP request for the worker queue: the URL, method, optional headers, a body or
 * post data, a callback and a cancel flag. Each constructor draws a fresh sequence number from
 * RequestWorker. A body or non-null post data switches the method to POST.
 */
package network;

import java.util.Hashtable;

public class HttpRequest {
	int sequence;
	String method;
	String url, postData;
	byte[] body;
	DownloadCallback listener;
	/**
	 * Volatile so that a cancel made on another thread is seen by the worker thread while it is
	 * downloading.
	 */
	volatile boolean cancelled = false;
	boolean readBody;
	/**
	 * Created lazily by addHeader, so getHeaders returns null until the first header is added.
	 */
	Hashtable headers;
	private Hashtable postParams;

	public HttpRequest(String url){
		this(url, "GET");
	}

	public void addHeader(String key, String value) {
		if (headers == null) {
			headers = new Hashtable();
		}
		headers.put(key, value);
	}

	public void cancel() {
		cancelled = true;
	}

	public Hashtable getHeaders() {
		return headers;
	}

	public DownloadCallback getListener() {
		return listener;
	}

	public String getMethod() {
		return method;
	}

	public String getPostData() {
		return postData;
	}

	public Hashtable getPostParams() {
		return this.postParams;
	}

	public byte[] getBody() {
		return body;
	}

	public int getSequence() {
		return sequence;
	}

	public String getUrl() {
		return url;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public boolean isReadBody() {
		return readBody;
	}

	public void setPostData(String postData) {
		this.postData = postData;
		if (null != postData) {
			this.method = "POST";
		}
	}

	public void setListener(DownloadCallback callback) {
		this.listener = callback;
	}

	public HttpRequest(String url, String method) {
		this.url = url;
		this.method = method;
		sequence = RequestWorker.nextSequence();
		cancelled = false;
	}

	public HttpRequest(String url, byte[] body) {
		this(url, "POST");
		this.body = body;
	}
}
