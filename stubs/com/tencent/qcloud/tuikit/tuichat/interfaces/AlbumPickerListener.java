// Stand-in for AlbumPickerListener of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat),
// which no registry serves.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.net.Uri;

/**
 * Told what was picked from the album.
 */
public interface AlbumPickerListener {
    /**
     * One picked item: its Uri, and the Uri of a transcoded copy where one was made (else null).
     */
    void onFinished(Uri originalUri, Uri transcodeUri);

    void onCancel();
}
