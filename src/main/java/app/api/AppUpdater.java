/*
 * Checks whether a newer app version exists, then shows an optional-update, forced-update or
 * "already latest" dialog, and downloads and opens the package for installation. checkUpdate
 * passes this Handler to LotteryDataManager. handleMessage expects the result as a message with
 * what 0 carrying an UpdateVersonInfo. Confirming the dialog runs startDownload on a worker
 * thread. That thread posts messages with what 36865 (percent in arg1) or 36866 (failure) back to
 * handleMessage, which updates a progress dialog or a notification. context, updateFlag,
 * downloadPath, downloadCancelled and progressPercent are shared between the main thread and the
 * download thread, and context is always cast to Activity.
 */
package app.api;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.MessageHandler;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.activity.ErrorMessageMapper;
import com.sylevo.caibo.db.UpdateVersonInfo;
import com.sylevo.cp365.receiver.NotificationClickReceiver;
import com.sylevo.cp365.ui.activity.InstallActivity;

import app.util.AppUtils;
import app.util.DateFormatUtil;
import app.util.HtmlUtils;
import app.util.NumberParser;

import log.Logger;

import app.net2.HttpRequest;

import app.dialog.ResultCallback;
import app.dialog.UpdateDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import message.EventListener;

import net.jalvovia.ApacheHttpConnection;

import org.apache.http.client.ClientProtocolException;

import app.file.FileUtil2;

/***
 * app upgrade helper
 *
 */
public class AppUpdater extends MessageHandler {

	/**
	 * Read only by showLatestVersionDialog, which shows the "latest version" dialog only while
	 * this is true and then resets it to false, so each setting allows one showing.
	 */
	public static boolean noUpdateToast = false;
	EventListener updateListener;
	Context context;
	/**
	 * Set from forceCheck in checkUpdate, not from a check result; it gates both the "latest
	 * version" dialog and the error toast for unknown results.
	 */
	boolean noUpdateFound;
	/**
	 * Reset to false by checkUpdate; while true, handleMessage shows the optional dialog without
	 * the network, popup and version checks.
	 */
	boolean pendingDialog;
	ProgressDialog progressDialog;

	UpdateDialog updateDialog;
	String downloadPath;
	/**
	 * Reset by startDownload, set by the progress dialog's cancel listener or after a failed
	 * reconnect, and polled by both download loops to stop early and skip installation.
	 */
	boolean downloadCancelled;
	/**
	 * Stops a second request while one is in flight; handleMessage clears it on the first message
	 * it accepts, whatever its type.
	 */
	boolean checking = false;

	static AppUpdater instance;

	private NotificationManager notificationManager;
	private NotificationCompat.Builder notificationBuilder;
	/**
	 * Last percent shown in the notification; lower or repeated percents are dropped so updates
	 * only move forward.
	 */
	private int progressPercent;
	/**
	 * IsUpdate value of the last check result; "2" selects the blocking progress dialog and keeps
	 * that dialog open at install time.
	 */
	private String updateFlag;
	
	private AppUpdater() {
	}
	/**
	 * Created on first call; every later call returns the same object, so all fields above persist
	 * between checks.
	 */
	public static AppUpdater getInstance(){
		if(instance == null){
			instance = new AppUpdater();
		}
		return instance;
	}
	boolean latestDialogShown = false;
	/**
	 * which 0 is the confirm button and -1 the close button; eventArgs[0] is the path handed to
	 * UpdateDialog, used as the package URL.
	 */
	ResultCallback dialogCallback = new ResultCallback() {
		@Override
		public boolean onResult(int which, Object... eventArgs) {
			switch (which) {
			case 0:
				CaiboApp.getInstance().trackHdEventWithLabel("update_dialog_click", "立即更新");
				// The "latest version" dialog shares this callback, so its confirm click only
				// records the tracking event and starts no download.
				if (latestDialogShown)
					return true;
				if (context == null || ((Activity)context).isFinishing())
					return true;
				String path = (String) eventArgs[0];

				// Forced update: a non-cancelable spinner whose message shows the percent.
				// Otherwise the download runs with a notification instead.
				if ("2".equals(updateFlag)) {
					Toast.makeText(CaiboApp.getInstance().getApplicationContext(), "应用正在下载...", Toast.LENGTH_SHORT).show();
					progressDialog = new ProgressDialog(context);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setTitle("正在下载");
					progressDialog.setMessage("请稍候...");
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.show();
					progressDialog.setCancelable(false);
					// Dialog.cancel() also fires this listener, so cancelling the dialog from
					// code, as the failure paths do, also sets downloadCancelled.
					progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							downloadCancelled = true;
						}
					});
					startDownload(path);
				}  else {
					Toast.makeText(CaiboApp.getInstance().getApplicationContext(), "应用正在后台下载，请到通知栏查看进度", Toast.LENGTH_SHORT).show();
					// The builder and manager must exist before the first progress message, since
					// handleMessage updates them.
					createNotification();
					startDownload(path);
				}


