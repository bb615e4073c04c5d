/*
 * Decides whether to show a new-user welfare dialog and shows it as a WelfareDialogFragment.
 * prepare() applies a per-day display limit stored in preferences, then loads coupon data unless
 * the shield_first_charge preference is set, and reports the outcome through the ResultCallback.
 * show() displays the loaded data, fetches it if it was never loaded, or ends at once. It
 * registers on EventBus so that a CountHolder event ends the task, and each path that shows
 * nothing calls the DismissCallback and unregisters. dataLoaded and welfareData carry the result
 * from prepare() to show().
 */
package app.popup;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.dialog.DialogItem;
import com.sylevo.cp365.ui.fragment.WelfareDialogFragment;
import com.valrovo.corelib.http.bean.NewUserRedBean;

import app.net.api.ApiRequests;
import app.event.CountHolder;
import log.Logger;
import app.util.DateFormatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelfareDialogTask extends BaseDialog {

    /**
     * Chooses which daily counter prepare() uses: the logged-in counter when true.
     */
    private boolean showOnLogin;
    /**
     * Raises the daily limit from 1 to 3.
     */
    private boolean vipFlag;
    private String requestUrl;

    private boolean dataLoaded = false;
    private NewUserRedBean welfareData;
    private DialogItem.DismissCallback dismissListener;

    public WelfareDialogTask(boolean showOnLogin, boolean vipFlag) {
        super("welfare_dialog", 20);
        this.showOnLogin = showOnLogin;
        this.vipFlag = vipFlag;
    }

    /**
     * A loaded result is reused without a new request, and the callback gets true only when data
     * is held.
     */
    private void loadWelfareData(Activity activity, DialogItem.ResultCallback cb) {
        if (dataLoaded) {
            if (cb != null) cb.onResult(welfareData != null);
            return;
        }
        // Set before the request, whatever its outcome.
        PreferenceHelper.putBoolean(activity, "key_first_show_red", true);
        ApiRequests.getNewUserCoupons(getRequestUrl(), resp -> {
            // Qualifies only with code "0", isNewUser "1" and a non-empty coupon list. A
            // non-qualifying response leaves dataLoaded false, so show() requests again, while an
            // error sets it to true and stops further loading.
            if ("0".equals(resp.getCode()) && "1".equals(resp.getData().getIsNewUser()) && resp.getData().getNewUserCouponList() != null && resp.getData().getNewUserCouponList().size() > 0) {
                dataLoaded = true;
                welfareData = resp;
                if (cb != null) cb.onResult(true);
            } else {
                welfareData = null;
                if (cb != null) cb.onResult(false);
            }
        }, error -> {
            Logger.logMessage("package error:" + error.toString());
            dataLoaded = true;
            welfareData = null;
            if (cb != null) cb.onResult(false);
        });
    }

    /**
     * A null url is sent as an empty string.
     */
    private String getRequestUrl() {
        return requestUrl != null ? requestUrl : "";
    }

    @Override
    public void prepare(Activity activity, DialogItem.ResultCallback cb) {
        if (!isActivityAlive(activity)) {
            if (cb != null) cb.onResult(false);
            return;
        }

        // 1. 检查显示频率
        String today = DateFormatUtil.formatToday();
        // A stored date other than today resets both counters, so the limits apply per calendar
        // day.
        if (!today.equals(PreferenceHelper.getStringOrDefault(activity, "last_date", ""))) {
            PreferenceHelper.putInt(activity, "welfare_login_new", 0);
            PreferenceHelper.putInt(activity, "welfare_unlogin_new", 0);
        }

        // 2. 限制登录用户每天的显示次数
        if (showOnLogin) {
            // For a non-VIP user, a stored 0 gives count 1, which is not above 1, so 1 is stored
            // and the dialog may show. On the next call count 2 exceeds 1, the counter is pinned
            // to 2 and false is reported.
            int count = PreferenceHelper.getIntOrDefault(activity, "welfare_login_new", 0) + 1;
            if (count > (vipFlag ? 3 : 1)) {
                PreferenceHelper.putInt(activity, "welfare_login_new", vipFlag ? 4 : 2);
                if (cb != null) {
                    cb.onResult(false);
                    return;
                }
            }
            PreferenceHelper.putInt(activity, "welfare_login_new", count);
        } else {
            // 限制非登录用户每天的显示次数
            int count = PreferenceHelper.getIntOrDefault(activity, "welfare_unlogin_new", 0) + 1;
            // Applies the same limit to users who are not logged in: VIP allows 3 a day and pins
            // the counter to 4 once the limit is exceeded.
            if (count > (vipFlag ? 3 : 1)) {
                PreferenceHelper.putInt(activity, "welfare_unlogin_new", vipFlag ? 4 : 2);
                if (cb != null) cb.onResult(false);
                return;
            }
            PreferenceHelper.putInt(activity, "welfare_unlogin_new", count);
        }
        // Reached after the counter is stored; a blocked call with a callback returns before this
        // line.
        PreferenceHelper.putString(activity, "last_date", today);

        // 3. 检查是否屏蔽首充功能
        if (!PreferenceHelper.getBooleanOrDefault(activity, "shield_first_charge", false)) {
            if (cb != null) loadWelfareData(activity, cb);
        } else {
            if (cb != null) cb.onResult(true);
        }
    }

    @Override
    public void show(Activity activity, DialogItem.DismissCallback dismissCallback) {
        if (!isActivityAlive(activity)) {
            if (dismissCallback != null) dismissCallback.onDismiss();
            return;
        }

        dismissListener = dismissCallback;  // 保存回调

        // Registered so that a CountHolder event can end the task; each path below that shows
        // nothing unregisters again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (!PreferenceHelper.getBooleanOrDefault(activity, "shield_first_charge", false)) {
            // Data from prepare() is shown directly. A non-FragmentActivity cannot host the
            // fragment, so the task ends instead.
            if (dataLoaded && welfareData != null) {
                WelfareDialogFragment dialog = WelfareDialogFragment.newInstance("", "");
                dialog.setRedBean(welfareData.getData());
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    fragmentActivity.getSupportFragmentManager().beginTransaction()
                            .add(dialog, "welfare")
                            .commitAllowingStateLoss();
                } else {
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                        dismissListener = null;
                    }
                    if (EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().unregister(this);
                    }
                }
            } else if (!dataLoaded) {
                // 直接加载数据
                ApiRequests.getNewUserCoupons(getRequestUrl(), resp -> {
                    // Reached when prepare() never loaded data or got a non-qualifying response.
                    // Here any response sets dataLoaded, and the fragment is added only if the
                    // activity is still alive after the request.
                    dataLoaded = true;
                    if ("0".equals(resp.getCode()) && "1".equals(resp.getData().getIsNewUser())
                            && resp.getData().getNewUserCouponList() != null && resp.getData().getNewUserCouponList().size() > 0) {
                        welfareData = resp;
                        WelfareDialogFragment dialog = WelfareDialogFragment.newInstance("", "");
                        dialog.setRedBean(resp.getData());
                        if (isActivityAlive(activity) && activity instanceof FragmentActivity) {
                            FragmentActivity fragmentActivity = (FragmentActivity) activity;
                            fragmentActivity.getSupportFragmentManager().beginTransaction()
                                    .add(dialog, "welfare")
                                    .commitAllowingStateLoss();
                        } else {
                            if (dismissListener != null) {
                                dismissListener.onDismiss();
                                dismissListener = null;
                            }
                            if (EventBus.getDefault().isRegistered(this)) {
                                EventBus.getDefault().unregister(this);
                            }
                        }
                    } else {
                        welfareData = null;
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                            dismissListener = null;
                        }
                        if (EventBus.getDefault().isRegistered(this)) {
                            EventBus.getDefault().unregister(this);
                        }
                    }
                }, error -> {
                    dataLoaded = true;
                    welfareData = null;
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                        dismissListener = null;
                    }
                    if (EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().unregister(this);
                    }
                });
            } else {
                // Loaded but holding no data, for example after an error, so the task ends.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                    dismissListener = null;
                }
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
            }
        } else {
            if (dismissListener != null) {
                dismissListener.onDismiss();
                dismissListener = null;
            }
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    public void setRequestUrl(String url) {
        this.requestUrl = url;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWelfareEvent(CountHolder event) {
        // Acts only while a callback is pending, so an event that arrives after the task has ended
        // does nothing and leaves the registration unchanged.
        if (dismissListener != null) {
            dismissListener.onDismiss();
            dismissListener = null;
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }
}
