/*
 * Base for the app's activities: onCreate starts startup timing, joins ActivityTracker, builds the
 * Dagger component and injects the fields, registers with EventBus and sets userRole, and
 * onDestroy undoes the registrations in reverse order. Overriding setContentView binds
 * ButterKnife, makes the toolbar navigation finish the activity, and picks up optional loading,
 * refresh and list views by id. Helpers cover loading dialogs, StateView states, toasts, choice
 * dialogs, and account getters that return "" when logged out. Tracking methods send
 * "hd_"-prefixed events to server statistics through appClient and, once privacy is agreed, to
 * MobclickAgent and EventLogger. The notification prompt spans checkNotificationSetting,
 * hdSettingPending and onResume.
 */
package com.sylevo.cp365.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.customview.HdLoadingDialog;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.fragment.BaseFragment;
import com.sylevo.cp365.ui.fragment.DialogHelper;
import com.sylevo.widget.state.StateView;
import com.pridavio.expert.recommend.app.view.PullToRefreshHeader;
import com.valrovo.corelib.databinding.ToastTvBinding;
import com.valrovo.corelib.http.bean.PushStatusBean;
import com.valrovo.corelib.util.encryp.CipherUtil;
import com.valrovo.expert.provider.AccountCache;

import app.util.AccountManager;
import app.util.DialogUtils;

import app.util2.ActivityTracker;
import app.util2.DisplayUtils;
import app.util2.Finishable;
import log.Logger;

import app.net.api.ApiRequests;

import app.lottery2.EventNames;
import app.lottery2.LotteryViews;

import app.analytics.EventLogger;

import app.di.ActivityComponent;
import app.di.DaggerActivityComponent;
import app.di.Provider;

import modules.ActivityModule;

import app.common.NetworkUtils2;

import app.common.text.StyledTextParser;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

import event.CloseActivityEvent;

import event.UserInfoEvent;

import callbacks.ChoiceCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements Finishable through close() and Provider through get2(), which hands out the Dagger
 * component built in onCreate.
 */
public class BaseActivity extends RxAppCompatActivity implements Finishable, Provider<ActivityComponent> {
    public static final int GESTURE_STATUES_CLOSE = 1;
    public static final int GESTURE_STATUES_OPEN = 2;
    public static final int GESTURE_STATUES_UNUSING = 3;
    public static final String GESTURE_FLAG_CLOSE = "-";
    public static final byte TYPE_FROMPREVIOUS = 51;
    private static final String TAG = Logger.tagFor(BaseActivity.class);
    AccountCache expertHelper;
    @Nullable
    public LinearLayout loadingLayout;
    @Nullable
    public SwipeRefreshLayout refreshLayout;
    @Nullable
    public RecyclerView recyclerView;
    public StyledTextParser dataHelper;
    /**
     * Stays "用户" unless onCreate finds a logged-in account whose expertsCodeArray is "001" or
     * "002", which switches it to "作者".
     */
    protected String userRole = "用户";
    public byte sourceType = -1;
    protected StateView stateView;
    @Inject
    public AccountManager dataSource;
    @Inject
    public CaiboApp app;
    @Inject
    public AppClient appClient;
    TextView titleView;
    /**
     * Built by initInjector during onCreate and null until then, so get2() callers must run after
     * onCreate.
     */
    private ActivityComponent injectComponent;
    /**
     * Set at the very start of onCreate and read once by onWindowFocusChanged to log startup time.
     */
    private long startTime;
    /**
     * Set when the user picks enable in the local-notification dialog; the next onResume clears it
     * and, if notifications are now on, reports hdAllOn=1 to the server.
     */
    private boolean hdSettingPending = false;
    private Toolbar toolbar;
    /**
     * Created lazily by showLoadingDialog and then reused, so one dialog serves every
     * onRequestStart/onRequestFinish pair.
     */
    private AlertDialog loadingDialog;
    /**
     * Guards the one-time startup timing log so later focus changes do not log again.
     */
    private boolean timeLogPending = true;