				return true;
			case -1:{
				CaiboApp.getInstance().trackHdEventWithLabel("update_dialog_click", "关闭");
				return true;
			}
			}
			return false;
		}
	};

	// clear the background download cache
	// 在检查更新到时候，清空下载包到缓存
	private void clearUpdateCache() {
		// Deletes the same cache directory that startDownload writes into, on the io scheduler;
		// the emitter never emits, so the consumer is never called.
		Observable.create(new ObservableOnSubscribe<String>() {
			@Override
			public void subscribe(ObservableEmitter<String> e) throws Exception {
				File file = new File(CaiboApp.getInstance().getCacheDir() + "/" + "updatefile");
				if (file.exists()) {
					FileUtil2.deleteFile(file);
				}
			}
		}).subscribeOn(Schedulers.io())
				.subscribe(new Consumer<String>() {
					@Override
					public void accept(String s) throws Exception {

					}
				});
	}

	/**
	 * Builds the text from the current version, the new version (or a generic phrase when it is
	 * null) and one line per update-info entry; getUpdateinfo() must not be null.
	 */
	private void showForceUpdateDialog(UpdateVersonInfo filee, String path){
		if (context == null||((Activity)context).isFinishing())
			return;
		String versionName = CaiboApp.getInstance().getAppVersion();
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("当前版本:").append(versionName);
		if(filee.getVerson() != null){
			stringBuffer.append(", 发现新版本:").append(filee.getVerson());
		}else{
			stringBuffer.append(", 发现有新版本");
		}
		stringBuffer.append(", 请更新。").append("\n");
		for(int i = 0;i<filee.getUpdateinfo().size();i++){
			stringBuffer.append(filee.getUpdateinfo().get(i)+ "\n");
		}
		updateDialog = new UpdateDialog(context, 3,dialogCallback, "软件更新",
				stringBuffer.toString(),
				path);
		// Not cancelable, so the only way out is a button handled in dialogCallback.
		updateDialog.setCancelable(false);// 防止点击弹出框外退出
		updateDialog.show();// 弹出更新对话框
		if(updateListener != null){
			updateListener.onEvent(291);
		}
	}
	/**
	 * Same text layout as the forced dialog but with two buttons. Here the text is built before
	 * the context check, so a null getUpdateinfo() fails even without a live activity.
	 */
	private void showOptionalUpdateDialog(UpdateVersonInfo filee, String path) {
		String versionName = CaiboApp.getInstance().getAppVersion();
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("当前版本:").append(versionName);
		if(filee.getVerson() != null){
			stringBuffer.append(", 发现新版本:").append(filee.getVerson());
		}else{
			stringBuffer.append(", 发现有新版本");
		}
		stringBuffer.append(", ").append("是否更新?").append("\n");
		for(int i = 0;i<filee.getUpdateinfo().size();i++){
			stringBuffer.append(filee.getUpdateinfo().get(i)+ "\n");
		}
		if (context == null||((Activity)context).isFinishing())
			return;
		updateDialog = new UpdateDialog(context, 4,dialogCallback, "软件更新",
				stringBuffer.toString(),
				path, "立即更新", "稍后更新");
		updateDialog.show();// 弹出更新对话框
		if(updateListener != null){
			updateListener.onEvent(291);
		}
	}

	public void clearContext() {
		context = null;
	}

	/***
	 * check if any new version
	 *
	 * @param forceCheck if true, show dialog even current version is the latest version
	 */

	public void checkUpdate(boolean forceCheck, Context context) {
		// Replaced even while a check is running, so a pending result is shown on the most recent
		// activity.
		this.context = context;

		if (!checking) {
			noUpdateFound = forceCheck;
			pendingDialog = false;
			checking = true;
			latestDialogShown = false;
			String version = CaiboApp.getInstance().getAppVersion();
			String channel = CaiboApp.getInstance().getChannel();
			// Passes this handler so the result comes back through handleMessage.
			LotteryDataManager.getInstance().checkUpdate(this,version,channel);
		}
		// Runs on every call, even when no new request is sent.
		clearUpdateCache();
	}


	/**
	 * Only prepares the builder and manager; nothing is posted until the first progress message.
	 * Tapping the notification sends a broadcast to NotificationClickReceiver.
	 */
	private void createNotification(){
		notificationBuilder = new NotificationCompat.Builder(context)
				.setSmallIcon(AppUtils.getLauncherIconRes())
				.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), AppUtils.getLauncherIconRes()))
				.setContentTitle(context.getResources().getString(AppUtils.getAppName()))
				.setAutoCancel(false);

		Intent notificationIntent = new Intent(context, NotificationClickReceiver.class);
		notificationIntent.putExtra("downfilepath", "123");
		PendingIntent intent = PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

		notificationBuilder.setContentIntent(intent).setContentText("下载进度:0%").setProgress(100, 0, false);
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

	}

	private void showLatestVersionDialog() {
		if (context == null||((Activity)context).isFinishing())
			return;
		String versionName =  CaiboApp.getInstance().getAppVersion();
		// Both flags must be true. The listener below is notified whether or not the dialog
		// appears.
		if(noUpdateFound && noUpdateToast){
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("当前版本:").append(versionName)
					.append(",\n已是最新版,无需更新!");
			latestDialogShown = true;
			updateDialog = new UpdateDialog(context, 2, dialogCallback,
					"软件更新",
					stringBuffer.toString());
			updateDialog.show();
			noUpdateToast = false;
		}
		if(updateListener !=null){
			updateListener.onEvent(291);
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// Returns before clearing checking, so a message arriving with no live activity leaves
		// checking set.
		if (context == null||((Activity)context).isFinishing())
			return;
		checking = false;
		// User preference; while false, an optional update is offered even when the version equals
		// the stored one.
		boolean noupdateBg = PreferenceHelper.getBooleanOrDefault(CaiboApp.getInstance(), "notupdate", false);
		if (msg.what == 36865) {

			Logger.logMessage("current progress is:" + msg.arg1);

			// Example: percents 5, 5, 7 arrive; the second 5 is dropped. Zero and negative values
			// are dropped too.
			if (msg.arg1 <= progressPercent || msg.arg1 < 1)
				return;

			if (progressDialog != null) {

				progressDialog.setMessage("已下载 " + msg.arg1 + "%");

			}
			if(notificationManager!=null){
				progressPercent = msg.arg1;
				// At 100 the progress notification (id 99) is removed and replaced by id 101,
				// which opens InstallActivity with downloadPath. progressPercent returns to 0 for
				// the next download.
				if(progressPercent == 100){
					progressPercent = 0;
					notificationManager.cancel(99);

					NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
							.setSmallIcon(AppUtils.getLauncherIconRes())
							.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), AppUtils.getLauncherIconRes()))
							.setContentTitle(context.getResources().getString(AppUtils.getAppName()))
							.setAutoCancel(false);

					Intent notificationIntent = new Intent(context, InstallActivity.class);
					notificationIntent.putExtra("downfilepath", downloadPath);
					PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

					builder.setContentIntent(intent).setContentText("下载已完成，点击安装").setProgress(100, 1000, false);

					// Android8.0系统及其以上的处理
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						NotificationChannel channel = new NotificationChannel("download_foreground", "下载通知栏", NotificationManager.IMPORTANCE_DEFAULT);

						channel.setSound(null,null);
						channel.enableVibration(false);
						channel.setVibrationPattern(new long[]{0});

						notificationManager.createNotificationChannel(channel);
						builder.setChannelId("download_foreground");
					}

					Notification notification = builder.build();

					notificationManager.notify(101, notification);
					return;
				}
				notificationBuilder.setProgress(100, progressPercent, false);
				notificationBuilder.setContentText("下载进度:" + msg.arg1 + "%");

				// Android8.0系统及其以上的处理
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					NotificationChannel channel = new NotificationChannel("download_foreground", "下载通知栏", NotificationManager.IMPORTANCE_DEFAULT);

					channel.setSound(null, null);
					channel.enableVibration(false);
					channel.setVibrationPattern(new long[]{0});

					notificationManager.createNotificationChannel(channel);
					notificationBuilder.setChannelId("download_foreground");
				}
				Notification notification = notificationBuilder.build();
				// Reusing id 99 replaces the previous progress notification instead of stacking
				// new ones.
				notificationManager.notify(99, notification);
			}

		} else if (msg.what == 36866) {
			if (progressDialog != null)
				progressDialog.cancel();
			Toast.makeText(CaiboApp.getInstance(), "更新包下载失败", Toast.LENGTH_SHORT).show();

			// 或者更新错误的时候把通知去掉
			if(notificationManager != null){
				// Resetting lets a later download start its progress from 1 again.
				progressPercent = 0;
				notificationManager.cancel(99);
			}

		}else if (msg.what == 0) {
			String path = "";
			String versionnone = "0";
			UpdateVersonInfo info = (UpdateVersonInfo) msg.obj;
			// update_type is a comma list of network codes from getNetworkType, e.g. "1,3" allows
			// the popup on Wi-Fi and 3G only.
			String[] limits = info.update_type.split(",");
			List<String> updateTypeList = new ArrayList<String>();
			updateTypeList.addAll(Arrays.asList(limits));
			String currentType = getNetworkType();

			path = info.Url;

			if(TextUtils.isEmpty(info.getVerson())) {
				versionnone = "0";
			} else {
				versionnone = info.getVerson();
			}
			// Version stored by the previous check; empty or missing is treated as "0" before both
			// are compared as floats through NumberParser.
			String 	oLdversion = PreferenceHelper.getStringOrDefault(CaiboApp.getInstance(),
					"NEWVERSION", "0");
				oLdversion = TextUtils.isEmpty(oLdversion) ? "0" : oLdversion;
				float oLdversionnone = NumberParser.parseDottedFloat(oLdversion, 0);
				updateFlag = info.IsUpdate();
			// Result "1" (optional) is shown at most once per calendar day: the date is stored
			// before the dialog decision is made.
			if(info.IsUpdate().equals("1")){
				String today = DateFormatUtil.formatToday();
				String cashDialog = PreferenceHelper.getStringOrDefault(CaiboApp.getInstance().getApplicationContext(), "key_update_dialog", "");
				if(today.equals(cashDialog)) {
					// This early return also skips the NEWVERSION write at the end.
					return;
				}
				PreferenceHelper.putString(CaiboApp.getInstance().getApplicationContext(), "key_update_dialog", today);
				if (pendingDialog) {
					showOptionalUpdateDialog(info, path);
					pendingDialog = false;
				} else if (updateTypeList.contains(currentType) && info.popup.equals("1") && (oLdversionnone < NumberParser.parseDottedFloat(versionnone, 0) || noupdateBg == false )) {
					showOptionalUpdateDialog(info, path);
				}
			}else if (info.IsUpdate().equals("2")){
				showForceUpdateDialog(info,path);
			}else {
				// Any other result is reported only when the user asked for the check
				// (forceCheck).
				if (noUpdateFound) {
					if(info.IsUpdate().equals("0")){
						noUpdateFound = true;
						showLatestVersionDialog();
					}else {
						// msg.what is 0 in this branch, so the lookup is always for code 0.
						int messageId = ErrorMessageMapper
								.getErrorMessageRes(msg.what);
						if (messageId != 0) {
							if (context != null) {
								Toast.makeText(context, messageId,
										Toast.LENGTH_SHORT).show();
							}
						}
					}

				}
			}
			// Stores this version so the next check compares against it; "0" when the server sent
			// none.
			PreferenceHelper.putString(CaiboApp.getInstance(),
					"NEWVERSION", versionnone);
		}
	}

	/**
	 * Runs the download on a new thread; any exception before a strategy starts becomes a failure
	 * message.
	 */
	void startDownload(final String filait) {
		downloadCancelled = false;
		Thread th = new Thread() {
			@Override
			public void run() {
				try {
					int index = filait.lastIndexOf("/");
					// The substring keeps the leading slash, e.g. ".../app.apk" gives "/app.apk",
					// which File(parent, child) joins under updatefile.
					String fileName = filait.substring(index);
					File fileupdatePath = new File(CaiboApp.getInstance().getCacheDir() + "/" + "updatefile");
					if (!fileupdatePath.exists()) {
						fileupdatePath.mkdir();
					}
					File fileN = new File(CaiboApp.getInstance().getCacheDir() + "/" + "updatefile", fileName);
					if (fileN.exists()) {
						fileN.delete();
					}
					// Set before downloading so the completion notification and installApk can
					// find the file.
					downloadPath = fileN.toString();
					Logger.logMessage("downfilepath:" + downloadPath);

					int netType = ApacheHttpConnection.getNetworkType(CaiboApp.getInstance().getApplicationContext());
					// Types 4 and 5 use ranged chunks, 0 and 6 one stream; any other type does
					// nothing, with no message and no install.
					switch (netType) {
						case 0:
							downloadSingleStream(filait, fileN);
							break;
						case 4:
							downloadWithRange(filait, fileN);
							break;
						case 5:
							downloadWithRange(filait, fileN);
							break;
						case 6:
							downloadSingleStream(filait, fileN);
							break;
						default:
							break;
					}

				} catch (Exception e) {
					sendMessage(Message.obtain(AppUpdater.this, 36866));
				}
			}
		};
		th.start();
	}

	public void downloadInBackground(Context context, String path) {
		this.context = context;
		createNotification();
		startDownload(path);
	}

	// 分段下载
	void downloadWithRange(String path, File destinationFile) {
		InputStream is = null;
		FileOutputStream fos = null;
		long totalLength = 0;
		long currentLength = 0;
		byte[] temp = new byte[1024];
		int numread = 0;
		try {
			// First chunk asks for "bytes=0-256000", so the server may answer 206 with a
			// Content-Range or 200 with the whole body.
			HttpRequest httpConnection = openDownloadConnection(path, 0, 1024 * 250);

			if (httpConnection == null)
				return;
			int responseCode = httpConnection.getResponseCode();
			if (responseCode != HttpsURLConnection.HTTP_PARTIAL && responseCode != HttpsURLConnection.HTTP_OK) {

				return;
			}

			String responseContentRange = httpConnection.getHeaderField("Content-Range");

			// 从返回的数据中获取内容大小
			if (responseContentRange != null) {
				// Takes the total after the last slash, e.g. "bytes 0-255999/1000000" gives
				// 1000000.
				String lengthString = responseContentRange.substring(responseContentRange.lastIndexOf("/") + 1);
				totalLength = Integer.valueOf(lengthString);
			} else {
				totalLength = httpConnection.getContentLength();
			}
			is = httpConnection.openInputStream();
			fos = new FileOutputStream(destinationFile);
			int oldprogress = 0;
			// Keeps reading across several chunk connections until the full total is written, not
			// just the first chunk.
			while (currentLength < totalLength && !downloadCancelled) {
				numread = -1;
				try {
					numread = is.read(temp);
				} catch (Exception e) {
					numread = -1;
				}
				if (numread > 0) {
					fos.write(temp, 0, numread);
					currentLength += numread;
					// update progress
					oldprogress = (int) (100L * currentLength / totalLength);
					sendMessage(Message.obtain(this, 36865, Math.abs(oldprogress), -1));

				} else if (numread == -1 && currentLength < totalLength) {

					// A read of -1 before the total ends the current chunk (or a failed read), so
					// the next range is requested from the bytes already written.
					is.close();
					// 如果发生网络问题，并且下载未完成的情况下
					// 程序尝试继续进行下载
					long start = currentLength;
					// Next chunk length capped at 256000: with 300000 of 1000000 written, the
					// request is "bytes=300000-556000".
					long end = totalLength - start;
					if (end > 1024 * 250) {
						end = 1024 * 250;
					}
					httpConnection = openDownloadConnection(path, start, start + end);
					if (httpConnection != null) {
						is = httpConnection.openInputStream();
					} else {
						downloadCancelled = true;
						break;
					}
				}
			}
			if (is != null)
				is.close();
			fos.flush();
			fos.close();
			fos = null;
			if (downloadCancelled) {
				return;
			}
			// Installs only when the loop ended without cancellation.
			installAfterDownload();

		} catch (Exception e) {
			e.printStackTrace();
			closeQuietly(fos);
			closeQuietly(is);
			sendMessage(Message.obtain(this, 36866));
		}
	}

	/**
	 * Close errors are ignored so the failure message is still sent after a partial download.
	 */
	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}
	/**
	 * Up to three attempts, each followed by a 5 s wait on a non-200/206 answer or an exception,
	 * so failing costs about 15 s. After that it sends a failure message and returns null, and
	 * callers then set downloadCancelled.
	 */
	private HttpRequest openDownloadConnection(String urlStr, long start, long end) {
		HttpRequest httpConnection = ApacheHttpConnection.create(urlStr, "GET");
		String strRange = "bytes=" + start + "-";
		// When end is not above start, the range is left open, e.g. "bytes=300000-".
		if (end > start) {
			strRange += end;
		}
		httpConnection.setRequestProperty("RANGE", strRange);
		final int maxconnectTime = 3;
		final int waitingTime = 5000;
		int connectTime = 0;
		while (connectTime < maxconnectTime) {
			try {
				int response = httpConnection.execute();
				if (response == HttpsURLConnection.HTTP_OK || response == HttpsURLConnection.HTTP_PARTIAL) {
					return httpConnection;
				} else {
					Thread.sleep(waitingTime);
				}

			} catch (Exception e) {

				try {
					Thread.sleep(waitingTime);
				} catch (Exception e1) {
				}
			}
			connectTime++;
		}

		sendMessage(Message.obtain(this, 36866));
		return null;
	}

	/**
	 * Requests the whole file once; only an IOException during a read triggers a ranged reconnect
	 * from the bytes already written.
	 */
	void downloadSingleStream(String path, File destinationFile) {
		InputStream is = null;
		FileOutputStream fos = null;
		long totalLength = 0;
		long currentLength = 0;
		byte[] temp = new byte[1024];
		try {
			// 获取安装包大小
			HttpRequest connection = ApacheHttpConnection.create(path, "GET");
			int resposeCode = connection.execute();
			if (resposeCode != HttpsURLConnection.HTTP_OK
					&& resposeCode != HttpsURLConnection.HTTP_PARTIAL) {
				sendMessage(Message.obtain(this, 36866));
				return;
			}
			totalLength = connection.getContentLength();
			is = connection.openInputStream();
			int numread = 0;
			if (is != null) {
				fos = new FileOutputStream(destinationFile);
				int oldprogress = 0;
				while ((currentLength < totalLength) && !downloadCancelled) {
					boolean downtrace = false;
					numread = -1;
					try {
						numread = is.read(temp);
					} catch (IOException e) {

						e.printStackTrace();
						downtrace = true;

					}
					if (downtrace) {
						try {
							is.close();
						} catch (Exception e) {
						}
						// 如果发生网络问题，并且下载未完成的情况下
						// 程序尝试继续进行下载

						long start = currentLength;
						long end = totalLength;
						// Reconnects with "bytes=currentLength-totalLength" and retries the read
						// on the new stream.
						connection = openDownloadConnection(path, start, end);
						if (connection != null) {
							downtrace = false;
							is = connection.openInputStream();
						} else {
							downloadCancelled = true;
							break;
						}
						continue;
					}
					// A normal end of stream leaves the loop; a short file is caught by the length
					// check below.
					if (numread == -1) {
						break;
					}
					if (numread > 0) {
						fos.write(temp, 0, numread);
						currentLength += numread;
						// update progress
						oldprogress = (int) (100L * currentLength / totalLength);
						sendMessage(Message.obtain(this, 36865, Math.abs(oldprogress), -1));
					}
				}
				if (is != null)
					is.close();

				// A short file is not installed: the dialog is cancelled, a toast is posted to the
				// main thread, and downloadCancelled blocks installation.
				if (!downloadCancelled && currentLength != totalLength) {
					if (progressDialog != null) {
						progressDialog.cancel();
					}
					post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(CaiboApp.getInstance().getApplicationContext(), "下载失败，请重新下载",
									Toast.LENGTH_SHORT).show();
						}
					});
					downloadCancelled = true;
				}
			}

			if (fos != null) {
				fos.flush();
				fos.close();
			}
			if (downloadCancelled) {
				return;
			}
			installAfterDownload();
		} catch (ClientProtocolException e) {

			e.printStackTrace();
			sendMessage(Message.obtain(this, 36866));
		} catch (IOException e) {

			e.printStackTrace();
			closeQuietly(fos);
			closeQuietly(is);
			sendMessage(Message.obtain(this, 36866));

		}
	}

	/**
	 * Wi-Fi and unknown or absent networks give "1", 2G subtypes "2", listed 3G subtypes "3";
	 * other mobile subtypes keep "1". These codes are matched against update_type.
	 */
	public String getNetworkType() {
		String netType = "1";
		ConnectivityManager connectMgr = (ConnectivityManager) CaiboApp
				.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo = connectMgr.getActiveNetworkInfo();
		if (mNetworkInfo != null) {
			if(mNetworkInfo.getType()==ConnectivityManager.TYPE_WIFI){
				netType = "1";
			}else if(mNetworkInfo.getType()==ConnectivityManager.TYPE_MOBILE){
				switch(mNetworkInfo.getSubtype()){
				case TelephonyManager.NETWORK_TYPE_GPRS:
				case TelephonyManager.NETWORK_TYPE_EDGE:
				case TelephonyManager.NETWORK_TYPE_CDMA:
					netType = "2";
					break;
				case TelephonyManager.NETWORK_TYPE_UMTS:
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
				case TelephonyManager.NETWORK_TYPE_HSDPA:
				case TelephonyManager.NETWORK_TYPE_HSUPA:
				case TelephonyManager.NETWORK_TYPE_HSPA:
					netType = "3";
					break;
				}
			}
		}
		return netType;
	}

	void installAfterDownload() {
		// Posted to this handler because dialogs and activities must be touched on its thread, not
		// the download thread.
		post(new Runnable() {
			@Override
			public void run() {
				// In the forced flow ("2") the blocking dialog stays open after launching the
				// installer.
				if (progressDialog != null && !"2".equals(updateFlag)) {
					progressDialog.cancel();
				}
				installApk();
			}
		});
	}

	/***
	 * Install apk
	 */
	void installApk() {
		try {
			// Needs both a downloaded path and a context; any failure, such as no activity to
			// handle the package type, is only logged.
			if (!TextUtils.isEmpty(downloadPath) && context != null) {
				final Uri uri = HtmlUtils.getFileUri(context, new File(downloadPath));
				Intent installMain = new Intent(Intent.ACTION_VIEW);
				installMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				installMain.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				installMain.setDataAndType(uri, "application/vnd.android.package-archive");
				context.startActivity(installMain);
			}
		} catch (Exception e) {
			Logger.logMessage("install fail is:"+e.toString());
		}

	}
}
