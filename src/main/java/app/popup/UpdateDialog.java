/*
 * Checks for an app update and, when one applies, shows a forced or optional update prompt as one
 * step of the popup sequence. prepare sends the app version and channel to the update check. Its
 * handler stores the returned info and answers whether a prompt is due. show then picks the prompt
 * by update type, 2 for forced and 1 for optional. An optional prompt stores today's date in
 * preferences, which limits it to once per day, while a forced type prompts on every check.
 * Choosing to update hands the URL to the background downloader.
 */
package app.popup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.widget.Toast;

import app.api.AppUpdater;
import app.api.LotteryDataManager;
import app.util.DateFormatUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.MessageHandler;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.db.UpdateVersonInfo;
import com.sylevo.cp365.dialog.DialogItem;

/**
 * 	软件更新
 */
public class UpdateDialog extends BaseDialog {

	/**
	 * Set by the handler whatever the outcome, so show knows the check has finished.
	 */
	private boolean checked;
	private UpdateVersonInfo updateInfo;

	public UpdateDialog() {
		super("update_dialog", 31);
		checked = false;
	}

	private void requestUpdateInfo(final Activity activity, final DialogItem.ResultCallback callback) {
		MessageHandler handler = new MessageHandler() {
			@Override
			public void handleMessage(Message msg) {
				// A what of 0 carries the info in obj. Any other value is treated as failure, with
				// no info kept.
				if (msg.what == 0) {
					UpdateVersonInfo info = (UpdateVersonInfo) msg.obj;
					updateInfo = info;
					checked = true;
					// updateInfo is stored even when needUpdate is false, and show tests only
					// checked and updateInfo, not this result.
					boolean needUpdate = isUpdateNeeded(activity, info);
					if (callback != null)
						callback.onResult(needUpdate);
				} else {
					updateInfo = null;
					checked = true;
					if (callback != null)
						callback.onResult(false);
				}
			}
		};

		String app_version = CaiboApp.getInstance().getAppVersion();
		String channel = CaiboApp.getInstance().getChannel();
		LotteryDataManager.getInstance().checkUpdate(handler, app_version, channel);
	}


	/**
	 * Forced updates always prompt. Optional ones prompt only when popup is "1" and the stored
	 * date differs from today, and any other type never prompts. Example: type 1 with popup 1, and
	 * a stored date equal to today's formatted date, returns false.
	 */
	private boolean isUpdateNeeded(Activity activity, UpdateVersonInfo info) {
		if (info == null) {
			return false;
		}
		String updatetype = info.IsUpdate();
		if ("2".equals(updatetype)) {
			// 强制更新
			return true;
		} else if ("1".equals(updatetype)) {
			// 判断当前日期
			String lastdate = PreferenceHelper.getStringOrDefault(activity, "key_update_dialog", "");
			if (DateFormatUtil.formatToday().equals(lastdate)) {
				// 今天已经提示过
				return false;
			} else {
				// 判断是否要提示
                return "1".equals(info.popup);
            }
		}
		return false;
	}

