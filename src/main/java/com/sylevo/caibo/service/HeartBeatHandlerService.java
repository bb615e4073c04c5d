/*
 * Refreshes the login token once per service instance: onCreate starts a worker thread that
 * submits the default lottery request, and the handler records the outcome and stops the service.
 * A success reply (what 0, arg1 1103) saves the new token and sets the heartbeat preference true,
 * while any failure sets it false. A null payload stops the service without recording anything.
 */
package com.sylevo.caibo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.activity.MessageHandler;
import com.sylevo.caipiao.data.StringPairPacket;

import app.data.AppConfig;

import app.lottery.LotteryService;

/**
 * 对用户登录的token进行心跳
 */
public class HeartBeatHandlerService extends Service implements Runnable {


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
		
		// The system passes a null intent when it restarts a service; that start is ended at once.
		if (intent == null) {
			stopSelf(startId);
			return;
		}
		super.onStart(intent, startId);
	}

	@Override
	public void run() {
		LotteryService.getInstance().submitDefault(messageHandler, AppConfig.getInstance());
	}

	
	private MessageHandler messageHandler = new MessageHandler() {
		@Override
		public void handleMessage(Message msg) {
			int successFlag = msg.what;
			if (msg.obj == null){
				stopSelf();
				return;
			}
			
			// A success with any other arg1 leaves the preference unchanged but still stops the
			// service.
			if (successFlag == 0) {
				switch (msg.arg1) {
					case 1103:
						StringPairPacket pair=(StringPairPacket)msg.obj;
						CaiboApp.getInstance().setToken(pair.second);
						PreferenceHelper.putBoolean(getApplicationContext(), "heartbeatsuccess", true);
						break;
				}
			} else {
				PreferenceHelper.putBoolean(getApplicationContext(), "heartbeatsuccess", false);
			}
			stopSelf();
		}
	};

	
}
