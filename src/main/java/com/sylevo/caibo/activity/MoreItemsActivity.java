/*
 * Drives the settings page: it finds the rows of the morelist layout, shows or hides some of them
 * by distribution channel and login type, and sends every tap through one onClick that opens other
 * screens or dialogs. Cache work runs on a HandlerThread started in onCreate. Its workHandler runs
 * the size and clear tasks, which report to messageHandler on the main thread with CACHE_SIZE or
 * CLEAR_CACHE_SUCCESS, and a finished clear posts a fresh size count. Network detection opens a
 * dialog and pings two hosts in an AsyncTask. onResume refreshes the sound icon and the
 * gesture-lock status each time the page returns.
 */
package com.sylevo.caibo.activity;

import app.rx.ApiUrls;
import com.sylevo.cp365.ui.activity.InviteFriendActivity;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.SmsPushSettingActivity;
import com.sylevo.cp365.ui.activity.HomeTabActivity;
import com.zentarex.common.ActivityUtil;
import log.Logger;
import com.zentarex.control.ConfirmDialog;
import com.zentarex.control.DialogCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;

@SuppressLint("NewApi")
public class MoreItemsActivity extends NeedIdentityActivity implements
		OnClickListener {
	/**
	 * The view fields are filled by initViews, so none of them may be used before onCreate has
	 * called it.
	 */
	private RelativeLayout shareLayout;
	private View pushSettingsView, smsPushSettingsView, changeImgLayout;
	private RelativeLayout voiceSettingsLayout;
	private RelativeLayout myIdentityLayout;
	ImageView changeImgIcon, shareImg, pushIcon, smsPushImg,
			changeImgArrow, pushArrowImg, myIdentityArrow;
	private ImageView voiceTagImg;
	ImageView myIdentityIcon;
	ImageView recommendIcon, inviteIcon, recommendArrow;
	private RelativeLayout appRecommendLayout;
	private RelativeLayout inviteLayout;
	TextView pushSettingText, smsPushText, changeImgText, shareText,
			myIdentityText, recommendText, inviteText, gestureStatusText;
	private RelativeLayout gestureLockLayout;
	LinearLayout changePasswordLayout;
	TextView changePasswordText;
	private RelativeLayout downloadLayout;
	TextView downloadText;
	private RelativeLayout networkDetectionLayout;
	/**
	 * A new dialog is built on each tap. copyButton, closeButton and networkText are looked up in
	 * it, so they always point at the most recent dialog.
	 */
	AlertDialog networkDialog;
	Button copyButton, closeButton ;
	TextView networkText ;


	/**
	 * Left empty, so this page takes no action when a request fails or asks to be resent.
	 */
	@Override
	public void ResponseError(int url, Message msg, boolean isthird) {
	}

	@Override
	public void NeedResend(int url, Message msg) {
	}

	/**
	 * Success is passed straight to the base class handling.
	 */
	@Override
	public void ResponseSuccess(int url, Message msg) {
		super.ResponseSuccess(url, msg);
	}

	/**
	 * Receives the formatted total from the CACHE_SIZE branch of messageHandler.
	 */
	TextView cacheSizeText;
	RelativeLayout clearCacheLayout;
	/** Cleared on each resume. */
	int resumeFlag = 0;
	private RelativeLayout logoutLayout ;
	
	/**
	 * Must run after setContentView, because every findViewById here searches the morelist layout.
	 * The clear-cache, logout and network-detection rows get listeners whatever the login state,
	 * while the rows set in the isLogin branch become clickable only for a logged-in user.
	 */
	public void initViews() {
		setTitle("设置");
		/* 分享 */
		shareLayout = (RelativeLayout) findViewById(R.id.settings_share);
		shareImg = (ImageView) findViewById(R.id.share_img_icon);
		shareText = (TextView) findViewById(R.id.share_tv);
		/* 推送 */
		pushSettingsView = findViewById(R.id.settings_pushsettings);
		smsPushSettingsView = findViewById(R.id.settings_pushsmssettings);
		/* 声音 */
		voiceSettingsLayout = (RelativeLayout) findViewById(R.id.settings_voicesettings);
		/* 推送文字 */
		pushSettingText = (TextView) findViewById(R.id.pushsetting_tv);
		/* 短信推送文字 */
		smsPushText = (TextView) findViewById(R.id.smspushsetting_tv);
		pushArrowImg = (ImageView) findViewById(R.id.pushsetting_img_arrow);
		pushIcon = (ImageView) findViewById(R.id.pushsetting_img_icon);
		smsPushImg = (ImageView) findViewById(R.id.smspushsetting_img_icon);
		/* 声音图标 */
		voiceTagImg = (ImageView) findViewById(R.id.voicesetting_img_tag);
		/* 头像 */
		changeImgLayout = findViewById(R.id.settings_changeimg);
		/* 更换头像文字 */
		changeImgText = (TextView) findViewById(R.id.changeimg_tv);
		/* 更换头像箭头图标 */
		changeImgArrow = (ImageView) findViewById(R.id.changeimg_img_arrow);
		/* 更换头像图标 */
		changeImgIcon = (ImageView) findViewById(R.id.changeimg_img_icon);
		/* 我的认证信息 */
		myIdentityLayout = (RelativeLayout) findViewById(R.id.settings_myidentityinfo);
		/* 手势 */
		gestureLockLayout = (RelativeLayout) findViewById(R.id.settings_rela_gesturelock);
		/* 我的认证信息文字 */
		myIdentityText = (TextView) findViewById(R.id.myidentityinfo_tv);
		myIdentityArrow = (ImageView) findViewById(R.id.myidentityinfo_img_arrow);
		myIdentityIcon = (ImageView) findViewById(R.id.myidentityinfo_img_icon);
		/* 邀请好友 */
		inviteText = (TextView) findViewById(R.id.invite_software_tv);
		inviteIcon = (ImageView) findViewById(R.id.invite_software_icon);
		/* 推荐 */
		appRecommendLayout = (RelativeLayout) findViewById(R.id.application_recommend);
		recommendText = (TextView) findViewById(R.id.recommend_software_tv);
		recommendArrow = (ImageView) findViewById(R.id.recommend_software_arrow);
		recommendIcon = (ImageView) findViewById(R.id.recommend_software_icon);
		/* 邀请好友 */
		inviteLayout = (RelativeLayout) findViewById(R.id.application_invite);
		/* 下载到安卓市场 */
		downloadLayout = (RelativeLayout) findViewById(R.id.morelist_rl_downloadanzhuomarket);

		downloadText = (TextView) findViewById(R.id.downloadanzhuomarket_tv);

		gestureStatusText = (TextView) findViewById(R.id.setting_tv_gesturelock_statue);

		networkDetectionLayout = (RelativeLayout) findViewById(R.id.network_detection);

		
		clearCacheLayout = (RelativeLayout) findViewById(R.id.settings_rela_clearcache);
		cacheSizeText = (TextView) findViewById(R.id.setting_tv_cachesize);
		clearCacheLayout.setOnClickListener(this);
		
		logoutLayout = (RelativeLayout) findViewById(R.id.setting_loginout_rl);
		logoutLayout.setOnClickListener(this);
		
		changePasswordLayout = (LinearLayout) findViewById(R.id.mylottery_changepassword);
		changePasswordText = (TextView) findViewById(R.id.xbp_fixpsd_tv);
		
		// Only login type "0" keeps the change-password row. For any other type the row and its
		// label are hidden, and the listener the login branch sets below has no visible row to act
		// on.
		if (!getLoginType().equals("0")) {
			changePasswordLayout.setVisibility(View.GONE);
			changePasswordText.setVisibility(View.GONE);
			changePasswordLayout.setOnClickListener(null);
		}
		
		// The anzhuo and 91 channels show the download row and make it clickable; 91 also hides
		// app recommendation and relabels the row. In every other channel downloadLayout keeps its
		// layout visibility and gets no listener here.
		if (isAnzhuo()) {
			downloadLayout.setVisibility(View.VISIBLE);
			downloadLayout.setOnClickListener(this);
		} else if (is91()) {
			downloadLayout.setVisibility(View.VISIBLE);
			downloadLayout.setOnClickListener(this);
			appRecommendLayout.setVisibility(View.GONE);
			downloadText.setText("泡91，淘应用");
		}
		/** 三星渠道隐藏应用推荐 */
		if (isSanxing()) {
			appRecommendLayout.setVisibility(View.GONE);
		}
		if (isAnzhi() || isAnzhuo() || isOppo() || isUnionBranch() || isUnionyidong18()) {
			appRecommendLayout.setVisibility(View.GONE);
		}

		// Logged-out users see these rows greyed and get no listeners, so taps on them do nothing.
		// onRestart later re-enables only the share row.
		if (isLogin()) {
			changeImgLayout.setOnClickListener(this);// 更换头像
			pushSettingsView.setOnClickListener(this);// 推送设置
			smsPushSettingsView.setOnClickListener(this);// 短信推送设置
			myIdentityLayout.setOnClickListener(this);// 我的认证信息
			appRecommendLayout.setOnClickListener(this);// 应用推荐
			inviteLayout.setOnClickListener(this);// 邀请好友
			gestureLockLayout.setOnClickListener(this);
			voiceSettingsLayout.setOnClickListener(this);
			shareLayout.setOnClickListener(this);
			changePasswordLayout.setOnClickListener(this);
		} else {
			shareImg.setImageResource(R.drawable.share_gray);
			shareText.setTextColor(Color.GRAY);
			myIdentityText.setTextColor(Color.GRAY);
			changeImgText.setTextColor(Color.GRAY);
			pushSettingText.setTextColor(Color.GRAY);
			smsPushText.setTextColor(Color.GRAY);
			recommendText.setTextColor(Color.GRAY);
			inviteText.setTextColor(Color.GRAY);
			myIdentityArrow.setImageResource(R.drawable.arrow_gray);
			changeImgArrow.setImageResource(R.drawable.arrow_gray);
			pushArrowImg.setImageResource(R.drawable.arrow_gray);
			myIdentityArrow.setImageResource(R.drawable.arrow_gray);
			myIdentityIcon.setImageResource(R.drawable.myidentity_gray);
			changeImgIcon.setImageResource(R.drawable.portrait_gray);
			pushIcon.setImageResource(R.drawable.pushsetting_gray);
			smsPushImg.setImageResource(R.drawable.smspushsetting_gray);
			recommendIcon.setImageResource(R.drawable.application_logo);
			inviteIcon.setImageResource(R.drawable.invite_gray);

		}
		networkDetectionLayout.setOnClickListener(this);
	}

	/**
	 * Built by the no-argument constructor while the activity is constructed on the main thread,
	 * so it runs on the main looper and can safely touch cacheSizeText and dismiss dialogs.
	 */
	Handler messageHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case CACHE_SIZE:
				// obj is the boxed Double that cacheSizeTask sends; any other type would fail this
				// cast.
				double size = (Double) msg.obj;
				// Worked example: a raw total of 16,777,216 becomes 16384 after dividing by
				// 1024. That is over 1024, so it shows "16.00M". A total of 1,048,576 becomes
				// exactly 1024 and shows "1024.00K". Only an exact zero prints "0K"; the "#.00"
				// pattern drops the leading zero, so 0.5 prints ".50K".
				size = size / 1024;
				String cacheStr = null;
				DecimalFormat df = new DecimalFormat("#.00");
				if (size > 1024) {
					size = size / 1024;
					cacheStr = df.format(size) + "M";
				} else if (size == 0) {
					cacheStr = "0K";
				} else
					cacheStr = df.format(size) + "K";
				cacheSizeText.setText(cacheStr);
				break;
			// The progress dialog opened by the clear-cache confirmation is closed, and the size
			// task is queued again on the worker thread so the label shows the new total.
			case CLEAR_CACHE_SUCCESS:
				dismissDialogs();
				workHandler.post(cacheSizeTask);
			}
		}
	};

	/**
	 * 使用系统 ping 命令检测主机连通性
	 * 
	 * @param ip 要检测的主机
	 * @return 连接结果及 ping 命令的输出
	 */
	private String pingHost(String ip) {

		// The result starts with a success or failure line chosen by the exit status, followed by
		// each line of ping output ending in \r\n. After an IOException or an interrupt, only what
		// was appended so far is returned, which may be an empty string.
		String str = "";
		StringBuffer sb = new StringBuffer("");
		Process p = null;
		BufferedReader buf = null;
		try {
			// -c 3 sends three probes and -w 4 sets a four-second deadline, so waitFor blocks the
			// calling thread for up to about that long. The method must stay off the main thread.
			p = Runtime.getRuntime().exec(
					"ping -c 3 -w 4 " + ip);// 返回 0 表示成功
			// Output is read only after the process exits; ping exits with 0 when it got replies.
			int status = p.waitFor();
			buf = new BufferedReader(new InputStreamReader(
					p.getInputStream()));

			if (status == 0) {
				str = ip + " 连接成功\r\n";
			} else {
				str = ip + " 连接失败\r\n";
			}
			sb.append(str);

			while ((str = buf.readLine()) != null) {
				sb.append(str + "\r\n");
			}
		} catch (IOException e) {
			ThrowableExtension.printStackTrace(e);
		} catch (InterruptedException e) {
			ThrowableExtension.printStackTrace(e);
		} finally {
			if (buf != null) {
				try {
					buf.close();
				} catch (IOException e) {
					ThrowableExtension.printStackTrace(e);
				}
			}
			// The process is destroyed on every path, including after an exception.
			if (p != null) {
				p.destroy();
			}
		}
		return sb.toString();
	}
	
	/**
	 * Raw AsyncTask. doInBackground runs both pings on a background thread, and onPostExecute
	 * writes the report into networkText on the main thread.
	 */
	private class NetworkTask extends AsyncTask{

		@Override
		protected Object doInBackground(Object[] params) {
			return fetchNetworkInfo((String[])params);
		}

		@Override
		protected void onPostExecute(Object result) {
			showNetworkInfo((String)result);
		}
		
		protected String fetchNetworkInfo(String... str) {
			// The params are ignored. The two reports are joined with the first host first, and
			// with the -w 4 deadline on each ping the whole check can take roughly eight seconds.
			return pingHost(ApiUrls.host("203.0.113.2")) + pingHost(ApiUrls.host("api.lottery.example"));
		}

		protected void showNetworkInfo( String net){
			networkText.setText(net);
		}
	} 

	/**
	 * Distinct what codes that select the two branches of messageHandler.
	 */
	private final static int CACHE_SIZE = 0x0001;
	private final static int CLEAR_CACHE_SUCCESS = 0x0002;
	/**
	 * Bound to cacheThread's looper in startCacheHandler. Every cache task runs one at a time on
	 * that thread, so a size count and a clear never overlap.
	 */
	Handler workHandler;
	HandlerThread cacheThread;

	/**
	 * ht must already be started, because HandlerThread.getLooper returns null for a thread that
	 * is not alive; onCreate starts it first. Posting the size task here fills the cache label on
	 * the first open.
	 */
	private void startCacheHandler(HandlerThread ht) {
		workHandler = new Handler(ht.getLooper());
		workHandler.post(cacheSizeTask);
	}

	private void hideGestureLayout() {
		gestureLockLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Adds up the bytes in the Glide photo cache directory, the cache child of getCacheDir, and
	 * the external cache directory when storage is mounted. For example, 2,000,000 + 0 + 500,000 =
	 * 2,500,000 bytes shows as "2.38M". An exception stops the sum at whatever total it had
	 * reached, and that total is still reported.
	 */
	Runnable cacheSizeTask = new Runnable() {
		public void run() {
			double temp = 0.0;
			try {
				File file = com.bumptech.glide.Glide.getPhotoCacheDir((Context) MoreItemsActivity.this);
				if (file.exists()) {
					temp += org.apache.commons.io.FileUtils.sizeOfDirectory(file);
				}
				// File(parent, child) treats "/cache" as a child of the app cache directory.
				// FileUtils.sizeOf counts a directory recursively.
				file = new File(getCacheDir(), "/cache");
				if (file.exists())
					temp += org.apache.commons.io.FileUtils.sizeOf(file);
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					file = new File(Environment.getExternalStorageDirectory(),
							"/sylevo/caibo/cache");
					if (file.exists())
						temp += org.apache.commons.io.FileUtils.sizeOfDirectory(file);
				}
			} catch (Exception e) {
				ThrowableExtension.printStackTrace(e);
			}
			Logger.log("MoreItemActivity ", "cache size = " + temp);
			// The message is obtained from workHandler, but messageHandler.sendMessage makes
			// messageHandler its target, so it is handled on the main thread. temp is autoboxed to
			// a Double.
			messageHandler.sendMessage(workHandler.obtainMessage(CACHE_SIZE,
					temp));
		}
	};
	
	/**
	 * Glide's clearDiskCache has to run off the main thread, which this worker thread provides.
	 * cleanDirectory empties each directory but keeps the directory itself.
	 */
	Runnable clearCacheTask = new Runnable() {
		public void run() {
			try {
				com.bumptech.glide.Glide.get(MoreItemsActivity.this).clearDiskCache();
				File file = new File(getCacheDir(), "/cache");
				if (file.exists()) {
					org.apache.commons.io.FileUtils.cleanDirectory(file);
				}
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					file = new File(Environment.getExternalStorageDirectory(), "/sylevo/caibo/cache");
					if (file.exists())
						org.apache.commons.io.FileUtils.cleanDirectory(file);
				}
			} catch (Exception e) {
				ThrowableExtension.printStackTrace(e);
			}
			// Sent even when an exception cut the clearing short, so the progress dialog is always
			// dismissed and the size is recounted.
			messageHandler.sendMessage(workHandler
					.obtainMessage(CLEAR_CACHE_SUCCESS));
		}
	};

	/**
	 * show() is called before the window content is replaced with network_dialog. The buttons and
	 * text can only be found after setContentView, so this order must be kept.
	 */
	private void showNetworkDialog(){
		networkDialog = new AlertDialog.Builder(this).show();
		networkDialog.getWindow().setContentView(R.layout.network_dialog);
		copyButton = (Button) networkDialog.findViewById(R.id.network_copy);
		closeButton = (Button) networkDialog.findViewById(R.id.network_close);
		networkText = (TextView) networkDialog.findViewById(R.id.network_text);

		// The ping report arrives asynchronously and fills networkText when the task finishes.
		new NetworkTask().execute(new String[0]);
		copyButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				copyNetworkInfo();
			}
		});
		closeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				networkDialog.dismiss();				
			}
		});
		new NetworkTask().execute(new String[0]);
	}

	/**
	 * Shows a hint while the label is still empty, for example before the ping task has finished.
	 * The "clipboard" service is cast to the older android.text.ClipboardManager, which the
	 * content ClipboardManager extends.
	 */
	private void copyNetworkInfo(){
		if(networkText.getText()==null||"".equals(networkText.getText())){
			showLongToast("还没有检测到网络反馈信息");
		}else{
			String content = networkText.getText().toString() ;
			ClipboardManager cmb = (ClipboardManager) getSystemService("clipboard");
			cmb.setText(content);
			showLongToast("已复制");
		}

	}

	/**
	 * Choice 0 confirms: the app logs out and the home tab activity is opened. Any other choice
	 * only closes the dialog.
	 */
	protected void showExitConfirm() {
		new ConfirmDialog(context, 1,
				new DialogCallback() {
					@Override
					public boolean onResult(int which, Object... params) {
						// 0 为确定
						if (which == 0) {
							CaiboApp.getInstance().logout2();
							Intent intent = new Intent(context, HomeTabActivity.class);
							startActivity(intent);
						}
						return true;
					}

				}, "提示", getString(R.string.exitcurrents)).show();
	}
	
	/**
	 * The change-password screen is started with request code 0, and nothing here acts on its
	 * result beyond the base class.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Compares the tapped view with each cached field in turn; the first match wins, and a view
	 * that matches none does nothing. The shared intent is used only by the first two branches.
	 */
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		if (view.equals(pushSettingsView)) {
			doMobClick(ActivityUtil.getEventId(view.getId()));
			intent.setClass(this, SendNoticeSettings.class);
			startActivity(intent);
		} else if (view.equals(smsPushSettingsView)) {
			intent.setClass(this, SmsPushSettingActivity.class);
			startActivity(intent);
		} else if (view.equals(changeImgLayout)) {
			doMobClick(ActivityUtil.getEventId(view.getId()));
			// Checked again here because the click runs later, when the login state may have
			// changed.
			if (isLogin()) {
				startActivity(EditInfoActivity.createIntent(this,
						CaiboApp.getInstance().getCurrentUser().userId));
			}

		} else if (view.equals(myIdentityLayout)) {
			doMobClick(ActivityUtil.getEventId(view.getId()));
			String type = getLoginType();
			// Login type "0" goes to setIdentityStatus; any other type, or null, sends a verify
			// request instead.
			if (type != null && type.equals("0")) {
				setIdentityStatus((byte)59, (byte)3);
			}
			else {
				requestVerify("", "1");
			}
		} else if (view.equals(inviteLayout)) {
			startActivity(new Intent(this, InviteFriendActivity.class));
		} else if (view.equals(appRecommendLayout)) {
			MobclickAgent.onEvent(context, "event_wodecaipiao_shezhi_jingpintuijian");
			// The recommendation list opens only when the current user has both a bound phone and
			// authentication. Missing either one routes to setIdentityStatus instead.
			boolean phoneFlag = !CaiboApp.getInstance().getCurrentUser().isBindMobile();
			boolean needRealName = !CaiboApp.getInstance().getCurrentUser().isAuthentication();
			if (phoneFlag || needRealName) {
				setIdentityStatus((byte) 53, (byte) 3);
			} else
				startActivity(new Intent(this, ApplicationListActivity.class));
		} else if (view.equals(downloadLayout)) {
			String url = "http://sc.hiapk.com/Download.aspx?aid=51&sc=1";
			// The default download link is replaced only when the channel equals the literal
			// checked here.
			if (CaiboApp.getInstance().getChannel().equals("27003330001")) {// 91
				url = "http://dl.sj.91.com/business/91soft/91assistant_Andphone181.apk";
			}
			Intent downloadIntent = new Intent("android.intent.action.VIEW",
					Uri.parse(url));
			startActivity(downloadIntent);
		} else if (view.equals(gestureLockLayout)) {
			MobclickAgent.onEvent(context, "event_shezhi_shoushimima");
			startActivity(new Intent(context, GestureLockSettingsActivity.class));
		} else if (view.equals(shareLayout)) {
			MobclickAgent.onEvent(context, "event_shezhi_fenxiang");
			startActivity(new Intent(this, ShareSettingsActivity.class));
		} else if (view.equals(clearCacheLayout)) {
			// On confirm, a progress dialog is shown and the clear task is queued on the worker
			// thread. CLEAR_CACHE_SUCCESS in messageHandler closes that dialog later.
			new ConfirmDialog(context, 1,
					new DialogCallback() {
						@Override
						public boolean onResult(int which, Object... params) {
							// 0 为确定
							if (which == 0) {
								showDialog(context, "清除中...");
								workHandler.post(clearCacheTask);
							}
							return true;
						}
					}, "提示", "确定要清空缓存数据?").show();
		}else if (view.equals(networkDetectionLayout)) {
			showNetworkDialog();
		}else if (view.equals(logoutLayout)) {
			showExitConfirm();
		} else if (view.equals(voiceSettingsLayout)) {
			Intent voiceSettingsIntent = new Intent();
			voiceSettingsIntent.setClass(context, MailVoiceSettingActivity.class);
			startActivity(voiceSettingsIntent);
		} else if (view.equals(changePasswordLayout)) {
			// The intent is built with the current nickname and then pointed at the activity
			// class, and it is started with request code 0.
			Intent changePasswordIntent = Change_PassWord_Activity.createIntent(CaiboApp.getInstance().getCurrentUser().nickName);
			changePasswordIntent.setClass(context, Change_PassWord_Activity.class);
			startActivityForResult(changePasswordIntent, 0);	
		}
	}

	// The channel names of the app stores whose builds change the settings page.
	boolean isAnzhuo() {
		return "anzhuo".equals(CaiboApp.getInstance().getChannel());
	}

	boolean is91() {
		return "91".equals(CaiboApp.getInstance().getChannel());
	}

	boolean isSanxing() {
		return "sanxing".equals(CaiboApp.getInstance().getChannel());
	}

	boolean isAnzhi() {
		return "anzhi".equals(CaiboApp.getInstance().getChannel());
	}

	boolean isOppo() {
		return "oppo".equals(CaiboApp.getInstance().getChannel());
	}

	/**
	 * initViews needs the layout set first. The HandlerThread must be started before
	 * startCacheHandler, because that method needs the thread's looper.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.morelist);
		setTitle("设置");
		setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
		setTitleRightButton((byte) 2, -1, null);
		initViews();
		cacheThread = new HandlerThread("cachethread");
		cacheThread.start();
		startCacheHandler(cacheThread);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// quit stops the worker looper and drops tasks still queued on it. removeCallbacks then
		// removes any size task left pending.
		cacheThread.quit();
		workHandler.removeCallbacks(cacheSizeTask);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Covers a user who is logged in when this page comes back from the stopped state. Only the
	 * share row is re-enabled and recoloured; the other rows keep the state that initViews gave
	 * them.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if (isLogin()) {
			shareLayout.setOnClickListener(this);
			shareImg.setImageResource(R.drawable.sharesetting_blue);
			shareText.setTextColor(Color.BLACK);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reads the WarningTone_new preference, defaulting to false, and picks the on or off sound
		// icon to match.
		if (PrefsHelper.getBoolean(context, "WarningTone_new", false)) {
			voiceTagImg.setImageDrawable(getResources().getDrawable(
					R.drawable.icon_voice_on_setting));
		} else {
			voiceTagImg.setImageDrawable(getResources().getDrawable(
					R.drawable.icon_voice_off_setting));
		}
		resumeFlag = 0;
		if (isLogin()) {
			// A logged-in user with login type other than "0", or a logged-out user, gets the
			// gesture row hidden, and nothing in this class shows it again. For type "0", lock
			// types 3, 2 and 1 map to three labels, and any other value leaves the text unchanged.
			if (!getLoginType().equals("0"))
				hideGestureLayout();
			else {
				if (getGestureLockType() == 3)
					gestureStatusText.setText("未设置");
				else if (getGestureLockType() == 2)
					gestureStatusText.setText("开启");
				else if (getGestureLockType() == 1)
					gestureStatusText.setText("关闭");
			}
		} else
			hideGestureLayout();
	}

}