    /**
     * Logged in means the app holds a current account; every user getter below returns "" when
     * this is false.
     */
    public static boolean isLogin() {
        return CaiboApp.getInstance().getCurrentAccount() != null;
    }

    @Override
    public ActivityComponent get2() {
        return injectComponent;
    }

    private void initInjector() {
        injectComponent = DaggerActivityComponent.builder()
                .configStore(CaiboApp.getInstance().getConfigStore())
                .activityModule(new ActivityModule(this))
                .build();
        injectComponent.inject(this);
    }

    protected void showLoadingView() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * StateView codes used by these helpers: 1 for loading, 3 for error, 2 for empty, 0 for
     * content; each helper does nothing until initStateView has created stateView.
     */
    protected void showStateLoading() {
        if (stateView != null) {
            stateView.setState(1);
        }
    }

    protected void showStateError() {
        if (stateView != null) {
            stateView.setState(3);
        }
    }

    protected void showStateEmpty() {
        if (stateView != null) {
            stateView.setState(2);
        }
    }

    protected void showStateContent() {
        if (stateView != null) {
            stateView.setState(0);
        }
    }

    /**
     * The callback handed to DialogHelper tracks buyType as the label of the "dialog_pay_result_2"
     * event.
     */
    public void showPayResultDialog(String content, String buyType) {
        DialogHelper.getInstance().showHintMoreOneButtonDialog(this,
                "我知道了", content, dialog1 -> CaiboApp.getInstance().trackHdEventWithLabel("dialog_pay_result_2", buyType)).show();
    }

