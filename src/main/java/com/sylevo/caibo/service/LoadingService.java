/*
 * Asks the server for a launch picture matching the stored version and the screen size. On a
 * success for task 834 it saves the returned status. When that status is "1" and a download URL is
 * present, it also saves the URL and starts DownLoadZip.
 */
package com.sylevo.caibo.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Message;
import android.util.DisplayMetrics;

import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.activity.MessageHandler;

import app.common.text.StringUtil2;

import app.response.VersionInfo;

import app.api.LotteryDataManager;

public class LoadingService extends IntentService {

	public LoadingService() {
		super("LoadingService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		
		// A missing version is sent as "0", so the server treats the device as having no picture
		// yet.
		String version=PreferenceHelper.getString2(getApplicationContext(), "startpicversion");
		if(StringUtil2.isEmpty(version)){
			version="0";
		}
		
		// The screen size is sent in pixels as "width*height", for example "1080*1920".
		StringBuilder sb=new StringBuilder();
    	DisplayMetrics dm = getResources().getDisplayMetrics();
    	int width =dm.widthPixels;         // 屏幕宽度（像素）
    	int height = dm.heightPixels;         // 屏幕高度（像素）
    	sb.append(width).append("*").append(height);
		
		LotteryDataManager.getInstance().fetchStartPic(messageHandler,version,"android",sb.toString());
		
	}
	
	MessageHandler messageHandler=new MessageHandler() {
		
		@Override
		public void postEventCopy(int successFlag, int taskId, int infoCode,
				Object object) {
			super.postEventCopy(successFlag, taskId, infoCode, object);
		}
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 0:
				switch (msg.arg1) {
				case 834://启动页
					VersionInfo object2=(VersionInfo)msg.obj;
					
					PreferenceHelper.putString(getApplicationContext(), "startpicstatus", object2.status);
					
					// The status is read back from preferences just after being written, so this
					// effectively tests the status from the reply.
					if( PreferenceHelper.getString2(getApplicationContext(), "startpicstatus").equals("1") && !StringUtil2.isEmpty(object2.downloadUrl)){
					
							PreferenceHelper.putString(getApplicationContext(), "startpicurl", object2.downloadUrl);
						
							try {
								Intent intent = new Intent(LoadingService.this, DownLoadZip.class);
								startService(intent);
							} catch (Exception e) {
								e.printStackTrace();
							}
					}		
					
					break;
				}
				break;

			default:
				break;
			}
		}
	};

}
