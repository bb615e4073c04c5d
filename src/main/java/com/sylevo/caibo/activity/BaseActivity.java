/*
 * Base class for the app's screens. It wraps each screen in a BaseLayout title bar, routes network
 * replies to callbacks that subclasses override, and offers login, dialog, toast, analytics,
 * bet-cache and shake helpers. onCreate installs the BaseLayout as the window content, so later
 * setContentView calls add the subclass views under the title bar and switch between them. Replies
 * sent to commonHandler are sorted by msg.what into success, error or resend callbacks, each
 * carrying the request id from msg.arg1; except for resend messages, the pending callback kept in
 * CaiboApp under the class name is removed. The active flag, set in onCreate and cleared in
 * onDestroy, stops reply handling after the screen is destroyed, and bets kept through
 * updateBuyLotteryCache live in a static map that every screen shares for the life of the process.
 */
package com.sylevo.caibo.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import net.BaseResponse;
import request.ChangePasswordRequest;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caipiao.data.StringPairPacket;
import com.sylevo.cp365.customview.HdLoadingDialog;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.LoginHomeActivity;
import com.sylevo.cp365.ui.activity.RoastActivity;
import com.sylevo.core.device.DeviceInfo;
import com.sylevo.protocol.base.RequestBean;
import com.zentarex.widget.WithIconButton;
import com.pridavio.expert.recommend.app.view.PullToRefreshHeader;
import com.valrovo.expert.provider.AccountCache;

import app.data.AppConfig;
import app.lottery.LotteryService;
import app.lottery2.EventNames;
import app.common.text.StyledTextParser;
import app.common.text.StringUtil2;
import app.dialog.ResultCallback;
import app.net.packet.NetworkTask;
import app.util2.ActivityTracker;
import app.util2.DisplayUtils;
import app.util2.Finishable;
import log.Logger;

import event.CloseActivityEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for screens that share the title bar in BaseLayout. Subclass content goes into that layout
 * below the bar, and replies passed to commonHandler reach the callbacks below.
 */
public abstract class BaseActivity extends FragmentActivity implements Finishable {
    /**
     * Created by the first showLoadingDialog and kept for reuse; dismissLoadingDialog hides it but
     * keeps the instance.
     */
    AlertDialog loadingDialog;
    public String placeholder = "";
    /**
     * Filled in onCreate from comma-separated string resources, one entry per item, then cleared
     * and set to null in onDestroy.
     */
    ArrayList<String> noShowBetRecordLotteries;
    ArrayList<String> numberLotteries;
    String defaultCode = "549675";
    float density;//屏幕密度
    /**
     * Read in initDisplay during onCreate; dpToPx and getDensityBySP dereference it, so they must
     * not run before onCreate.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Set to this in onCreate and to null in onDestroy; the preference helpers below
     * (isInGoucaiArray, getLoginType, the gesture password methods) read through it, so they need
     * a screen that has not been destroyed.
     */
    public Context context;
    StyledTextParser helper;
    /**
     * The single Toast made in onCreate and reused by showToast and showLongToast; it is null
     * before onCreate and after onDestroy, and those calls then show nothing.
     */
    Toast toast;
    String lastUserName;
    boolean initialized = false;
    public LayoutInflater layoutInflater;
    /**
     * dismissDialogs closes and drops at most one of these two per call, trying the progress
     * dialog first.
     */
    Dialog dialog;
    ProgressDialog progressDialog;
    /**
     * Cached in onCreate for getDimensionValue, which needs it set.
     */
    Resources resources;
    public BaseLayout baseLayout;
    /**
     * Taken from the application object when the screen object is built; uploadEvent sends its
     * statistics through it.
     */
    AppClient appClient = CaiboApp.getInstance().getAppClient();

    /**
     * Set in onCreate; requestLotteryData submits its request through it.
     */
    public LotteryService dataManager;

    public AccountCache sessionManager;

    /**
     * Called from onCreate before any size helper is used, so density and displayMetrics are ready
     * for subclasses.
     */
    private void initDisplay() {
        displayMetrics = getResources().getDisplayMetrics();
        helper = new StyledTextParser();
        density = displayMetrics.density;
    }

    /**
     * True from onCreate until onDestroy; commonHandler drops replies while it is false, and
     * setShakeEnabled starts the sensor only while it is true.
     */
    boolean active;

    /**
     * For what equal to 4, shows the not-logged-in toast when no account is current; it returns
     * false in every case.
     */
    ResultCallback messageListener = new ResultCallback() {
        @Override
        public boolean onResult(int what, Object... params) {
            getUserName().equals(lastUserName);
            if (what == 4) {
                if (!isLogin()) {// 已登出
                    showNotLoginToast(context);
                    return false;
                }

                Integer.parseInt(params[0].toString());

                new Intent();
            }
            return false;
        }

    };

