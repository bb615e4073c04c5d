// Stand-in for IAlbumPicker of Tencent TUIKit / TUIChat (com.tencent.qcloud.tuikit.tuichat), which
// no registry serves.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import androidx.activity.result.ActivityResultCaller;

/**
 * A way of picking media from the album.
 */
public abstract class IAlbumPicker {
    public abstract void pickMedia(ActivityResultCaller caller, AlbumPickerListener listener);
}
