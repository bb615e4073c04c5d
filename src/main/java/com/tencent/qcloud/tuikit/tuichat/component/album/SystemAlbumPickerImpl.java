/*
 * Lets the user pick images and videos through the system multiple-content picker and reports each
 * chosen Uri to an `AlbumPickerListener`.
 */
package com.tencent.qcloud.tuikit.tuichat.component.album;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;

import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.tuichat.interfaces.AlbumPickerListener;
import com.tencent.qcloud.tuikit.tuichat.interfaces.IAlbumPicker;

import java.util.List;

/**
 * 使用系统 API 实现选取媒体资源
 *
 * <p>
 * Implementation of picking media resources using system API.
 */
class SystemAlbumPickerImpl extends IAlbumPicker {

    @Override
    public void pickMedia(ActivityResultCaller caller, final AlbumPickerListener listener) {
        // A null caller or listener returns without calling the listener at all.
        if (caller == null || listener == null) {
            return;
        }
        // The picker is limited to image and video MIME types. Each returned Uri goes to
        // `onFinished` on its own with a null second argument.
        ActivityResultResolver.getMultipleContent(
            caller, new String[] {"image/*", "video/*"}, new TUIValueCallback<List<Uri>>() {
                @Override
                public void onSuccess(List<Uri> uriList) {
                    for (Uri uri : uriList) {
                        listener.onFinished(uri, null);
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Every error is reported as a cancel, and the error code and message are
                    // dropped.
                    listener.onCancel();
                }
            });
    }
}
