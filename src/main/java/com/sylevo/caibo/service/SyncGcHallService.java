/*
 * Refreshes the lottery hall config once: onCreate starts a worker thread that fetches the hall
 * config file and then stops the service. A start with a null intent is ended at once.
 */
package com.sylevo.caibo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.common.text.ConfigHelper;

/**
 * 用于调用大厅接口来更新大厅数据
 */
public class SyncGcHallService extends Service implements Runnable {


	Thread workerThread = null;
	
	@Override
	public IBinder onBind(Intent intent) {
		
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		if (workerThread == null) {
			workerThread = new Thread(this);
			workerThread.start();
		}
	}
	
	@Override
	public void onDestroy() {
		workerThread = null;
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		
		if (intent == null) {
			stopSelf(startId);
			return;
		}
		super.onStart(intent, startId);
	}

	@Override
	public void run() {

		ConfigHelper.fetchAndroidConfig("http://download.host-two.example/app/config/lotteryhall.txt",this,1);
		
		stopSelf();
	}
	
	
}
