/*
 * Decides whether to show the privacy agreement dialog and shows it. checkShow asks for it unless
 * the agreement flag is stored or the dialog was already shown today. show records today's date
 * and opens the agreement; only on acceptance does it report the grant to UMConfigure and
 * AdReporter, store the agreement flags and call the optional listener before dismissing.
 */
package app.popup;

import android.app.Activity;

import com.umeng.commonsdk.UMConfigure;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.dialog.ActivityCallback;

import app.util.DateFormatUtil;
import app.util.DialogUtils;
import app.analytics.AdReporter;

/**
 * 隐私政策弹窗处理器
 * 负责判断是否需要展示隐私弹窗，并在用户同意后初始化第三方SDK
 */
public class PrivacyDialog extends BaseDialog {

    /**
     * An optional hook, run with the activity after the user accepts and before the queue step
     * ends.
     */
    private ActivityCallback dialogListener;


    /**
     * 构造隐私弹窗实例，初始化ID和优先级
     */
    public PrivacyDialog() {
        super("privacy_dialog", 1);
    }

    /**
     * 未同意隐私政策且当天未展示过时需要展示
     */
    @Override
    public void checkShow(Activity activity, ResultCallback callback) {
        if (!isActivityAlive(activity) && callback != null) {
            callback.onResult(false);
            return;
        }
        // The same-day test compares formatted date strings, so a dialog that was not accepted
        // comes back on the first check of a new day.
        String todayDate = DateFormatUtil.formatToday();
        boolean isAgreePrivate = PreferenceHelper.getBooleanOrDefault(activity,
                "key_is_agree_private_two", false) || todayDate.equals(PreferenceHelper
                .getStringOrDefault(activity, "KEY_LAST_SHOW_PRIVATY", ""));
        if (callback != null) {
            callback.onResult(!isAgreePrivate);
        }
    }

    /**
     * 展示隐私政策弹窗，用户同意后初始化第三方SDK
     */
    @Override
    public void show(Activity activity, DismissCallback callback) {

        if (!isActivityAlive(activity)) {
            if (callback != null) callback.onDismiss();
            return;
        }
        // The date is saved before the dialog opens, so closing it without accepting still keeps
        // it from reappearing that day.
        PreferenceHelper.putString(activity, "KEY_LAST_SHOW_PRIVATY", DateFormatUtil.formatToday());
        // The first handler only dismisses: it stores no flag and reports no grant.
        DialogUtils.showPrivacyAgreement(activity, v -> {
            if (callback != null) callback.onDismiss();
        }, v -> {
            // tip:如果用户不同意则不初始化
            UMConfigure.submitPolicyGrantResult(activity.getApplicationContext(), true);
            AdReporter.setPrivacyAgreed();
            PreferenceHelper.putBoolean(activity, "key_is_agree_private_two", true);
            PreferenceHelper.putBoolean(activity, "key_is_agree_pangolin", true);
            if (dialogListener != null) dialogListener.onActivity(activity);
            if (callback != null) callback.onDismiss();
        });
    }

    public void setDialogListener(ActivityCallback dialogListener) {
        this.dialogListener = dialogListener;
    }
}
