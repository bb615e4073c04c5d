/*
 * Once camera and storage permissions are granted, starts the system video recorder and tells it
 * to write video_tmp.mp4 into the share directory; onFail does nothing.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.provider.MediaStore;

import app.util.ImageUtils;
import app.util.HtmlUtils;

import java.io.File;

import app.common.PermissionRequester;

class VideoCaptureCallback implements PermissionRequester.PermissionCallback {
    final SelectVideoActivity activity;

    VideoCaptureCallback(SelectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        File dir = ImageUtils.getShareDir(activity);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String videoPath = dir + "/" + "video_tmp.mp4";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, HtmlUtils.getFileUri(activity, new File(videoPath)));
        // Request code 129 is the one SelectVideoActivity.onActivityResult checks before reading
        // that file back.
        activity.startActivityForResult(intent, 129);
    }

    @Override
    public void onFail() {

    }
}