    /**
     * Skipped once the activity is finishing, so no dialog is attached to a window that is going
     * away; the dialog can be cancelled by back or an outside touch, and show() runs only when it
     * is not already visible, so repeated requests do not stack.
     */
    protected void showLoadingDialog() {
        if (!isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = new HdLoadingDialog(this, R.style.AlertLoadingDialog);
            }
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.setCancelable(true);
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Recomputes the MD5 hex digest of signInfo, the cipher's charge key and signMessage,
     * concatenated in that order, and compares it to signCode ignoring case, so an upper- or
     * lower-case hex signCode both match.
     */
    public boolean verifySign(String signInfo, String signMessage, String signCode) {
        return LotteryViews.md5Hex(signInfo + CipherUtil.getInstance().getChargeKey() + signMessage).equalsIgnoreCase(signCode);
    }

    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Two paths: if notifications are off on the device, ask the user and, on enable, set
     * hdSettingPending so onResume can report the change after enableNotifications; if they are
     * on, fetch the server push status instead.
     */
    protected void checkNotificationSetting() {
        if (!DisplayUtils.isNotificationEnabled2(this)) {
            DialogUtils.showNotificationOpenDialog(this, new DialogUtils.ClickCallback() {
                @Override
                public void onClick() {
                    hdSettingPending = true;
                    logHdEventWithValue("mynewslist_setting_dialog", "开启");
                    DisplayUtils.enableNotifications(BaseActivity.this);
                }
            }, new DialogUtils.ClickCallback() {
                @Override
                public void onClick() {
                    logHdEventWithValue("mynewslist_setting_dialog", "关闭");
                }
            });
        } else {
            ApiRequests.getUserPushStatusWithTag(this, getUserName(), baseResponseData -> {
                // Only a response code of "0" is acted on; other codes and request errors (the
                // empty throwable handler) leave the screen as it is.
                if ("0".equals(baseResponseData.getCode())) {
                    PushStatusBean.DataBean status = baseResponseData.getData();
                    // When the server already has hdAllOn set to "1", the activity finishes;
                    // otherwise the dialog uses the Enable/Disable callbacks, where enabling
                    // updates the server directly instead of waiting for onResume.
                    if ("1".equals(status.getHdAllOn())) {
                        finish();
                    }  else {
                        DialogUtils.showNotificationOpenDialog(BaseActivity.this, new EnableHdCallback(BaseActivity.this),
                                new DisableHdCallback(BaseActivity.this));
                    }
                }
            }, throwable -> {

            });
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The tag is ignored: every start shows the shared loading dialog and every finish dismisses
     * it.
     */
    public void onRequestStart(String tag) {
        showLoadingDialog();
    }

    public void onRequestFinish() {
        dismissLoadingDialog();
    }


    /**
     * Uses the EditText's window token, so the view must be attached to a window.
     */
    public void hideKeyboard(EditText editText) {
        ((InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    protected void hideLoadingView() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Label "x" goes to server statistics as "hd_x" whenever tracking isn't skipped, even before
     * privacy agreement; MobclickAgent also gets "hd_x", but EventLogger gets the bare "x", and
     * both only after agreement.
     */
    protected void logHdEvent(String label) {
        if (!NetworkUtils2.shouldSkipTracking(this)) {
            logStatus("hd_" + label);

            if (isPrivacyAgreed()) {
                MobclickAgent.onEvent(this, "hd_" + label);
                EventLogger.logEvent(this, label);
            }
        }
    }

    protected void logHdEventWithValue(String label, String value) {
        if (!NetworkUtils2.shouldSkipTracking(this)) {
            sendStatus("hd_" + label, value);

            if (isPrivacyAgreed()) {
                MobclickAgent.onEvent(this, "hd_" + label, value);
                EventLogger.logEventParam(this, label, value);
            }
        }
    }

    /**
     * A null or empty value becomes "" before the remote call; matchId and matchDate go only to
     * the extended server record, not to the analytics SDKs.
     */
    protected void logHdEventFull(String label, String value, String matchId, String matchDate) {
        if (!NetworkUtils2.shouldSkipTracking(this)) {
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            logRemote("hd_" + label, value, matchId, matchDate);

            if (isPrivacyAgreed()) {
                MobclickAgent.onEvent(this, "hd_" + label, value);
                EventLogger.logEventParam(this, label, value);
            }
        }
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Unlike the hd variants, there is no prefix and no server statistics: the label goes
     * unchanged to both SDKs, and only when tracking isn't skipped and privacy is agreed.
     */
    protected void logEvent(String label) {
        if (!NetworkUtils2.shouldSkipTracking(this)) {
            if (isPrivacyAgreed()) {
                MobclickAgent.onEvent(this, label);
                EventLogger.logEvent(this, label);
            }
        }
    }

    public void logEventWithValue(String label, String value) {
        if (!NetworkUtils2.shouldSkipTracking(this)) {
            if (isPrivacyAgreed()) {
                MobclickAgent.onEvent(this, label, value);
                EventLogger.logEventParam(this, label, value);
            }
        }
    }

    protected void logStatus(String behavior) {
        sendStatus(behavior, "");
    }

    /**
     * Fire-and-forget: the success and error callbacks are empty, so a failed statistics upload is
     * neither retried nor reported.
     */
    protected void sendStatus(String behavior, String remark) {
        appClient.saveCheckStatisticsDetail(getUserName(), remark, behavior, status -> {
        }, error -> {
        });
    }

    public String getUserID() {
        if (isLogin()) {
            return CaiboApp.getInstance().getCurrentAccount().userId;
        }
        return "";
    }

    /**
     * Returns "" both when logged out and when the account has no user name, so callers such as
     * sendStatus never pass null.
     */
    public String getUserName() {
        String userName = "";
        if (isLogin()) {
            userName = CaiboApp.getInstance().getCurrentAccount().userName;
        }
        if (userName == null) {
            userName = "";
        }
        return userName;
    }

    /**
     * Logs the name, remark and behavior locally, then does the same fire-and-forget upload as
     * sendStatus with the match id and date added.
     */
    protected void logRemote(String behavior, String remark, String matchId, String matchDate) {
        Logger.logMessage(";;;;;;;;;;;......." + getUserName() + "....." + remark + ",,,,,,,"
                + behavior);
        appClient.saveCheckStatisticsDetailExtended(getUserName(), remark, matchId, matchDate,
                behavior, status -> {
                }, error -> {
                });
    }

    public String getInfoComplete() {
        String infoComplete = "";
        if (isLogin()) {
            infoComplete = CaiboApp.getInstance().getCurrentAccount().isInfoComplete();
        }
        return infoComplete;
    }

    public String getMidImage() {
        String midimg = "";
        if (isLogin()) {
            midimg = CaiboApp.getInstance().getCurrentAccount().mid_image;
        }
        if (midimg == null) {
            midimg = "";
        }
        return midimg;
    }

    public String getNickName2() {
        String nickName = "";
        if (isLogin()) {
            nickName = CaiboApp.getInstance().getCurrentAccount().nickName;
        }
        if (nickName == null) {
            nickName = "";
        }
        return nickName;
    }

    /**
     * Returns the dialog without showing it, so the caller must call show(). In one-button mode
     * the button reports 1; in two-button mode the left (name1) button reports 2 and the right
     * (name2) button reports 1. The close icon dismisses without calling back, and callback may be
     * null.
     */
    protected AlertDialog createSetmealDialog(boolean isOneBtn, String name1, String name2,
                                              String desc, ChoiceCallback callback) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this, com.valrovo.expert.R.style.NoBgDialog);
        View dialogView =
                LayoutInflater.from(this).inflate(R.layout.dialog_use_setmeal_layout, null);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();


        ImageView closeBtn = (ImageView) dialogView.findViewById(R.id.close_iv);
        TextView descTv = (TextView) dialogView.findViewById(R.id.desc_tv);
        TextView oneBtnTv = (TextView) dialogView.findViewById(R.id.one_btn_tv);
        LinearLayout twoBtnLl = (LinearLayout) dialogView.findViewById(R.id.two_btn_ll);
        TextView leftTv = (TextView) dialogView.findViewById(R.id.left_tv);
        TextView rightTv = (TextView) dialogView.findViewById(R.id.right_tv);

        descTv.setText(desc);

        if (isOneBtn) {
            oneBtnTv.setVisibility(View.VISIBLE);
            twoBtnLl.setVisibility(View.GONE);
            oneBtnTv.setText(name1);
            oneBtnTv.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onChoice(1);
                }
                alertDialog.dismiss();
            });
        } else {
            oneBtnTv.setVisibility(View.GONE);
            twoBtnLl.setVisibility(View.VISIBLE);
            leftTv.setText(name1);
            rightTv.setText(name2);
            leftTv.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onChoice(2);
                }
                alertDialog.dismiss();
            });
            rightTv.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onChoice(1);
                }
                alertDialog.dismiss();
            });
        }


        closeBtn.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    public String getLoginType() {
        return PreferenceHelper.getStringOrDefault(this, "logintype", "");
    }

    /**
     * The preference is read only for a logged-in user, so a "uservip" value left after logout is
     * not returned.
     */
    public String getUserVip() {
        String vip = "";
        if (isLogin()) {
            vip = PreferenceHelper.getStringOrDefault(CaiboApp.getInstance(), "uservip", "");
        }
        if (vip == null) {
            vip = "";
        }
        return vip;
    }

    /**
     * Caches the toolbar on first success; if the layout has no toolbar_actionbar, toolbar stays
     * null and the lookup repeats on each call. The default title is hidden only when titleView
     * was already found, which is why setContentView looks up titleView first.
     */
    public Toolbar initToolbar() {
        if (toolbar == null) {
            toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                if (titleView != null) {
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
            }
        }
        return toolbar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate so the startup time logged in onWindowFocusChanged covers
        // the whole creation.
        startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        ActivityTracker.add(this);
        // Injection comes before EventBus registration and before anything that may use appClient
        // or app.
        initInjector();
        // Registration lasts until onDestroy; it works for every subclass because this class
        // declares @Subscribe methods.
        EventBus.getDefault().register(this);

        dataHelper = new StyledTextParser();
        reportChannel();
        Logger.logMessage("Enter in " + getClass().getSimpleName());


        expertHelper = AccountCache.getInstance(this.getApplicationContext());
        // userRole is derived only for a logged-in user; any exception while reading the account
        // falls back to "用户".
        if (isLogin()) {
            try {
                String expertsCodeArray =
                        AccountCache.getInstance(this).getAccount().expertsCodeArray;
                if ("001".equals(expertsCodeArray) || "002".equals(expertsCodeArray)) {
                    userRole = "作者";
                } else {
                    userRole = "用户";
                }
            } catch (Exception e) {
                userRole = "用户";
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters and dismisses the loading dialog before super.onDestroy, so no event or
        // dialog outlives the window; the activity leaves the tracker last.
        EventBus.getDefault().unregister(this);
        dismissLoadingDialog();
        super.onDestroy();
        ActivityTracker.remove(this);
    }

    @Subscribe
    public void onEvent(CloseActivityEvent event) {
        // A CloseActivityEvent finishes every registered activity except BallHomeTabActivity,
        // which stays alive.
        if (!(this instanceof BallHomeTabActivity)) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent session tracking is paired with onResume and, like the other analytics
        // here, waits for privacy agreement.
        if (isPrivacyAgreed()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPrivacyAgreed()) {
            MobclickAgent.onResume(this);
        }
        // Runs once after the enable choice in checkNotificationSetting: the flag is cleared
        // first, and the server is updated only if notifications were actually turned on in the
        // meantime.
        if (hdSettingPending) {
            hdSettingPending = false;
            if (DisplayUtils.isNotificationEnabled2(this)) {
                swichStatus("hdAllOn", "1");
            }
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only the first focus gain is timed; for example, onCreate at t=1000 ms and first focus
        // at t=1350 ms logs 350.
        if (timeLogPending) {
            timeLogPending = false;
            Logger.logMessage(
                    "consume time :" + getClass().getSimpleName() + "——————" + (System.currentTimeMillis()
                            - startTime));
        }
    }

    /**
     * On retry the view returns to state 0 (content) before retryCallback runs, so the callback
     * can switch to loading or error itself; retryCallback must not be null.
     */
    protected void initStateView(View contentView, final BaseFragment.RetryCallback retryCallback) {
        stateView = StateView.create().attach(this, contentView, () -> {
            stateView.setState(0);
            retryCallback.onRetry();
        });
    }

    /**
     * Both this and isPrivacyAccepted read the same preference, which defaults to false, so
     * analytics stay off until the key is written true.
     */
    protected boolean isPrivacyAgreed() {
        return PreferenceHelper.getBooleanOrDefault(this, "key_is_agree_private_two", false);
    }

    protected boolean isPrivacyAccepted() {
        return PreferenceHelper.getBooleanOrDefault(this, "key_is_agree_private_two", false);
    }

    /**
     * Both overloads do the same setup after inflation: bind ButterKnife, find titleView before
     * initToolbar so it can hide the default title, make navigation call finish(), then pick up
     * the optional loading, refresh and list views, which stay null when the layout lacks those
     * ids.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        ButterKnife.bind(this);
        titleView = (TextView) findViewById(R.id.treasuretitle);
        if (initToolbar() != null) {
            initToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        loadingLayout = (LinearLayout) findViewById(R.id.include_ll_loading);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        recyclerView = (RecyclerView) findViewById(R.id.include_recyclerview);
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(com.valrovo.corelib.R.color.colorPrimary);
        }
    }

    /**
     * Same setup as the layout-id overload, for a view that is already built.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
        titleView = (TextView) findViewById(R.id.treasuretitle);
        if (initToolbar() != null) {
            initToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        loadingLayout = (LinearLayout) findViewById(R.id.include_ll_loading);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        recyclerView = (RecyclerView) findViewById(R.id.include_recyclerview);
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(com.valrovo.corelib.R.color.colorPrimary);
        }
    }

    /**
     * Empty text and a finishing activity are ignored. Off the main thread the toast is posted
     * with runOnUiThread, so isFinishing is checked again when it runs. The application context
     * keeps the toast independent of this window.
     */
    public void showToast(final String s) {
        if (isFinishing() || TextUtils.isEmpty(s)) return;

        Runnable showTask = () -> {
            if (!isFinishing()) {
                Toast.makeText(CaiboApp.getInstance().getApplicationContext(), s, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showTask.run();
        } else {
            runOnUiThread(showTask);
        }
    }

    /**
     * Sends the new value for the given push type; the server message is toasted whatever the
     * code, and request errors are ignored.
     */
    protected void swichStatus(String type, final String status) {
        ApiRequests.updateUserPushStatus(getUserName(), type, status, data -> {
            if ("0".equals(data.getCode())) {
                showToast(data.getMsg());
            } else {
                showToast(data.getMsg());
            }
        }, throwable -> {

        });
    }

    /**
     * Looks only at the top task's top activity and matches by substring: that class name must
     * contain this class's simple name.
     */
    protected boolean isTopActivity() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String cmpNameTemp = am.getRunningTasks(1).get(0).topActivity.getClassName();
        return cmpNameTemp.contains(this.getClass().getSimpleName());
    }

    /**
     * Sends this activity's EventNames value as an event only when it is non-empty and privacy is
     * agreed; it never goes to the server statistics.
     */
    protected void reportChannel() {
        String eventName = EventNames.asString(this);
        if (!TextUtils.isEmpty(eventName)) {
            if (isPrivacyAgreed()) {
                MobclickAgent.onEvent(this, eventName);
                EventLogger.logEvent(this, eventName);
            }
        }
    }

    /**
     * Empty here; a subclass that needs to react to UserInfoEvent types overrides it.
     */
    protected void onEventReceived(int type) {

    }

    /**
     * The header is both the header view and a UI handler, so it receives pull progress; 0.6 means
     * a pull of 60% of the header height triggers refresh.
     */
    public void setupPullToRefresh(final PtrFrameLayout frame) {
        final PullToRefreshHeader header = new PullToRefreshHeader(this);
        frame.setHeaderView(header);
        frame.addPtrUIHandler(header);
        frame.setRatioOfHeaderHeightToRefresh(0.6f);
    }

    /**
     * OK reports choice 1 and cancel reports choice 2; callback is called without a null check, so
     * it must be non-null.
     */
    public void showConfirmDialog(String message, String title, final ChoiceCallback callback) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(
                R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onChoice(1);
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.common_cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onChoice(2);
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Same as showToast but without the isFinishing checks, so it still shows while or after the
     * activity finishes.
     */
    public void showToastAnyThread(final String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        Runnable showTask = () -> Toast.makeText(CaiboApp.getInstance().getApplicationContext(), s, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showTask.run();
        } else {
            runOnUiThread(showTask);
        }
    }

    /**
     * Shows the ToastTvBinding layout centred on screen. The toast uses this activity as its
     * context, so both the outer check and the queued check skip it once the activity is
     * finishing.
     */
    public void showCustomToast(final String s) {
        if (isFinishing() || TextUtils.isEmpty(s)) return;
        Runnable task = () -> {
            if (isFinishing()) return;
            Toast toast = new Toast(BaseActivity.this);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            ToastTvBinding t = ToastTvBinding.inflate(LayoutInflater.from(BaseActivity.this));
            t.textView.setText(s);
            toast.setView(t.getRoot());
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            runOnUiThread(task);
        }
    }


    /**
     * Delivered on the main thread, so onEventReceived overrides may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        this.onEventReceived(event.getType());
    }
}
