/*
 * Implements HttpRequest on top of Apache HttpClient. Callers set a URL, a method, headers, and
 * either a raw body or a file plus form fields, then call execute. After that, the status,
 * headers, content length and body stream are read from the stored response. Each execute builds a
 * DefaultHttpClient if none exists, with timeouts, a plain-HTTP scheme and a proxy chosen from the
 * network type or a configured local server. GET requests are retried on I/O failure, while POST
 * sends either the byte body or a multipart upload. close shuts down the client's connection
 * manager, so the next execute builds a new client.
 */
package net.jalvovia;

import app.rx.ApiUrls;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.net2.HttpRequest;

import com.sylevo.caibo.CaiboApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class ApacheHttpConnection implements HttpRequest {
	/**
	 * Shared by every instance; it supplies the random half of multipart boundaries.
	 */
	static Random random = new Random();

	private final String logTag = "PAL_HTTP";
	HttpResponse response;
	HttpClient client;
	private HttpGet getRequest;
	String url;
	String method;
	Hashtable headers;
	/**
	 * Counts consecutive failed GET attempts; executeWithRetry resets it after a success.
	 */
	private int retryCount = 0;
	String filePath;
	Hashtable formFields;
	byte[] body;
	/**
	 * Applied only when initClient builds a new client, so changing it affects the next client,
	 * not one already built.
	 */
	int mode, socketTimeout = 30 * 1000;

	public static Uri preferApnUri = Uri
			.parse("content://telephony/carriers/preferapn");

	private static Hashtable<Thread, HttpClient> clientsByThread = new Hashtable<Thread, HttpClient>();

	public ApacheHttpConnection() {

	}

	/**
	 * Shuts down the connection manager and drops the client so that initClient builds a fresh one
	 * next time.
	 */
	private void shutdownClient() {
		if (client != null) {
			ClientConnectionManager connmgr = client.getConnectionManager();
			connmgr.shutdown();
			client = null;
		}
	}

	/**
	 * Does nothing while a client exists, so params, timeouts and proxy are fixed until
	 * shutdownClient clears it.
	 */
	private void initClient() {
		if (client == null) {
			HttpParams params = new BasicHttpParams();
			// Set the timeout in milliseconds until a connection is
			// established.

			HttpConnectionParams.setConnectionTimeout(params, 10 * 1000);
			// Set the default socket timeout (SO_TIMEOUT) in milliseconds
			// which is the timeout for waiting for data.
			HttpConnectionParams.setSoTimeout(params, socketTimeout);
			HttpConnectionParams.setSocketBufferSize(params, 100 * 1024);
			// Lets a request with a body wait for the server's 100-continue reply before sending
			// it.
			HttpProtocolParams.setUseExpectContinue(params, true);
			SchemeRegistry schemeRegistry = new SchemeRegistry();
			// Only the http scheme is registered, on default port 80.
			schemeRegistry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(
					params, schemeRegistry);
			client = new DefaultHttpClient(manager, params);
			
			// WAP接入时需要设置代理
			switch (getNetworkType(CaiboApp.getInstance())) {
			// Types 4 and 5 are the WAP codes returned by getNetworkType; each routes traffic
			// through its own fixed proxy host on port 80.
			case 4: {
				HttpHost proxy = new HttpHost("10.0.0.172", 80);
				client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
						proxy);
				break;
			}
			case 5: {
				HttpHost proxy = new HttpHost("10.0.0.200", 80);
				client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
						proxy);
				break;
			}
			}
			// Set after the switch, so a configured local server replaces any WAP proxy chosen
			// above.
			if (ApiUrls.localServer != null) {
				client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
						new HttpHost(ApiUrls.host(null), ApiUrls.port()));
			}
		}
	}

	/**
	 * 返回联网方式
	 */
	public static int getNetworkType(Context context) {
		// 4:CMWAP,5:CTWAP,6:WIFI或其他
		int netType = 6;
		// Any failure here, including a missing APN table, is caught below and leaves the default
		// 6.
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isAvailable()) {
				int nType = networkInfo.getType();
				if (nType == ConnectivityManager.TYPE_WIFI) {
					netType = 6;
				} else if (nType == ConnectivityManager.TYPE_MOBILE) {
					// 通过首选APN的user字段判断是否为ctwap
					Cursor cursor = context.getContentResolver().query(preferApnUri,
							null, null, null, null);
					if (cursor != null) {
						try {
						// Reads only the preferred APN's first row; a user value starting with
						// "ctwap" wins before the extra-info check.
						cursor.moveToFirst();
						String user = cursor.getString(cursor.getColumnIndex("user"));
						if (!TextUtils.isEmpty(user)) {
							if (user.startsWith("ctwap")) {
								if(cursor.isClosed()==false)cursor.close();
								return 5; // WAP-Preper
							}
						}
						} catch (RuntimeException e) {
							cursor.close();
							throw e;
						}
					}
					// Closes the cursor on the non-ctwap path; the ctwap path closed it before
					// returning.
					if(cursor != null && cursor.isClosed()==false)cursor.close();

					// Extra info holds the APN name, e.g. "CMWAP" lowercases to "cmwap" and gives
					// 4, while an unlisted name keeps 6.
					String netMode = networkInfo.getExtraInfo();
					if (netMode != null) {
						netMode = netMode.toLowerCase();
						if (netMode.equals("cmwap") || netMode.equals("3gwap")
								|| netMode.equals("uniwap")) {
							netType = 4;
						} else if (netMode.equals("cmnet")
								|| netMode.equals("3gnet")
								|| netMode.equals("uninet")) {
							netType = 6;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return netType;
	}

	/**
	 * Factory that sets only URL and method; headers, body or file are added afterwards through
	 * the setters.
	 */
	public static HttpRequest create(String url, String method) {
		ApacheHttpConnection conn = new ApacheHttpConnection();
		conn.setUrl(url);
		conn.setMethod(method);
		return conn;
	}

	/**
	 * 生产一个boundary值，这个值为时间戳和一个随机数的连接字符串
	 */
	private String createBoundary() {
		// Concatenates the current millis with a non-negative random long, e.g. "12345" and "678"
		// give "12345678".
		return String.valueOf(System.currentTimeMillis())
				+ String.valueOf(Math.abs(random.nextLong()));
	}

	/**
	 * On IOException it recurses while retryCount is below 3, so a fresh counter allows four
	 * attempts in all before the exception propagates.
	 */
	private HttpResponse executeWithRetry(HttpGet get) throws IOException {
		HttpResponse resp = null;
		try {
				resp = client.execute(getRequest);

		} catch (IOException e) {
			if (retryCount < 3) {
				retryCount++;
				return executeWithRetry(getRequest);
			} else {
				throw e;
			}
		}
		retryCount = 0;
		return resp;
	}

	/**
	 * Copies every stored header onto a new HttpGet, then runs it through the retry logic.
	 */
	private HttpResponse executeGet() throws IOException {
		initClient();
		HttpGet get = new HttpGet(url);
		// 加载http头信息
		if (headers != null && headers.size() > 0) {
			Enumeration e = headers.keys();
			String key = null;
			while (e.hasMoreElements()) {
				key = (String) e.nextElement();
				get.setHeader(key, (String) headers.get(key));
			}
		}
		// Kept in a field because executeWithRetry executes getRequest on each attempt.
		getRequest = get;
		return executeWithRetry(get);
	}

	/**
	 * Unlike GET, a POST is executed once with no retry.
	 */
	private HttpResponse executePost() throws IOException {
		initClient();
		HttpPost httpPost = new HttpPost(url);
		// 加载http头信息
		if (headers != null && headers.size() > 0) {
			Enumeration e = headers.keys();
			String key = null;
			while (e.hasMoreElements()) {
				key = (String) e.nextElement();
				httpPost.setHeader(key, (String) headers.get(key));
			}
		}
		AbstractHttpEntity mer = null;
		InputStream isFile = null;
		// A raw body takes priority over a file; with neither, the POST is sent with no entity.
		if (body != null) {
			mer = new ByteArrayEntity(body);
		} else if (filePath != null) { // 文件内容部分
			String boundary = createBoundary();
			LocalFile localFile = new LocalFile(
					filePath, true);
			StringBuffer content = new StringBuffer();
			content.append("--");
			content.append(boundary);
			content.append("\r\n");
			content.append("Content-Disposition: form-data; ");
			// Each form field is written as key=value without quotes, so values needing quotes
			// must already contain them.
			if (formFields != null && formFields.size() > 0) {
				Enumeration e = formFields.keys();
				String key = null;
				while (e.hasMoreElements()) {
					key = (String) e.nextElement();
					content.append(key + "=" + (String) formFields.get(key)
							+ "; ");
				}
			} else {
				// Without form fields, the part is named "pic".
				content.append("name=\"pic\"; ");
			}
			content.append("filename=\"" + localFile.getName() + "\"\r\n");
			content.append("Content-Type: application/octet-stream;\r\n");
			content.append("Content-Transfer-Encoding: binary\r\n\r\n");
			try {
				byte[] contentBuffer = content.toString().getBytes();
				// Closing delimiter: the boundary is wrapped in CRLF and suffixed with "--" to end
				// the multipart body.
				byte[] lastBoundaryBuffer = ("\r\n--" + boundary + "--\r\n")
						.getBytes();
				httpPost.setHeader("Content-Type",
						"multipart/form-data; boundary=" + boundary);
				isFile = localFile.openStream();
				MultipartEntity mpart = new MultipartEntity();
				mpart.addBytes(contentBuffer, -1);
				// The declared length comes from LocalFile, which reports 0 for a path that is not
				// a regular file.
				mpart.addStream(isFile, (int) localFile.getLength());
				mpart.addBytes(lastBoundaryBuffer, -1);
				mer = mpart;
			} catch (IOException e) {
				e.printStackTrace();
				throw e;

			}
		}
		httpPost.setEntity(mer);
		try {
			return client.execute(httpPost);
		} finally {
			// The file stream is closed after execute returns or throws, since the entity reads it
			// only while sending.
			if (isFile != null) {
				try {
					isFile.close();
				} catch (IOException e) {
				}
			}
		}

	}

	/**
	 * True only when an active network exists and it is Wi-Fi.
	 */
	public static boolean isWifi(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
	}

	@Override
	public void setRequestProperty(String key, String val) {
		if (headers == null) {
			headers = new Hashtable();
		}
		headers.put(key, val);
	}

	@Override
	public String getHeaderField(String key) throws IOException {
		if (response != null) {
			Header hh = response.getFirstHeader(key);
			if (hh != null) {
				return hh.getValue();
			}
		}
		return null;
	}

	@Override
	public void setReadTimeout(int millis) {
		// Takes effect only when the next client is built; see socketTimeout.
		socketTimeout = millis;
	}

	@Override
	public void close() throws IOException {
		// Later calls to execute still work, because initClient rebuilds the client.
		shutdownClient();
	}

	public void setUrl(String u) {
		this.url = u;
	}

	public void setMethod(String m) {
		method = m;
	}

	@Override
	public void writeBody(byte[] bod) {
		body = bod;
	}

	@Override
	public InputStream openInputStream() throws IOException {
		// Returns null before execute or when the response has no entity.
		if (response != null && response.getEntity() != null) {
			return response.getEntity().getContent();
		} else {
			return null;
		}
	}

	/**
	 * 获取这次请求的返回码
	 */
	@Override
	public int execute() throws IOException {
		// method must be set; only the exact string "POST" posts, and any other value sends a GET.
		if (method.equals("POST")) {
			response = executePost();
		} else {
			response = executeGet();
		}

		// Returns -1 when no status line is available.
		if (response != null && response.getStatusLine() != null) {
			return response.getStatusLine().getStatusCode();
		}
		return -1;
	}

	@Override
	public void setHeaders(String file, Hashtable headers) {
		// Stores the upload file path and the multipart Content-Disposition fields, not HTTP
		// headers; executePost uses them only when no raw body was written.
		this.filePath = file;
		this.formFields = headers;
	}

	@Override
	public long getContentLength() {
		// Reports 0 when there is no response or entity; the entity itself reports a negative
		// value if the length is unknown.
		if (response == null) {
			return 0;
		}
		HttpEntity entity = response.getEntity();
		if (entity == null) {
			return 0;
		}
		return entity.getContentLength();
	}

	@Override
	public int getResponseCode() {
		// -1 means execute has not produced a response with a status line.
		if (response == null) {
			return -1;
		}
		StatusLine status = response.getStatusLine();
		if (status == null) {
			return -1;
		}
		return status.getStatusCode();
	}
}
