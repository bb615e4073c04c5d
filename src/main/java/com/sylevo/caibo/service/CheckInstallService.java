/*
 * For each start request, reads the package name out of a downloaded APK archive and watches the
 * running processes on a background thread for up to checkTimeoutMillis. When a process of that
 * package shows up, it submits a request carrying the caller's msg_code through LotteryService and
 * drops the watch entry. Watches are kept in pendingInstalls under a running index, and onStart
 * must store an entry before monitorInstall reads it back by that index. Request results come back
 * through handler, which deregisters the callback registered under this class name.
 */
package com.sylevo.caibo.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Message;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.MessageHandler;

import app.data.AppConfig;

import com.sylevo.caibo.db.App;

import app.lottery.LotteryService;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.lottery2.LotteryViews;

import request.ChangePasswordRequest;

public class CheckInstallService extends Service {
	private String logTag = "CheckInstallService";

	private int retryLimit = 5;
	// index -> {package name, msg_code}
	private ConcurrentHashMap<Integer, ArrayList<String>> pendingInstalls = new ConcurrentHashMap<Integer, ArrayList<String>>();
	/**
	 * Key for the next watch entry, reset to 0 in onCreate and increased after each registered
	 * start.
	 */
	private int nextIndex;
	/**
	 * 1000 * 60 * 2 = 120000 ms, two minutes; it is static, so a change applies to every watcher
	 * started afterwards.
	 */
	public static long checkTimeoutMillis = 1000 * 60 * 2;

	/**
	 * Precondition: pendingInstalls must hold index, otherwise get returns null and
	 * resource.get(0) throws.
	 */
	private void monitorInstall(final int index) {
		ArrayList<String> resource = pendingInstalls.get(index);
		final String packageName = resource.get(0);
		final String msg_code = resource.get(1);
		// 判断安装完成
		new Thread(msg_code) {

			@Override
			public void run() {
				super.run();
				// 在两分钟或用户安装完成后结束线程
				long k = System.currentTimeMillis() + checkTimeoutMillis;

				// The deadline k is fixed once per thread, so the loop ends either when the clock
				// passes it or when a matching process returns from run.
				while (k >= System.currentTimeMillis()) {

					// 获取所有运行中的进程
					ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
					ArrayList<ActivityManager.RunningAppProcessInfo> appProcessList = (ArrayList<ActivityManager.RunningAppProcessInfo>) mActivityManager
							.getRunningAppProcesses();
					int size = appProcessList.size();
					for (int i = 0; i < size; i++) {
						String apname = appProcessList.get(i).processName;
						// A process named after the package, or one of its ":" sub-processes,
						// counts as installed.
						if (apname.equals(packageName) || apname.startsWith(packageName + ":")) {

							CaiboApp mApplication = (CaiboApp) getApplicationContext();
							LotteryService
									.getInstance()
									.submitParams(
											getClassName(),
											ChangePasswordRequest.createRequest(handler, AppConfig.getAppContext(),
													msg_code, LotteryViews.getSessionTag(getApplicationContext())));

							// The entry is removed only on this success path, right before the
							// thread returns.
							pendingInstalls.remove(index);
							return;
						}
					}
				}

			}
		}.start();
	}

	/**
	 * Each message carries the result in what and the callback id in arg1; when what is 0, obj is
	 * read as an App.
	 */
	private MessageHandler handler = new MessageHandler() {

		@Override
		public void postEvent(int resultCode, int errorCode, int token, Object eventObj) {
			super.postEvent(resultCode, errorCode, token, eventObj);
		}

		@Override
		public void handleMessage(Message msg) {
			int resultCode = msg.what;
			int errorCode = msg.arg1;
			CaiboApp.removeCallback(getClassName(), errorCode);

			switch (resultCode) {

			case 0:
				App appObj = null;
				if (msg.obj != null) {
					appObj = (App) msg.obj;
				}
				break;
			}
		}
	};

	private String getClassName() {
		return getClass().getName();
	}

	@Override
	public void onCreate() {
		nextIndex = 0;
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		try {
			ArrayList<String> pendingEvents = new ArrayList<String>();

			String stringExtra = intent.getStringExtra("fileName");
			// The archive path is the download directory plus the "fileName" extra;
			// getPackageArchiveInfo returns null for an unparsable file, so pi.packageName then
			// throws and the catch stops the service.
			PackageInfo pi = getPackageManager().getPackageArchiveInfo(LotteryViews.getDownloadDir() + stringExtra,
					PackageManager.GET_ACTIVITIES);
			String packageName = pi.packageName;
			pendingEvents.add(packageName);
			String msg_code = intent.getStringExtra("msg_code");
			pendingEvents.add(msg_code);

			// The entry is stored before monitorInstall runs, because that method looks it up by
			// the same index.
			pendingInstalls.put(nextIndex, pendingEvents);
			monitorInstall(nextIndex);
			nextIndex++;
			super.onStart(intent, startId);
		} catch (Exception e) {
			e.printStackTrace();
			stopSelf();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public ComponentName startService(Intent service) {
		return super.startService(service);
	}

}