    /**
     * Style 0 shows the text with no icon, 1 shows the icon with no text, 2 hides the button; any
     * other value leaves the button as it was.
     */
    private void applyButtonStyle(byte type, int resId, WithIconButton button) {
        switch (type) {
            case 0:
                button.setVisibility(View.VISIBLE);
                button.setText(resId);
                button.setIconDrawable(null);
                break;
            case 1:
                button.setVisibility(View.VISIBLE);
                button.setIconDrawable(resId);
                button.setText(null);
                break;
            case 2:
                button.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * The text button shares the left place, so it is hidden whenever the image button is shown.
     */
    public void showLeftImageButton(int resId, View.OnClickListener listener) {
        baseLayout.leftImageButton.setVisibility(View.VISIBLE);
        baseLayout.leftImageButton.setImageResource(resId);
        baseLayout.leftImageButton.setOnClickListener(listener);
        baseLayout.leftButton.setVisibility(View.GONE);
    }

    /**
     * The listener is set even for style 2, so it is already in place when the button is shown
     * again later.
     */
    public void setRightButton(byte style, int resId, View.OnClickListener listener) {
        applyButtonStyle(style, resId, baseLayout.rightButton);
        baseLayout.rightButton.setOnClickListener(listener);
    }

    /**
     * Null or empty text hides the button and keeps the old listener; a non-empty text does not
     * change visibility, so a button hidden earlier stays hidden until
     * setRightButtonVisible(true).
     */
    public void setRightButtonText(String text, View.OnClickListener listener) {
        if (text == null || text.length() == 0) {
            baseLayout.rightButton.setVisibility(View.GONE);
            return;
        }
        baseLayout.rightButton.setText(text);
        baseLayout.rightButton.setOnClickListener(listener);
    }

    /**
     * Hides the text button on the right because the image button takes the same place.
     */
    public void setRightImageButton(int resId, View.OnClickListener listener) {
        baseLayout.rightImageButton.setVisibility(View.VISIBLE);
        baseLayout.rightImageButton.setImageResource(resId);
        baseLayout.rightImageButton.setOnClickListener(listener);
        baseLayout.rightButton.setVisibility(View.GONE);
    }

    /**
     * The message comes before the title in the arguments; the one button only dismisses.
     */
    public void showAlertDialog(String message, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title).setMessage(message).setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Goes to showProgressDialog, so the context and message take effect only when a new progress
     * dialog is created.
     */
    public void showNotice(Context context, String msg) {
        showProgressDialog(context, msg);
    }

    public void showDialog(Context context, String msg) {
        showProgressDialog(context, msg);
    }

    /**
     * Reuses the closeText slot of the title bar as a feedback button with an icon on its left; a
     * tap opens RoastActivity with 1.
     */
    protected void showFeedbackButton() {
        baseLayout.closeText.setVisibility(View.VISIBLE);
        baseLayout.closeText.setText("反馈");

        Drawable drawableLeft = getResources().getDrawable(R.drawable.app_custom_feedback);
        baseLayout.closeText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        // Two dp between the icon and the text, rounded to whole pixels.
        baseLayout.closeText.setCompoundDrawablePadding(DisplayUtils.dpToPxRounded(2));
        baseLayout.closeText.setOnClickListener(v -> RoastActivity.start(BaseActivity.this, 1));
    }

    /**
     * A new message replaces the text of the one shared toast instead of queueing a second toast.
     */
    public void showLongToast(String msg) {
        if (toast == null) return;
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setText(msg);
        toast.show();
    }

    /**
     * The first call creates the dialog with msg, or a default text when msg is null; later calls
     * only show that same dialog again, so a new msg is ignored until dismissDialogs drops the
     * dialog.
     */
    public void showProgressDialog(Context context, String msg) {
        if (progressDialog == null) {
            boolean cancelable = true;
            progressDialog = ProgressDialog.show(context,
                    null,
                    msg == null ? "正在联网，请稍候..." : msg);
            // Back closes it, but touches outside do not.
            progressDialog.setCancelable(cancelable);

            progressDialog.setIndeterminate(false);
            progressDialog.setCanceledOnTouchOutside(false);
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showNotLoginToast(Context context) {
        this.showToast(getString(R.string.nologintoast));
    }

    /**
     * Runs the given listener first and then closes the screen, so l must not be null.
     */
    protected void showCloseButton(View.OnClickListener l) {
        baseLayout.closeText.setVisibility(View.VISIBLE);
        baseLayout.closeText.setOnClickListener(v-> {
            l.onClick(v);
            finish();
        });
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the loading dialog; cancelable tells whether back closes it.
     */
    public void initLogoWaitDialog(boolean cancelable) {
        // showLoadingDialog always resets cancelable to true, so the requested value is applied
        // after it, not before.
        showLoadingDialog();
        if (loadingDialog != null) {
            loadingDialog.setCancelable(cancelable);
        }
    }

    public void startLogoWaitDialog() {
        showLoadingDialog();
    }

    public void closeLogoWaitDialog() {
        dismissLoadingDialog();
    }

    /**
     * The stored value is a list joined by underscores; for example "201_301" gives true for 301
     * and false for 30, since each piece must equal the whole code. A missing or empty value gives
     * false.
     */
    public boolean isInGoucaiArray(int lotteryCode) {
        String string = PreferenceHelper.getString2(context, "goucaichongzhiarray");
        if (StringUtil2.isEmpty(string)) {
            return false;
        }
        for (int i = 0; i < string.split("_").length; i++) {
            if (string.split("_")[i].equals(lotteryCode + "")) {
                return true;
            }
        }
        return false;
    }

    public void onPrepared() {

    }

    /**
     * Nothing is shown once the screen is finishing; the dialog is made once and reused, and each
     * call makes it cancelable by back and by an outside touch again.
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

    protected void onPageReady() {
    }

    /**
     * The id gets the "hd_" prefix, so "buy" becomes "hd_buy"; the event goes to the app's own
     * statistics service on every call, but to MobclickAgent only once privacy consent is stored.
     */
    protected void trackHdEvent(String id) {
        uploadEvent("hd_" + id, "");
        if (isAgreePrivacy())
            MobclickAgent.onEvent(this, "hd_" + id);
    }

    /**
     * 显示标题栏下方的文字按钮，并绑定点击事件
     */
    /**
     * The title as a head that can be tapped (e.g. to pick the issue): the arrow beside it shows
     * only when there is a listener.
     */
    public void showjingcaiHead(String text, View.OnClickListener listener) {
        setTitleText(text);
        // The arrow beside the title shows only when there is a listener.
        baseLayout.titleDownIcon.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        baseLayout.titleGroup.setOnClickListener(listener);
        // Setting a null listener does not turn clickability off by itself, so the title group is
        // made non-clickable explicitly when there is no listener.
        baseLayout.titleGroup.setClickable(listener != null);
    }

    /**
     * The actions on another user: mention them in a post, read their posts or see their bets.
     * Each needs a logged-in user.
     */
    public void getAtTADialog(final String userName, final String nickName, final String userId) {
        new AlertDialog.Builder(this).setItems(new String[]{"@TA", "TA的微博", "TA的彩票"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isLogin()) {
                    showNotLoginToast(context);
                    return;
                }
                if (which == 0) {
                    startActivity(SendblogActivity.getAtPersonalIntent(BaseActivity.this, "@" + nickName + " "));
                } else if (which == 1) {
                    startActivity(TimeLineBlogListActivity.newIntent(BaseActivity.this, userId, nickName));
                } else {
                    // isOther is true when the chosen user is not the one logged in.
                    gotoOtherCaipiao(userName, nickName, userId, !userName.equals(getUserName()));
                }
            }
        }).show();
    }

    /** The bet records of a user; isOther when it is not the logged-in one. */
    public void gotoOtherCaipiao(String userName, String nickName, String userId, boolean isOther) {
        startActivity(BetRecordActivity.newIntent(this, userName, nickName, false, userId, isOther));
    }

    /** The joint purchases of a user; isOther when it is not the logged-in one. */
    public void gotoOtherHemai(String userName, String nickName, String userId, boolean isOther) {
        startActivity(MyHeMaiActivity.newIntent(this, userName, nickName, isOther, userId));
    }

    /**
     * Whether the logged-in user manages the community (account usertype "1"): such a user can pin
     * posts and remove users and comments.
     */
    public boolean Root() {
        return isLogin() && "1".equals(CaiboApp.getInstance().getCurrentAccount().usertype);
    }

    /**
     * The listener goes on the whole titleLine container, so taps on the text and on the dropdown
     * icon both reach it.
     */
    public void showTitleTextButton(String text, View.OnClickListener listener) {
        baseLayout.titleButton.setVisibility(View.VISIBLE);
        baseLayout.titleButton.setText(text);
        baseLayout.titleLine.setOnClickListener(listener);
        baseLayout.lotteryDropdownIcon.setVisibility(View.VISIBLE);
    }

    protected void trackHdEventWithValue(String id, String value) {
        // A null value is turned into an empty string before it is sent.
        value = TextUtils.isEmpty(value) ? "" : value;
        uploadEvent("hd_" + id, value);
        if (isAgreePrivacy())
            MobclickAgent.onEvent(this, "hd_" + id, value);
    }

    /**
     * Filled and cleared together with the other two lists in onCreate and onDestroy.
     */
    ArrayList<String> zucaiLotteries;

    protected void onStringMessage(String str) {
    }

    protected void onDataRefreshed() {
    }

    /**
     * Decides by the package name the app was installed under.
     */
    public boolean isO2oCustomer() {
        return getPackageName().equals("com.sylevo.o2o.customer");
    }

    protected void trackEvent(String eventId) {
        // Every MobclickAgent call in this class is gated by isAgreePrivacy.
        if (isAgreePrivacy())
            MobclickAgent.onEvent(this, eventId);
    }

    protected void doMobClick(String eventId) {
        trackEvent(eventId);
    }

    protected void trackEventWithValue(String id, String value) {
        if (isAgreePrivacy())
            MobclickAgent.onEvent(this, id, value);
    }

    public AppConfig getSharedConfig() {
        return AppConfig.getInstance();
    }

    protected boolean isAgreePrivacy() {
        // Defaults to false, so no analytics are sent until consent has been stored.
        return PreferenceHelper.getBooleanOrDefault(this, "key_is_agree_private_two", false);
    }

    public boolean isCaiboPackage() {
        return getPackageName().equals("com.sylevo.caibo");
    }

    public boolean isCaipiao365() {
        return getPackageName().equals("com.sylevo.caibo");
    }

    public boolean isCaipiaoDaoJia() {
        return getPackageName().equals("com.sylevo.o2o.customer");
    }

    public boolean isUnionBranch() {
        return CaiboApp.getInstance().getChannel().equals("27001100019");
    }

    public boolean isUnionyidong() {
        return CaiboApp.getInstance().getChannel().equals("27001100033");
    }

    public boolean isUnionyidong18() {
        return CaiboApp.getInstance().getChannel().equals("27001100018");
    }

    public boolean isFirstShowGestureLockDialog() {
        // Defaults to true when the flag has never been stored.
        return PreferenceHelper.getBooleanOrDefault(context, "key_firstshowgesturelockdialog", true);
    }

    /**
     * Sends the user name (empty when logged out), the given value and the click id; success and
     * failure are both ignored.
     */
    protected void uploadEvent(String clickID, String devicetoken) {
        Logger.logMessage(";;;;;;;;;;;......." + getUserName() + "....." + devicetoken + ",,,,,,," + clickID);
        appClient.saveCheckStatisticsDetail(getUserName(), devicetoken, clickID, status -> {
        }, throwable -> {
        });
    }

    public void onExtraEvent(String action, String lottery, String id) {
    }

    public void showToast(String text) {
        if (toast == null) return;

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setText(text);
        toast.show();
    }

    /**
     * Only one dialog is closed per call: when the progress dialog is showing, the other dialog is
     * left for a later call. The dismissed one is set to null, so the next show creates a new one.
     */
    public void dismissDialogs() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Success replies go on to ResponseSuccess, so subclasses can override either layer.
     */
    public void onRequestSuccess(int tag, Message msg) {
        ResponseSuccess(tag, msg);
    }

    /**
     * Failed replies go on to ResponseError; hasText is true when the reply carried an error
     * message that has already been shown as a toast.
     */
    public void onRequestResult(int tag, Message msg, boolean hasText) {
        ResponseError(tag, msg, hasText);
    }

    public void ResponseSuccess(int tag, Message msg) {
    }

    public void ResponseError(int tag, Message msg, boolean hasText) {
    }

    public void NeedResend(int tag, Message msg) {
    }

    public void onFlagChanged(boolean autoReset) {

    }

    /**
     * Messages tagged 2000 arrive here and go on to NeedResend.
     */
    public void onSpecialMessage(int tag, android.os.Message msg) {
        NeedResend(tag, msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed again at the end of onDestroy.
        ActivityTracker.add(this);

        // Window features must be requested before any content is added, so this comes before the
        // setContentView and addContentView calls below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        baseLayout = new BaseLayout(this);
        if (toast == null)
            toast = Toast.makeText(BaseActivity.this, "", Toast.LENGTH_SHORT);

        getApplication();
        dataManager = LotteryService.getInstance();

        // Calls super directly to skip this class's setContentView, which adds views into
        // baseLayout; baseLayout is then added over it, filling the window.
        super.setContentView(R.layout.baselayout);
        FrameLayout.LayoutParams lpParent = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        addContentView(baseLayout, lpParent);
        initDisplay();
        // Set after initDisplay, so context is still null while initDisplay runs.
        this.context = this;
        active = true;
        resources = getResources();

        String noshowbetrecordinfolotterys = getString(R.string.noshowbetrecordinfolotterys);
        String shuzicailotterys = getString(R.string.shuzicailotterys);
        String zucailotterys = getString(R.string.zucailotterys);

        // Each resource is split on commas; for example "a,b" gives the entries "a" and "b".
        String[] noshowbetrecordinfolotterysarray = noshowbetrecordinfolotterys.split(",");
        String[] shuzicailotterysarray = shuzicailotterys.split(",");
        String[] zucaiarray = zucailotterys.split(",");

        noShowBetRecordLotteries = new ArrayList<>();
        numberLotteries = new ArrayList<>();
        zucaiLotteries = new ArrayList<>();

        Collections.addAll(noShowBetRecordLotteries, noshowbetrecordinfolotterysarray);
        Collections.addAll(numberLotteries, shuzicailotterysarray);
        Collections.addAll(zucaiLotteries, zucaiarray);
        trackChannel();
        // There is a @Subscribe method below, and onDestroy unregisters first, so
        // CloseActivityEvent reaches only screens that have not been destroyed.
        EventBus.getDefault().register(this);
        Logger.logMessage("Enter in " + this.getClass().getSimpleName());
        sessionManager = AccountCache.getInstance(this);
    }

    protected void trackChannel() {
        String event = EventNames.asString(this);
        if (!event.equals("") && isAgreePrivacy()) {
            MobclickAgent.onEvent(this, event);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before anything else so that no close event arrives while the rest of the
        // teardown runs.
        EventBus.getDefault().unregister(this);
        // Dialogs still showing are closed before the window goes, together with the loading
        // dialog.
        dismissDialogs();
        dismissLoadingDialog();
        super.onDestroy();
        // After this, helpers that read preferences through context no longer work.
        context = null;
        if (toast != null) {
            toast.cancel();
        }
        toast = null;
        // From here on commonHandler ignores replies that are still arriving.
        active = false;
        if (noShowBetRecordLotteries != null) {
            noShowBetRecordLotteries.clear();
            noShowBetRecordLotteries = null;
        }
        if (numberLotteries != null) {
            numberLotteries.clear();
            numberLotteries = null;
        }
        if (zucaiLotteries != null) {
            zucaiLotteries.clear();
            zucaiLotteries = null;
        }
        // Drops the callbacks that CaiboApp holds under this class name.
        CaiboApp.removeCallbacks(getClassName());
        ActivityTracker.remove(this);
    }

    @Subscribe
    public void onEvent(CloseActivityEvent closeEvent) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The accelerometer is released while the screen is in the background and registered again
        // in onResume.
        if (shakeEnabled) {
            listenShake(false);
        }
        if (isAgreePrivacy())
            MobclickAgent.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listening resumes only if setShakeEnabled(true) was called before.
        if (shakeEnabled) {
            listenShake(true);
        }
        NetworkTask.resetCurrentUser();
        if (isAgreePrivacy())
            MobclickAgent.onResume(this);
    }

    /**
     * The layout is inflated with no parent, so the attributes of its root layout are not applied
     * here; the view overload below gives it MATCH_PARENT in both directions.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(this);
        }
        View view = layoutInflater.inflate(layoutResID, null);
        setContentView(view);
    }

    /**
     * Views already placed in baseLayout, so that showing one again only changes visibility and
     * does not add it twice.
     */
    ArrayList<View> addedViews = new ArrayList<>();
    @Override
    public void setContentView(View view) {
        // Only one content view is visible at a time; the previous one is hidden, not removed, and
        // keeps its state.
        if (currentView != null) {
            currentView.setVisibility(View.GONE);
        }
        // A null view hides the current one and leaves currentView unchanged.
        if (view != null) {
            if (!addedViews.contains(view)) {
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                baseLayout.addView(view, lparams);
                addedViews.add(view);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            currentView = view;
        }
    }
    @Override
    public void setTitle(int resid) {
        // Changes only the title bar text, not the window title.
        setTitleText(getResources().getString(resid));
    }

    public void setTitleText(String text) {
        baseLayout.titleText.setText(text);
    }

    @Override
    public void setTitle(CharSequence title) {
        // super also sets the window title; a null title becomes an empty text in the bar.
        super.setTitle(title);
        setTitleText(title == null ? "" : title.toString());
    }

    /**
     * The title with a second line below it, e.g. the lottery and its play type; an empty second
     * line is hidden.
     */
    public void setTitle(String title, String subTitle) {
        // A String argument resolves to the CharSequence overload, which also updates the window
        // title.
        setTitle(title);
        baseLayout.issueText.setText(subTitle);
        baseLayout.issueText.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
    }

    public void setLotteryConfirmTitle(String lotteryName) {
        setTitle(lotteryName, "");
    }

    /**
     * The bet confirmation title: the lottery, and below it the issue the bet goes to.
     */
    public void setLotteryConfirmTitle(String lotteryName, String issue) {
        // For example, issue "105" gives the second line 第105期; an empty issue gives no second
        // line.
        setTitle(lotteryName, TextUtils.isEmpty(issue) ? "" : "第" + issue + "期");
    }

    private boolean enabled = true;

    public void setLeftButtonVisible(boolean visible) {
        if (visible) {
            baseLayout.leftButton.setVisibility(View.VISIBLE);
        } else {
            baseLayout.leftButton.setVisibility(View.GONE);
        }

    }

    public void setTitleLeftImageButtonVisiable(boolean visible) {
        baseLayout.leftImageButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRighttButtonVisiable(boolean visible) {
        setRightButtonVisible(visible);
    }

    public void setTitleRightButton(byte style, int resId, View.OnClickListener listener) {
        setRightButton(style, resId, listener);
    }

    public void setTitleRightButton(String text, View.OnClickListener listener) {
        setRightButtonText(text, listener);
    }

    public void setTitleRightImageButton(int resId, View.OnClickListener listener) {
        setRightImageButton(resId, listener);
    }

    /** The image button beside the right one. */
    public void setTitleBesideRightBtn(int resId, View.OnClickListener listener) {
        baseLayout.besideRightImageButton.setVisibility(View.VISIBLE);
        baseLayout.besideRightImageButton.setImageResource(resId);
        baseLayout.besideRightImageButton.setOnClickListener(listener);
    }

    public void setTitleLeftImageButton(int resId, View.OnClickListener listener) {
        showLeftImageButton(resId, listener);
    }

    /**
     * The text button takes the left place instead of the image button.
     */
    public void setTitleLeftButton(String text, View.OnClickListener listener) {
        baseLayout.leftButton.setVisibility(View.VISIBLE);
        baseLayout.leftButton.setText(text);
        baseLayout.leftButton.setOnClickListener(listener);
        baseLayout.leftImageButton.setVisibility(View.GONE);
    }

    public void setRightButtonVisible(boolean visible) {
        if (visible) {
            baseLayout.rightButton.setVisibility(View.VISIBLE);
        } else {
            baseLayout.rightButton.setVisibility(View.GONE);
        }
    }

    private MessageHandler handler = new MessageHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (!active) return;
            int tag = msg.what;
            dismissDialogs();
            Object obj = msg.obj;
            if (obj == null) return;

            if (tag == 0) {
                if (msg.arg1 == 1560) {
                    StringPairPacket value = (StringPairPacket) obj;
                    if (CaiboApp.getInstance() != null) {
                        CaiboApp.getInstance().setToken(value.second);
                        onDataRefreshed();
                    }
                }
            } else if (tag == 3000) {
                if (obj == null) {
                    return;
                }
                String text = (String) obj;
                onStringMessage(text);
            }
        }
    };

    /**
     * @return the commonHandler
     */
    public MessageHandler getCommonHandler() {
        // Both getters return commonHandler, so replies to any request land in the same switch.
        return commonHandler;
    }

    public RequestSender requestSender = RequestSender.getInstance();

    /**
     * The handler to give the requests: it is commonHandler, so the answers reach the same
     * callbacks, keyed by the request's command.
     */
    public MessageHandler getHandler() {
        return commonHandler;
    }

    public DeviceInfo getClientInfo() {
        return DeviceInfo.getInstance();
    }

    /**
     * The last request with this command that this screen sent, for sending it again.
     */
    public RequestBean getRequestBean(int command) {
        // Looked up by this class name and the command, so screens of the same class share
        // entries.
        return RequestSender.getInstance().getRequest(getClassName(), command);
    }

    /**
     * The bets kept by 暂存 while the app runs, keyed by lottery code and play type.
     */
    static final HashMap<String, BetCache> betCaches = new HashMap<>();

    /** The bet kept for this screen's lottery, as reNewCachebean last found it. */
    BetCache cacheBean;

    /** Set when the shown selection is to be kept on leaving the screen. */
    private boolean cacheLock = false;

    public boolean isCacheLock() {
        return cacheLock;
    }

    public void setCacheLock(boolean cacheLock) {
        this.cacheLock = cacheLock;
    }

    /**
     * Keeps a copy of the selection for the lottery, play type and issue; lock tells whether it is
     * kept again on leaving.
     */
    public void updateBuyLotteryCache(String lotteryCode, String issue, byte playType, ArrayList<?> selection, boolean lock) {
        // The selection is copied into a new list, so later changes to the caller's list do not
        // touch the kept bet; a second call for the same key replaces the first.
        betCaches.put(lotteryCode + "_" + playType, new BetCache(issue, new ArrayList<>(selection)));
        cacheLock = lock;
    }

    /**
     * Loads into cacheBean the bet kept for the lottery and play type, or null when none is kept
     * for this issue.
     */
    public void reNewCachebean(String lotteryCode, String issue, byte playType) {
        BetCache cache = betCaches.get(lotteryCode + "_" + playType);
        // A bet kept for another issue counts as none, which gives null; TextUtils.equals treats
        // two nulls as equal.
        cacheBean = cache != null && TextUtils.equals(cache.issue, issue) ? cache : null;
    }

    /** Drops the bet kept for the lottery and play type, e.g. once it has been bought. */
    public void clearCache(String lotteryCode, byte playType) {
        betCaches.remove(lotteryCode + "_" + playType);
    }

    /** Drops the bet kept for the lottery and play type if it was picked for this issue. */
    public void clearCache(String lotteryCode, String issue, byte playType) {
        BetCache cache = betCaches.get(lotteryCode + "_" + playType);
        // A bet kept for another issue stays.
        if (cache != null && TextUtils.equals(cache.issue, issue)) {
            betCaches.remove(lotteryCode + "_" + playType);
        }
    }

    /**
     * The content view shown last through setContentView.
     */
    View currentView;
    public View.OnClickListener finishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * Both aliases point to finishClickListener and close the screen on a tap.
     */
    public View.OnClickListener backListener = finishClickListener;

    public View.OnClickListener backClickListener = finishClickListener;

    public View.OnClickListener homeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openBallHome();
        }
    };

    /**
     * Back from a screen that an outside link opened (CooperationActivity): there is no screen of
     * the app behind it, so the home screen opens.
     */
    public View.OnClickListener cooperationBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openBallHome();
            finish();
        }
    };