	// 强制更新
	private void showForcedUpdate(final Activity activity, final UpdateVersonInfo info, final DialogItem.DismissCallback callback) {
		final String updateUrl = info.Url;
		String app_version = CaiboApp.getInstance().getAppVersion();

		// The message lists the current version, then the new version when known, then each update
		// note on its own line.
		StringBuilder content = new StringBuilder();
		content.append("当前版本:").append(app_version);
		if (info.getVerson() != null) {
			content.append(", 发现新版本:").append(info.getVerson());
		} else {
			content.append(", 发现有新版本");
		}
		content.append(", 请更新。\n");
		// getUpdateinfo() is called on every pass and must not be null.
		for (int i = 0; i < info.getUpdateinfo().size(); i++) {
			content.append(info.getUpdateinfo().get(i)).append("\n");
		}

		app.dialog.UpdateDialog updateDialog = new app.dialog.UpdateDialog(
				activity,
				3,
				(which, dialog) -> {
					// 立即更新
					if (which == 0) {
						CaiboApp.getInstance().trackHdEventWithLabel("update_dialog_click", "立即更新");

						// 强制更新时，进度对话框不可取消
						if ("2".equals(info.isUpdate)) {
							Toast.makeText(CaiboApp.getInstance().getApplicationContext(),"应用正在下载...", Toast.LENGTH_SHORT).show();
							// Skipped when the activity is finishing; the download below starts
							// either way.
							if(!activity.isFinishing()) {
								ProgressDialog m_pSDialog = new ProgressDialog(activity);
								m_pSDialog.setCanceledOnTouchOutside(false);
								m_pSDialog.setTitle("正在下载");
								m_pSDialog.setMessage("请稍候...");
								m_pSDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
								m_pSDialog.show();
								// Back presses are blocked here and outside touches above, so the
								// spinner stays up while the download runs.
								m_pSDialog.setCancelable(false);
								m_pSDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
									@Override
									public void onCancel(DialogInterface dialog) {

									}
								});
							}
						} else {
							// 选择更新的，就在后台更新
							Toast.makeText(CaiboApp.getInstance().getApplicationContext(),"应用正在后台下载，请到通知栏查看进度", Toast.LENGTH_SHORT).show();
						}
						
						// Runs for the update button on both paths, after the progress UI is
						// chosen.
						AppUpdater.getInstance().downloadInBackground(activity, info.Url);
					} else if (which == -1) {
						CaiboApp.getInstance().trackHdEventWithLabel("update_dialog_click", "关闭");
					}
					// Returns true for every button, including ones with other indexes.
					return true;
				},
				"软件更新",
				content.toString(),
				updateUrl);
		// Not cancelable, so the forced prompt can only be left through its buttons.
		updateDialog.setCancelable(false);
		updateDialog.show();
	}

	private void showOptionalUpdate(Activity activity,final UpdateVersonInfo info,final DialogItem.DismissCallback callback){
		final String updateUrl = info.Url;
		String app_version = CaiboApp.getInstance().getAppVersion();

		StringBuilder content = new StringBuilder();
		content.append("当前版本:").append(app_version);
		if (info.getVerson() != null) {
			content.append(", 发现新版本:").append(info.getVerson());
		} else {
			content.append(", 发现有新版本");
		}
		content.append(", 是否更新?\n");
		for (int i = 0; i < info.getUpdateinfo().size(); i++) {
			content.append(info.getUpdateinfo().get(i)).append("\n");
		}

		// Unlike the forced prompt, this one passes explicit labels for the update and later
		// buttons.
		app.dialog.UpdateDialog updateDialog = new app.dialog.UpdateDialog(
				activity,
				4,
				(which, dialog) -> {
					if (which == 0) {
						CaiboApp.getInstance().trackHdEventWithLabel("update_dialog_click", "立即更新");
						// 选择更新的，就在后台更新
						AppUpdater.getInstance().downloadInBackground(activity, info.Url);
					} else if (which == -1) {
						CaiboApp.getInstance().trackHdEventWithLabel("update_dialog_click", "关闭");
					}
					return true;
				},
				"软件更新",
				content.toString(),
				updateUrl,
				"立即更新",
				"稍后更新");

		// Closing the prompt, by either button, advances the popup sequence.
		updateDialog.setOnDismissListener(dialog -> {
            if (callback != null)
                callback.onDismiss();
        });
		updateDialog.show();
		// Records today after showing, which makes isUpdateNeeded return false for the rest of the
		// day.
		PreferenceHelper.putString(activity, "key_update_dialog", DateFormatUtil.formatToday());
	}

	private void showUpdateByType(Activity activity,final UpdateVersonInfo info, final DialogItem.DismissCallback callback) {
		String updatetype = info.IsUpdate();
		if ("2".equals(updatetype)) {
			showForcedUpdate(activity,info,callback);
		} else if ("1".equals(updatetype)) {
			showOptionalUpdate(activity,info,callback);
		}else {
			// Any other type dismisses at once, so the sequence does not stall.
			if (callback != null)
				callback.onDismiss();
		}
	}
	
	@Override
	public void prepare(Activity activity, DialogItem.ResultCallback callback) {
		if (!isActivityAlive(activity)) {
			if (callback != null)
				callback.onResult(false);
			return;
		}
		if (callback != null) {
			requestUpdateInfo(activity, callback);
		}
	}

	@Override
	public void show(Activity activity, DialogItem.DismissCallback callback) {
		if (!isActivityAlive(activity)) {
			if (callback != null)
				callback.onDismiss();
			return;
		}
		// Without a finished check or any info, the callback fires immediately.
		if(checked && this.updateInfo != null){
			showUpdateByType(activity, this.updateInfo, callback);
		}else if(callback != null){
			callback.onDismiss();
		}
	}
}
