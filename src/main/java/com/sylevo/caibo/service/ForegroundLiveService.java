/*
 * Keeps the service in the foreground with a notification that reopens CallActivity when tapped.
 * Each start command builds the notification and makes sure its channel exists on Android O and
 * later. It then calls startForeground with id 1, so repeated starts replace the same notification
 * instead of adding new ones.
 */
package com.sylevo.caibo.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.sylevo.cp365.ui.activity.CallActivity;

import app.util.AppUtils;

public class ForegroundLiveService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "chat_video");
        builder.setContentIntent(PendingIntent.getActivity(this, 0,
                new Intent(this, CallActivity.class), PendingIntent.FLAG_IMMUTABLE))
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), AppUtils.getLauncherIconRes()))
                .setContentTitle(getString(AppUtils.getAppName()))
                .setSmallIcon(AppUtils.getLauncherIconRes())
                .setContentText("轻触返回视频页面")
                .setWhen(System.currentTimeMillis());

        // On O and later the channel must exist before startForeground posts the notification.
        // Creating a channel that already exists with the same id changes nothing, so doing it on
        // every start is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("chat_video", "视频通知栏", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager mNotificationManager =
                    getSystemService(NotificationManager.class);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
        startForeground(1, builder.build());
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification from the status bar.
        stopForeground(true);
        super.onDestroy();
    }
}
