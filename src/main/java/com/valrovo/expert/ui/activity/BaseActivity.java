/*
 * Gives its subclasses shared setup and helpers. onCreate fills the service, account and
 * text-helper fields, adds the activity to ActivityTracker and registers it on EventBus; onDestroy
 * undoes both after closing any progress dialog. setContentView wires an optional toolbar and
 * title view found by id, and onTitleChanged copies later titles into that view. The
 * login-dependent getters read the account from the AccountCache set in onCreate, and return "" or
 * false while logged out. MobclickAgent calls run only once the stored privacy-consent flag is
 * true.
 */
package com.valrovo.expert.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.umeng.analytics.MobclickAgent;
import com.valrovo.corelib.customview.MDProgressDialog;
import com.valrovo.corelib.util.dialog.ConfirmListener;
import com.valrovo.corelib.util.dialog.OnDialogClickListener;
import com.pridavio.expert.recommend.app.view.PullToRefreshHeader;
import com.valrovo.expert.R;
import com.valrovo.expert.data.StaticsData;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.provider.AccountCache;
import com.valrovo.expert.util.SpanHelper;

import app.util2.Finishable;
import app.util2.ActivityTracker;

import event.CloseActivityEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.UserInfoEvent;

import api.banner.ExpertApiClient;

import org.greenrobot.eventbus.EventBus;

import app.common.SpannableBuilder;
import app.common.ListFooterViews;
import app.common.NetworkUtils2;

public class BaseActivity extends AppCompatActivity implements Finishable {


    /**
     * One Toast reused by showToast, so a new message replaces the text on screen instead of
     * queuing another toast.
     */
    private Toast toast;
    /**
     * Only publishes a StaticsData with an empty detail on the default EventBus; whichever
     * subscriber receives StaticsData does the recording.
     */
    protected void recordEvent(String action) {
        EventBus.getDefault().post(new StaticsData(action, ""));
    }

    protected void recordEventWithDetail(String action, String detail) {
        EventBus.getDefault().post(new StaticsData(action, detail));
    }

    /**
     * isLogin guards the getAccount() call, so "" comes back before onCreate has run or while no
     * account is cached.
     */
    public String getExpertsStatus() {
        if (isLogin())
            return userSession.getAccount().expertsStatus;
        else
            return "";
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Skipped entirely when offline or before consent, so events raised then are lost, not queued
     * for later.
     */
    public void reportUmengEvent(String id) {
        if (NetworkUtils2.isNetworkAvailable(this) && isPrivacyAgreed()) {
            MobclickAgent.onEvent(getApplicationContext(), id);
        }
    }

    public SpannableBuilder spanFormatter;
    ExpertApiClient apiClient;
    /**
     * The single AccountCache that every login getter reads; it is null until onCreate, which
     * keeps isLogin false that early.
     */
    AccountCache userSession;
    /**
     * The expert service calls, the account cache and the styled text under the other names the
     * subclasses read them by.
     */
    ExpertApi api, apiService, expertApi, expertService;
    AccountCache userManager, accountManager, mUserData, UserManager;
    SpanHelper spanHelper, SpannableHelper;

    protected TextView titleView;
    protected Toolbar toolbar;

    /**
     * Reads the consent flag from private SharedPreferences with a default of false, so every
     * analytics call in this class stays off until that flag is stored as true.
     */
    protected boolean isPrivacyAgreed() {
        return getSharedPreferences("com.sylevo.caibo.setting", MODE_PRIVATE).getBoolean("key_is_agree_private_two", false);
    }

    /**
     * Null or empty messages are ignored; the Toast is created once for this activity and
     * afterwards only gets new text through setText.
     */
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (toast == null) {
                toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            }
            toast.setText(message);
            toast.show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate and removed in onDestroy after super.onDestroy.
        ActivityTracker.add(this);
        apiClient = ExpertApiClient.getInstance();
        userSession = AccountCache.getInstance(getApplicationContext());
        api = apiService = expertApi = expertService = ExpertApi.getInstance();
        userManager = accountManager = mUserData = UserManager = userSession;
        spanHelper = SpannableHelper = new SpanHelper();
        // Makes every subclass instance a subscriber for CloseActivityEvent and UserInfoEvent;
        // EventBus rejects a registered class with no @Subscribe method, which the two onEvent
        // methods below satisfy.
        EventBus.getDefault().register(this);

        spanFormatter = new SpannableBuilder();
    }


