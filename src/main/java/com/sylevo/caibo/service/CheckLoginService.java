/*
 * Bound service that answers IUserService calls with facts about the account CaiboApp currently
 * holds. Each call reads the current account anew, so answers follow logins and logouts. With no
 * account, isLogin is false and each string getter returns "".
 */
package com.sylevo.caibo.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.sylevo.caibo.CaiboApp;

import aidl.IUserService;

public class CheckLoginService extends Service {
	
	private IUserService.Stub binder = new IUserService.Stub() {
		
		@Override
		public boolean isLogin() throws RemoteException {
			// True exactly when getCurrentAccount returns non-null.
			boolean flag = true;
			if(CaiboApp.getInstance().getCurrentAccount() == null){
				flag = false;
			}
			return flag;
		}
		
		@Override
		public String getMidImage() throws RemoteException {
			// A null account or a null mid_image both yield "", so callers never receive null;
			// getUserName and getUserId follow the same rule.
			String str = "";
			if(CaiboApp.getInstance().getCurrentAccount() != null){
				str = CaiboApp.getInstance().getCurrentAccount().mid_image;
				if(str == null){
					str = "";
				}
			}
			return str;
		}
		
		@Override
		public String getUserName() throws RemoteException {
			String userName = "";
			if(CaiboApp.getInstance().getCurrentAccount() != null)
			{
				userName = CaiboApp.getInstance().getCurrentAccount().userName;
				if(userName == null){
					userName = "";
				}
			}
			return userName;
		}
		
		@Override
		public String getUserId() throws RemoteException {
			String userId = "";
			if(CaiboApp.getInstance().getCurrentAccount() != null)
			{
				userId = CaiboApp.getInstance().getCurrentAccount().userId;
				if(userId == null){
					userId = "";
				}
			}
			return userId;
		}
	};
	
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
}
