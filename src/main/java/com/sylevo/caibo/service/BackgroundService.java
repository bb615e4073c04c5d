package com.sylevo.caibo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background pass of the app, started when the home screen opens, after each login and at
 * every interval of BackgroundServiceManager: it starts the new-message check (CheckLatestService),
 * which asks the server for the counts and shows their notifications, and then stops.
 */
public class BackgroundService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startService(new Intent(getApplicationContext(), CheckLatestService.class));
		stopSelf(startId);
		return START_NOT_STICKY;
	}
}