    @Override
    protected void onDestroy() {
        // Unregisters first so no event reaches an activity being torn down, then dismisses the
        // dialog while its window still exists.
        EventBus.getDefault().unregister(this);
        dismissProgress();
        super.onDestroy();
        ActivityTracker.remove(this);
    }

    /**
     * Does nothing while finishing or for an empty message. One dialog is created lazily and
     * reused, so later calls only change its text, and show() runs only if it is not already
     * showing, so repeated calls never stack dialogs; the back key and outside taps can close it.
     */
    public void showProgress(String msg) {
        if (isFinishing() || TextUtils.isEmpty(msg)) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new MDProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setCancelable(true);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * With the default thread mode this runs on the posting thread; every registered BaseActivity
     * still alive finishes when one CloseActivityEvent is posted.
     */
    @Subscribe
    public void onEvent(CloseActivityEvent event) {
        finish();
    }

    /**
     * Receives UserInfoEvent codes on the main thread; it does nothing here, so only subclasses
     * that override it react.
     */
    protected void onEventCode(int code) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        onEventCode(event.getCode());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pause and resume reports are each gated on consent separately, so if consent changes
        // between them only one side is sent.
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
    }

    public String getUserName() {
        if (isLogin())
            return userSession.getAccount().expertsName;
        else
            return "";
    }

    /**
     * True only after onCreate has set userSession and the cache holds an account.
     */
    public boolean isLogin() {
        return userSession != null && userSession.getAccount() != null;
    }

