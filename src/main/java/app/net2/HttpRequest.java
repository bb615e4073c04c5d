/*
 * Declares the steps of one HTTP exchange: request headers, timeout and body, execute returning a
 * status code, then response headers, length, stream and close.
 */
package app.net2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public interface HttpRequest {
    void setRequestProperty(String key, String value);

    String getHeaderField(String name) throws IOException;

    void setReadTimeout(int timeout);

    void close() throws IOException;

    void writeBody(byte[] body);

    InputStream openInputStream() throws IOException;

    int execute() throws IOException;

    int getResponseCode();

    void setHeaders(String name, Hashtable headers);
    long getContentLength() throws IOException;
}