    /** The title bar's write button: a new post, for a logged-in user. */
    public View.OnClickListener writeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isLogin()) {
                showNotLoginToast(context);
                return;
            }
            startActivity(SendblogActivity.getNewBlog(BaseActivity.this, ""));
        }
    };

    /** Opens the login screen. */
    public View.OnClickListener loginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(BaseActivity.this, LoginHomeActivity.class));
        }
    };

    public View.OnClickListener noOpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    public View.OnClickListener blankClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Opens the web page built by CustomWebActivity.getExpertZhaomuWebIntent.
     */
    public View.OnClickListener zhaomuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = CustomWebActivity.getExpertZhaomuWebIntent(BaseActivity.this);
            startActivity(intent);
        }
    };

    /**
     * Dispatches on msg.what: 0 is success, 3000 is failure with an optional message, 2000 asks
     * for a resend, and any other value is a failure with no text; msg.arg1 carries the request id
     * passed to the callbacks.
     */
    private MessageHandler commonHandler = new MessageHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            try {

                // Replies that arrive after onDestroy are dropped here.
                if (!active) return;
                int tag = msg.what;
                int what = msg.arg1;
                if (tag == 0) {
                    // The pending callback is removed even when obj is null, but then no success
                    // callback runs; the dialogs are closed in both cases.
                    CaiboApp.removeCallback(getClassName(), what);
                    if (msg.obj != null) {
                        onRequestSuccess(what, msg);
                    }
                    dismissDialogs();
                } else if (tag == 3000) {
                    CaiboApp.removeCallback(getClassName(), what);
                    if (msg.obj != null) {
                        // A text message is shown as a toast before the error callback, and the
                        // callback gets true to say so.
                        String str = (String) msg.obj;
                        showToast(str);
                        onRequestResult(what, msg, true);
                    } else {
                        onRequestResult(what, msg, false);
                    }
                    dismissDialogs();
                } else if (tag == 2000) {
                    // The callback is kept and the dialogs stay open, because the request is
                    // expected to be sent again.
                    onSpecialMessage(what, msg);
                } else {
                    CaiboApp.removeCallback(getClassName(), what);
                    dismissDialogs();
                    onRequestResult(what, msg, false);
                }
            } catch (Exception e) {
                // Any exception thrown by a callback is printed and swallowed, so one failing
                // reply does not stop later ones.
                e.printStackTrace();
            }
        }

        @Override
        public void postEvent(int eventID, int eventType, int eventParam, Object data) {
            super.postEvent(eventID, eventType, eventParam, data);
        }
    };

    public int dpToPx(int dp) {
        // Multiplies by scaledDensity, which also follows the user's font scale, and truncates;
        // e.g. 10 at 2.75 gives 27.
        return (int) (displayMetrics.scaledDensity * dp);
    }

    public int getDensityBySP(int sp) {
        return dpToPx(sp);
    }

    public int getColorFromRes(int colorId) {
        return getResources().getColor(colorId);
    }

    /**
     * Reads the account through AccountCache, while the other name getters read it from CaiboApp;
     * null becomes "".
     */
    public String getExpertNickName() {
        String expertNickName = isLogin() ? AccountCache.getInstance(this).getAccount().expertsNickName : "";
        if (expertNickName == null) {
            expertNickName = "";
        }
        return expertNickName;
    }

    public int parseInteger(String value) {
        // Throws NumberFormatException for null or non-numeric text, e.g. "12a".
        return Integer.parseInt(value);
    }

    public ImageButton getLeftImageButton() {
        return baseLayout.leftImageButton;
    }

    public ImageButton getLeftImgButton() {
        return getLeftImageButton();
    }

    public Button getLeftButton() {
        return baseLayout.leftButton;
    }

    @Override
    public void close() {
        finish();
    }

    public String getLoginType() {
        // Returns "" when no login type has been stored.
        return PreferenceHelper.getStringOrDefault(context, "logintype", "");
    }

    public String getNickName() {
        // "" when no user is logged in or when the account has no nick name.
        String nickName = isLogin() ? CaiboApp.getInstance().getCurrentAccount().nickName : "";
        if (nickName == null) {
            nickName = "";
        }
        return nickName;
    }

    public String getNewNickName() {
        String nickName = isLogin() ? CaiboApp.getInstance().getCurrentAccount().nickNameNew : "";
        if (nickName == null) {
            nickName = "";
        }
        return nickName;
    }

    public BaseResponse getLotteryConfig(int lotteryCode) {
        // Returns the callback stored in CaiboApp under this class name and the lottery code.
        return CaiboApp.getCallback(getClassName(), lotteryCode);
    }

    public String getUserID() {
        // These give "" when logged out, but pass on a null field unchanged when logged in.
        return isLogin() ? CaiboApp.getInstance().getCurrentAccount().userId : "";
    }

    public String getUserTruename() {
        return isLogin() ? CaiboApp.getInstance().getCurrentAccount().trueName : "";
    }

    public String getUserMobile() {
        return isLogin() ? CaiboApp.getInstance().getCurrentAccount().mobile : "";
    }

    public String getUserName() {
        if (isLogin()) {
            String userName = CaiboApp.getInstance().getCurrentAccount().userName;
            // Never null: a missing name and a logged-out state both give "", which the statistics
            // and gesture password code rely on.
            return userName == null ? "" : userName;
        }
        return "";
    }

    public float getDimensionValue(int dim) {
        // Uses the resources cached in onCreate, so it must not be called earlier.
        float dimension = this.resources.getDimension(dim);
        return dimension;
    }

    boolean pendingFlag = false;

    public Button getRightButton() {
        return baseLayout.rightButton;
    }

    public ImageButton getRightImageButton() {
        return baseLayout.rightImageButton;
    }

    public ImageButton getRightImgButton() {
        return getRightImageButton();
    }

    public boolean isLogin() {
        // Logged in means CaiboApp holds a current account.
        return CaiboApp.getInstance().getCurrentAccount() != null;
    }

    private SensorManager sensorManager;
    private boolean shakeEnabled = false;
    /**
     * Time of the last shake that fired, for the one-second gap.
     */
    private long lastShakeTime = 0;

    /**
     * Shaking the phone (摇一摇) calls onShake, at most once a second, while enabled and while the
     * screen is in front.
     */
    private final SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Subtracts gravity from the overall acceleration; at rest, with values of about (0,
            // 0, 9.8), force is near 0, while (0, 0, 25) gives about 15.2, which is above 12 and
            // fires if more than 1000 ms have passed since the last shake.
            double force = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
            long now = System.currentTimeMillis();
            if (force > 12 && now - lastShakeTime > 1000) {
                lastShakeTime = now;
                onShake();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public void setShakeEnabled(boolean enabled) {
        // The flag is kept even when the sensor is not started now, so onResume can start
        // listening later.
        shakeEnabled = enabled;
        listenShake(enabled && active);
    }

    private void listenShake(boolean listen) {
        // The sensor manager is fetched lazily; when the device offers none, or no accelerometer,
        // nothing is registered.
        if (sensorManager == null) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        }
        if (sensorManager == null) {
            return;
        }
        // Unregisters first so that repeated calls never leave the listener registered twice.
        sensorManager.unregisterListener(shakeListener);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (listen && sensor != null) {
            sensorManager.registerListener(shakeListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /** The phone was shaken while shaking is enabled; screens that pick at random override it. */
    protected void onShake() {
    }

    /** Shows the small icon before the title. */
    public void titleBefortImageVisible() {
        baseLayout.beforeIcon.setVisibility(View.VISIBLE);
    }

    /** The app's version name, "" when it cannot be read. */
    public String getAppVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Keeps the screen on while this screen is shown. */
    public void keepScreenOn() {
        // Only adds the window flag; nothing here clears it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void printLogD(String msg) {
        Logger.d(getClassName(), msg);
    }

    public void printLogE(String msg) {
        Logger.error(getClassName(), msg);
    }

    /**
     * A notice handed to the screen (id and data); screens that take notices override it.
     */
    public void communicateNotify(int notifyId, Object object) {
    }

    /** Shows or hides the small refresh spinner of the title bar. */
    public void setProgressBar(boolean show) {
        // Hides with GONE, so the spinner takes no space while hidden.
        baseLayout.refreshProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void hideTitleBar() {
        // Hides the whole title bar; the content area below stays in place.
        baseLayout.titleBar.setVisibility(View.GONE);
    }

    protected String getGesturePassword() {
        String str = PreferenceHelper.getString2(context, "key_gesturelockpassword");
        if (StringUtil2.isEmpty(str)) {
            return "";
        }
        HashMap<String, String> newResult = new HashMap<>();
        // The stored value holds one entry per user, separated by semicolons, each as user name,
        // comma, password; entries with fewer than two parts are skipped. For example
        // "u1,1234;u2,-" gives "-" for u2 and "" for a user with no entry.
        String[] split = str.split(";");
        for (String eachStr : split) {
            String[] splitStr = eachStr.split(",");
            if (splitStr.length >= 2) {
                newResult.put(splitStr[0], splitStr[1]);
            }
        }
        String s = newResult.get(getUserName());
        if (StringUtil2.isEmpty(s)) {
            s = "";
        }
        return s;
    }

    /**
     * Stores the gesture password of the current user, replacing the one stored before; the
     * entries of other users stay.
     */
    protected void settingUserGesturePassword(String password) {
        String str = PreferenceHelper.getString2(context, "key_gesturelockpassword");
        // Keeps every well-formed entry of other users, drops the current user's entry, and
        // appends the new one last without a trailing semicolon; e.g. "u1,1234;u2,5678" with u2
        // and "9" becomes "u1,1234;u2,9".
        StringBuilder sb = new StringBuilder();
        if (!StringUtil2.isEmpty(str)) {
            for (String eachStr : str.split(";")) {
                String[] splitStr = eachStr.split(",");
                if (splitStr.length >= 2 && !splitStr[0].equals(getUserName())) {
                    sb.append(eachStr).append(";");
                }
            }
        }
        sb.append(getUserName()).append(",").append(password);
        PreferenceHelper.putString(context, "key_gesturelockpassword", sb.toString());
    }

    public int getGestureLockType() {
        // No stored password gives 3, the value "-" gives 1, and any other stored value gives 2.
        String gesturePassword = getGesturePassword();
        if (StringUtil2.isEmpty(gesturePassword)) return 3;
        if (gesturePassword.equals("-")) return 1;
        else if (!gesturePassword.equals("-")) return 2;
        return 3;
    }

    public void requestLotteryData() {
        // The reply comes back through commonHandler, and the request is tracked under this class
        // name.
        dataManager.submitParams(getClassName(), ChangePasswordRequest.create(getCommonHandler(),
                getSharedConfig(),
                "0",
                (short) 1, (short) 20));

    }

    public void openBallHome() {
        Intent intent = new Intent(this, BallHomeTabActivity.class);
        startActivity(intent);
    }

    public void setPtrFrame(PtrFrameLayout frame) {
        setupRefreshHeader(frame);
    }

    public void setupRefreshHeader(PtrFrameLayout frame) {
        PullToRefreshHeader header = new PullToRefreshHeader(BaseActivity.this);
        // The header is both the shown view and a UI handler, so it follows the pull and refresh
        // states of the frame.
        frame.setHeaderView(header);
        frame.addPtrUIHandler(header);
        // A refresh starts once the pull reaches 0.6 times the height of the header.
        frame.setRatioOfHeaderHeightToRefresh(0.6f);
    }
}
