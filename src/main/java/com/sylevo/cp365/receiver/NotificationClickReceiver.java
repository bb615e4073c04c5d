package com.sylevo.cp365.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;

import app.util.HtmlUtils;

/**
 * Tap on the app-update notification. Once the download has finished the notification carries
 * the apk path in "downfilepath", and the tap opens the installer for it. While downloading, the
 * path does not name a file yet and the tap does nothing.
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String path = intent.getStringExtra("downfilepath");
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File apk = new File(path);
        if (!apk.isFile()) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        install.setDataAndType(HtmlUtils.getFileUri(context, apk), "application/vnd.android.package-archive");
        context.startActivity(install);
    }
}
