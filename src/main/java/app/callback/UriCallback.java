/*
 * Reports a ready file Uri with its width and height, or the error that prevented it.
 */
package app.callback;

import android.net.Uri;

public interface UriCallback {
    void onUriReady(Uri fileUri, int width, int height);
    void onError(Throwable t);
}