    /**
     * Does nothing if no dialog was ever created; the dialog object is kept so showProgress can
     * reuse it.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private MDProgressDialog progressDialog;

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // Runs for every setTitle call; the text also goes to titleView when the layout has one,
        // keeping the custom title in step with the activity title.
        super.onTitleChanged(title, color);
        if (titleView != null)
            titleView.setText(title);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up before getToolbar() so that getToolbar can turn off the action bar's own title
        // when this custom title view exists.
        titleView = findViewById(R.id.treasuretitle);
        // getToolbar() installs the toolbar as the support action bar first; the navigation
        // listener set after that is the one the up arrow keeps, and it finishes this activity.
        if (getToolbar() != null) {
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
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
    }

    /**
     * Looks up the toolbar and caches it on the first success; a layout without that id leaves the
     * field null, and the lookup repeats on each call. Call it after setContentView, or titleView
     * is still null and the default title is not hidden.
     */
    public Toolbar getToolbar() {
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar_actionbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                if (titleView != null) {
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
            }
        }
        return toolbar;
    }

    /**
     * Only acts when the list already has a footer; the footer stays attached and its three parts
     * are just hidden.
     */
    public void hideFooter(ListView listView, ListFooterViews footerViews) {
        if (listView.getFooterViewsCount() > 0) {
            footerViews.contentView.setVisibility(View.GONE);
            footerViews.progressView.setVisibility(View.GONE);
            footerViews.hintView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the footer the first time the list has none. On success the content and progress parts
     * show and the hint hides; on failure only the content hides, leaving progress and hint as
     * they were.
     */
    public void updateFooter(ListView listView, ListFooterViews footerViews, boolean ifSuccess) {
        if (listView.getFooterViewsCount() <= 0) {
            listView.addFooterView(footerViews.rootView);
        }
        if (ifSuccess) {
            if (footerViews.contentView.getVisibility() == View.GONE)
                footerViews.contentView.setVisibility(View.VISIBLE);
            footerViews.progressView.setVisibility(View.VISIBLE);
            footerViews.hintView.setVisibility(View.GONE);
        } else {
            footerViews.contentView.setVisibility(View.GONE);
        }
    }

    public void setupRefreshHeader(PtrFrameLayout layout) {
        // The header is both the header view and a UI handler, so it gets pull-distance callbacks;
        // with a ratio of 0.6, a header 100 px tall starts a refresh once pulled 60 px.
        PullToRefreshHeader header = new PullToRefreshHeader(this);
        layout.setHeaderView(header);
        layout.addPtrUIHandler(header);
        layout.setRatioOfHeaderHeightToRefresh(0.6f);
    }

    // ---- The progress dialog, the refresh header, the account fields and the confirm dialogs
    // under the other names the subclasses call them by. ----

    public void showProgress() {
        // The default message comes from a string resource; showProgress drops empty messages, so
        // an empty resource would show nothing.
        showProgress(getString(R.string.str_please_wait));
    }

    public void showProgressDialog() {
        showProgress();
    }

    public void showProgressDialog(String msg) {
        showProgress(msg);
    }

    public void showLoading() {
        showProgress();
    }

    public void showLoading(String msg) {
        showProgress(msg);
    }

    public void dismissProgressDialog() {
        dismissProgress();
    }

    public void hideProgress() {
        dismissProgress();
    }

    public void hideLoading() {
        dismissProgress();
    }

    public void closeLoading() {
        dismissProgress();
    }

    public void initPtrFrameLayout(PtrFrameLayout layout) {
        setupRefreshHeader(layout);
    }

    public void initPullToRefresh(PtrFrameLayout layout) {
        setupRefreshHeader(layout);
    }

    public void setupPtrFrame(PtrFrameLayout layout) {
        setupRefreshHeader(layout);
    }

    public void setupPullToRefresh(PtrFrameLayout layout) {
        setupRefreshHeader(layout);
    }

    public String getCurrentUserName() {
        return getUserName();
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * The expert's lottery classes, e.g. "001" (sports), "002" (numbers) or "001,002"; "" when
     * logged out.
     */
    public String getExpertCodes() {
        return isLogin() ? userSession.getAccount().expertsCodeArray : "";
    }

    /**
     * The same codes as getExpertCodes.
     */
    public String getExpertClassCode() {
        return getExpertCodes();
    }

    public String getExpertStatus() {
        return getExpertsStatus();
    }

    /**
     * The same status as getExpertsStatus ("1" active, "2" frozen, "0" not yet an expert).
     */
    public String getExpertState() {
        return getExpertsStatus();
    }

    /**
     * The expert's account name; "" when logged out.
     */
    public String getExpertId() {
        return getUserName();
    }

    /**
     * Audit status of the sports-expert application ("2" passed, "3" refused).
     */
    public String getAuditStatus() {
        return isLogin() ? userSession.getAccount().smgAuditStatus : "";
    }

    /**
     * Audit status of the number-expert application ("3" refused, empty when never applied).
     */
    public String getApplyStatus() {
        return isLogin() ? userSession.getAccount().digAuditStatus : "";
    }

    public String getNickName() {
        return isLogin() ? userSession.getAccount().expertsNickName : "";
    }

    public String getHeadPortrait() {
        return isLogin() ? userSession.getAccount().headPortrait : "";
    }

    /**
     * True when the account's profile (bound mobile and real name) is complete ("1").
     */
    public boolean isInfoComplete() {
        return isLogin() && "1".equals(userSession.getAccount().isInfoComplete);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * A message dialog with two buttons, not yet shown. The left button reports 2 and the right
     * button reports 1 to the listener; both close the dialog.
     */
    public Dialog createDialog(boolean cancelable, String leftText, String rightText, String message,
                               final OnDialogClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        if (listener != null) {
                            listener.onClick(2);
                        }
                    }
                })
                .setPositiveButton(rightText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        if (listener != null) {
                            listener.onClick(1);
                        }
                    }
                })
                .create();
        // Outside taps follow the same flag as the back key. A cancel by either route closes the
        // dialog without calling the listener, which hears only the two buttons.
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    public Dialog buildConfirmDialog(boolean cancelable, String leftText, String rightText, String message,
                                     OnDialogClickListener listener) {
        return createDialog(cancelable, leftText, rightText, message, listener);
    }

    /**
     * Shows a confirm / cancel dialog; confirm reports 1 and cancel 0.
     */
    public void showConfirmDialog(String message, String title, final ConfirmListener listener) {
        // Shown at once with the builder's default cancelable setting, so a back press closes it
        // with no callback at all.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onConfirm(1);
                        }
                    }
                })
                .setNegativeButton(R.string.common_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onConfirm(0);
                        }
                    }
                }).show();
    }

}
