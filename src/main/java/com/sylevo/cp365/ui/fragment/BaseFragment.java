/*
 * Gives the app's fragments shared behaviour: reading the current account from CaiboApp, building
 * URL query tails from it, showing alerts, toasts, progress dialogs and state views, and sending
 * click statistics. Statistics go to the server through the injected AppClient and, once the
 * privacy preference is agreed, also to MobclickAgent and EventLogger. The lifecycle holds this
 * together: onCreate registers with the default EventBus and sets userType, onActivityCreated
 * injects mAppClient through the host activity, onViewCreated binds views with ButterKnife, and
 * onDestroy closes the progress dialog and unregisters. A password check runs from
 * checkAuthentication through doAuthentication to the doAfterPasswdPassed or doCheckBindAndAuth
 * hooks.
 */
package com.sylevo.cp365.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.GetAuthenticationData;
import com.sylevo.cp365.customview.HdLoadingDialog;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.CompleteInfoActivity;
import com.sylevo.widget.state.CustomStateLayout;
import com.sylevo.widget.state.StateView;
import com.valrovo.corelib.customview.MDProgressDialog;
import com.pridavio.expert.recommend.app.view.PullToRefreshHeader;
import com.valrovo.corelib.databinding.ToastTvBinding;
import com.valrovo.corelib.util.encryp.CipherUtil;
import com.valrovo.expert.provider.AccountCache;

import app.util.DialogUtils;

import log.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.inject.Inject;

import app.analytics.EventLogger;

import app.common.text.StyledTextParser;
import app.common.text.StringUtil2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EmptyModelEvent;

import api.banner.ErrorToastConsumer;

import common.Fallback;

import org.greenrobot.eventbus.EventBus;

import app.common.NetworkUtils2;

import app.di.Provider;

import event.UserInfoEvent;

import callback.AlertButtonListener;

import app.lottery2.LotteryViews;

public class BaseFragment extends RxFragment {
    /**
     * Created in onCreate, so it is null before that callback has run.
     */
    public StyledTextParser mFontUtil;
    /**
     * Stored gesture value that getUserGestureStatues treats as "closed"; that method compares the
     * same literal and returns the values of the three constants below as plain ints (1 closed, 2
     * open, 3 unused).
     */
    public static final String GESTURE_FLAG_CLOSE = "-";
    public static final int GESTURE_STATUES_CLOSE = 1;
    public static final int GESTURE_STATUES_OPEN = 2;
    public static final int GESTURE_STATUES_UNUSING = 3;
    /**
     * Created on the first showDialog call and reused after that; closeDialog and onDestroy
     * dismiss it without clearing the reference.
     */
    private MDProgressDialog mDialog;
    /**
     * Set only in onActivityCreated, and only when the host activity implements Provider;
     * statistics methods check it for null, but doAuthentication uses it directly.
     */
    @Inject
    public AppClient mAppClient;
    /**
     * Created lazily by showhdLoading and reused; closeHdDialog dismisses it after each
     * authentication request finishes.
     */
    private AlertDialog mHdDialog;
    /**
     * Holds the latest authentication subscription; the request is also tied to the fragment
     * lifecycle through bindToLifecycle.
     */
    Disposable passwdSubscription;
    /**
     * Default label; onCreate may replace it for a logged-in account, depending on the cached
     * experts code.
     */
    protected String userType = "用户";
    /**
     * Assigned only by initStateView; until then every showState* method does nothing.
     */
    protected StateView mStateView;
    /**
     * Stays -1 until checkAuthentication stores the requested type.
     */
    public byte passwdType = -1;
    /**
     * Nullable because layouts without include_recyclerview leave it null after ButterKnife.bind.
     */
    @Nullable
    @BindView(R.id.include_recyclerview)
    public RecyclerView mRecyclerView;

    public BaseFragment() {
    }

    /**
     * Compares the host's package name, so the fragment must be attached (getActivity non-null)
     * when this is called.
     */
    public boolean isCaipiao365() {
        return this.getActivity().getPackageName().equals("com.sylevo.caibo");
    }

    /**
     * Each of these three checks compares the app channel from CaiboApp with one fixed channel id
     * by exact string equality.
     */
    public boolean isUnionBranch() {
        return CaiboApp.getInstance().getChannel().equals("27001100019");
    }

    public boolean isUnionyidong() {
        return CaiboApp.getInstance().getChannel().equals("27001100033");
    }

    public boolean isUnionyidong18() {
        return CaiboApp.getInstance().getChannel().equals("27001100018");
    }

    public boolean isCaipiaoDaoJia() {
        return this.getActivity().getPackageName().equals("com.sylevo.o2o.customer");
    }

    /**
     * Logged in means CaiboApp holds a current account; the account getters below return ""
     * instead of reading a field when it is null.
     */
    public boolean isLogin() {
        return CaiboApp.getInstance().getCurrentAccount() != null;
    }

    public String getUserName() {
        return this.isLogin() ? CaiboApp.getInstance().getCurrentAccount().userName : "";
    }

    public String getUserID() {
        return this.isLogin() ? CaiboApp.getInstance().getCurrentAccount().userId : "";
    }

    public String getNickName() {
        return this.isLogin() ? CaiboApp.getInstance().getCurrentAccount().nickName : "";
    }

    /**
     * Prefers nickNameNew and falls back to getNickName when that is null or empty; when logged
     * out both paths give "".
     */
    public String getNickNameNew() {
        String nickNameNew = "";
        if (this.isLogin()) {
            nickNameNew = CaiboApp.getInstance().getCurrentAccount().nickNameNew;
        }

        if (TextUtils.isEmpty(nickNameNew)) {
            nickNameNew = this.getNickName();
        }

        return nickNameNew;
    }

    public String getUserMobile() {
        return this.isLogin() ? CaiboApp.getInstance().getCurrentAccount().mobile : "";
    }

    /**
     * Recomputes the sign as md5Hex(prefix + charge key from CipherUtil + suffix) and compares it
     * with the given sign ignoring case, so upper- and lower-case hex both match.
     */
    public boolean veritifySign(String prefix, String suffix, String sign) {
        return LotteryViews.md5Hex(prefix + CipherUtil.getInstance().getChargeKey() + suffix).equalsIgnoreCase(sign);
    }

    /**
     * Begins with "?" for a URL that has no query yet; every value is Uri.encode'd, and the user
     * id and user name are each sent under two key spellings. When logged out, the user fields are
     * empty.
     */
    public String getUrlTail() {
        return "?userid=" + Uri.encode(this.getUserID()) + "&userId=" + Uri.encode(this.getUserID()) + "&nickNameNew="
                + Uri.encode(this.getNickNameNew()) + "&username=" + Uri.encode(this.getUserName()) +
                "&userName=" + Uri.encode(this.getUserName()) + "&newversion=android_15.9" +
                "&source=72&sid=" + Uri.encode(CaiboApp.getInstance().getChannel())
                + "&loginSign=" + Uri.encode(CaiboApp.getInstance()
                .getUserSign()) + "&from=android";
    }


    /**
     * Same parameters as getUrlTail, but begins with "&" so it can be appended to a URL that
     * already has a query.
     */
    public String getUrlTailNon() {
        return "&userid=" + Uri.encode(this.getUserID()) + "&userId=" + Uri.encode(this.getUserID()) + "&nickNameNew="
                + Uri.encode(this.getNickNameNew()) + "&username=" + Uri.encode(this.getUserName()) +
                "&userName=" + Uri.encode(this.getUserName()) + "&newversion=android_15.9" +
                "&source=72&sid=" + Uri.encode(CaiboApp.getInstance().getChannel())
                + "&loginSign=" + Uri.encode(CaiboApp.getInstance()
                .getUserSign()) + "&from=android";
    }

    /**
     * Read from preferences with "" as the default; doCheckBindAndAuth treats the value "0" as a
     * separate case.
     */
    public String getLoginType() {
        return PreferenceHelper.getStringOrDefault(this.getActivity(), "logintype", "");
    }

    /**
     * A null data gives an empty table. Each string field goes through Fallback.of(...).orElse("")
     * before put, because Hashtable throws on a null value; code is stored as its decimal string.
     */
    public Hashtable<String, String> getIdentityTable(GetAuthenticationData data) {
        Hashtable<String, String> table = new Hashtable();
        if (data != null) {
            table.put("code", String.valueOf(data.code));
            table.put("true_name", Fallback.of(data.true_name).orElse(""));
            table.put("user_id_card", Fallback.of(data.user_id_card).orElse(""));
            table.put("mobile", Fallback.of(data.mobile).orElse(""));
            table.put("nick_name", Fallback.of(data.nick_name).orElse(""));
            table.put("bankNo", Fallback.of(data.bankNo).orElse(""));
            table.put("bankName", Fallback.of(data.bankName).orElse(""));
            table.put("bankBindStatus", Fallback.of(data.bankBindStatus).orElse(""));
            table.put("bank_address", Fallback.of(data.bank_address).orElse(""));
        }

        return table;
    }

    /**
     * Returns the account's isInfoComplete() value, or "" when logged out.
     */
    public String getCompleteStatus() {
        return this.isLogin() ? CaiboApp.getInstance().getCurrentAccount().isInfoComplete() : "";
    }

    /**
     * Single-button alert; the confirm button only dismisses it.
     */
    public void showAlert(String msg, String title) {
        new AlertDialog.Builder(this.getActivity()).setTitle(title).setMessage(msg)
                .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int arg) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    /**
     * The listener gets 1 for confirm and 2 for cancel, before the dialog is dismissed; it must be
     * non-null or the click throws.
     */
    public void showAlert(String msg, String title, AlertButtonListener listener) {
        new AlertDialog.Builder(this.getActivity()).setTitle(title).setMessage(msg)
                .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onButtonClick(1);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.common_cancle, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onButtonClick(2);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Empty hook that subclasses may override.
     */
    protected void closeLoading() {
    }

    public void closeHdDialog() {
        if (this.mHdDialog != null) {
            this.mHdDialog.dismiss();
        }
    }

    public void closeDialog() {
        if (this.mDialog != null) {
            this.mDialog.dismiss();
        }
    }

    /**
     * Shows the loading dialog first; every result path and the error path close it again before
     * reacting.
     */
    private void doAuthentication(String psw, String username, boolean isPswPassed) {
        this.showhdLoading();
        // The request is subscribed on a new thread and delivered on the main thread, so the
        // dialog and alert calls in accept run on the UI thread; bindToLifecycle drops the result
        // once the fragment's lifecycle ends.
        this.passwdSubscription = this.mAppClient.getAuthentication(psw, username).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new Consumer<GetAuthenticationData>() {
                    public void accept(GetAuthenticationData data) {
                        BaseFragment.this.closeHdDialog();
                        // Code 0 is success and picks a hook by isPswPassed, code 1 shows a
                        // wrong-password alert, and any other code shows a failure toast.
                        if (data.code == 0) {
                            if (isPswPassed) {
                                BaseFragment.this.doAfterPasswdPassed(data);
                                return;
                            } else {
                                BaseFragment.this.doCheckBindAndAuth(data);
                                return;
                            }
                        } else if (data.code == 1) {
                            BaseFragment.this.showAlert("您输入的密码不正确",
                                    BaseFragment.this.getString(R.string.common_tips));
                            return;
                        } else {
                            BaseFragment.this.showToast("提交失败");
                            return;
                        }
                    }
                }, new ErrorToastConsumer(this.getActivity()) {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        BaseFragment.this.closeHdDialog();
                    }
                });
    }

    /**
     * Asks for the account password and checks it; passwdType keeps the type until the answer.
     */
    public void checkAuthentication(byte type, boolean isPswPassed) {
        this.passwdType = type;
        final EditText input = new EditText(this.getActivity());
        // Password input type masks the typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this.getActivity()).setTitle(R.string.common_tips).setView(input)
                .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the trimmed input with the current user name; cancel closes the
                        // dialog without any request.
                        BaseFragment.this.doAuthentication(input.getText().toString().trim(),
                                BaseFragment.this.getUserName(), isPswPassed);
                    }
                })
                .setNegativeButton(R.string.common_cancle, null).show();
    }

    /**
     * Empty hook called on code 0 when checkAuthentication was given isPswPassed true.
     */
    protected void doAfterPasswdPassed(GetAuthenticationData data) {
    }

    /**
     * Opens CompleteInfoActivity when authentication is still needed or the mobile is not bound.
     * For login type "0" the need comes from the account's isAuthentication flag; for any other
     * type it is cleared only when the response has both true_name and user_id_card. Example:
     * login type "1", true_name filled, id card empty, so needAuth stays true and the activity
     * opens.
     */
    protected void doCheckBindAndAuth(GetAuthenticationData data) {
        this.getIdentityTable(data);
        boolean isBindPsw = CaiboApp.getInstance().getCurrentAccount().isBindMobile();
        boolean isBindAuth = CaiboApp.getInstance().getCurrentAccount().isAuthentication();
        boolean needAuth = true;
        if (!this.getLoginType().equals("0")) {
            if (!StringUtil2.isEmpty(data.true_name) && !StringUtil2.isEmpty(data.user_id_card)) {
                needAuth = false;
            }
        } else {
            needAuth = !isBindAuth;
        }

        if (needAuth || !isBindPsw) {
            this.startActivity(CompleteInfoActivity.createIntent(this.getActivity()));
        }
    }

    /**
     * Does nothing while the network is unavailable. The server and MobclickAgent get the id with
     * an "hd_" prefix added when it is missing, while EventLogger gets it unchanged. Example:
     * "share" is sent as "hd_share" to both the server and MobclickAgent, and as "share" to
     * EventLogger.
     */
    protected void doClickType(String eventId) {
        if (!NetworkUtils2.isNetworkUnavailable(this.getContext())) {
            if (eventId.startsWith("hd_")) {
                this.doServiceClick(eventId, "");
            } else {
                this.doServiceClick("hd_" + eventId, "");
            }

            if (this.isAgree()) {
                if (eventId.startsWith("hd_")) {
                    MobclickAgent.onEvent(this.getContext(), eventId);
                } else {
                    MobclickAgent.onEvent(this.getContext(), "hd_" + eventId);
                }

                EventLogger.logEvent(this.getContext(), eventId);
            }
        }
    }

    /**
     * A null or empty map sends nothing anywhere. Otherwise pairs are joined as "key:value_" in
     * HashMap iteration order, and the trailing "_" is removed; for {a=1, b=2} that gives
     * "a:1_b:2" in either order. MobclickAgent receives the map itself.
     */
    protected void doClickType(String eventId, HashMap<String, String> params) {
        if (!NetworkUtils2.isNetworkUnavailable(this.getContext())) {
            if (params != null && params.size() > 0) {
                StringBuilder builder = new StringBuilder();
                Iterator<String> iterator = params.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    builder.append(key).append(":").append(params.get(key)).append("_");
                }
                builder.delete(builder.length() - 1, builder.length());
                if (eventId.startsWith("hd_")) {
                    this.doServiceClick(eventId, builder.toString());
                } else {
                    this.doServiceClick("hd_" + eventId, builder.toString());
                }
                if (this.isAgree()) {
                    if (eventId.startsWith("hd_")) {
                        MobclickAgent.onEvent(this.getContext(), eventId, params);
                    } else {
                        MobclickAgent.onEvent(this.getContext(), "hd_" + eventId, params);
                    }
                    EventLogger.logEventParam(this.getContext(), eventId, builder.toString());
                }
            }
        }
    }

    /**
     * Checks the network with the application context rather than the fragment's context; a null
     * or empty strParam is sent as "".
     */
    protected void doClickType(String pDId, String strParam) {
        if (!NetworkUtils2.isNetworkUnavailable(CaiboApp.getInstance().getApplicationContext())) {
            if (TextUtils.isEmpty(strParam)) {
                strParam = "";
            }

            if (pDId.startsWith("hd_")) {
                this.doServiceClick(pDId, strParam);
            } else {
                this.doServiceClick("hd_" + pDId, strParam);
            }
            if (this.isAgree()) {
                if (pDId.startsWith("hd_")) {
                    MobclickAgent.onEvent(this.getContext(), pDId, strParam);
                } else {
                    MobclickAgent.onEvent(this.getContext(), "hd_" + pDId, strParam);
                }
                EventLogger.logEventParam(this.getContext(), pDId, strParam);
            }
        }
    }

    /**
     * Only param1 is defaulted to ""; param2 and param3 reach the server only, while MobclickAgent
     * and EventLogger get param1 alone.
     */
    protected void doClickTypeMoreParam(String pdID, String param1, String param2, String param3) {
        if (!NetworkUtils2.isNetworkUnavailable(this.getContext())) {
            if (TextUtils.isEmpty(param1)) {
                param1 = "";
            }
            if (pdID.startsWith("hd_")) {
                this.doServiceClickMoreParam(pdID, param1, param2, param3);
            } else {
                this.doServiceClickMoreParam("hd_" + pdID, param1, param2, param3);
            }
            if (this.isAgree()) {
                if (pdID.startsWith("hd_")) {
                    MobclickAgent.onEvent(this.getContext(), pdID, param1);
                } else {
                    MobclickAgent.onEvent(this.getContext(), "hd_" + pdID, param1);
                }
                EventLogger.logEventParam(this.getContext(), pdID, param1);
            }
        }
    }

    /**
     * Analytics only, with no server call; both a network connection and the agreed preference are
     * required.
     */
    protected void doMobClick(String eventId) {
        if (!NetworkUtils2.isNetworkUnavailable(CaiboApp.getInstance().getApplicationContext()) && this.isAgree()) {
            if (eventId.startsWith("hd_")) {
                MobclickAgent.onEvent(this.getContext(), eventId);
            } else {
                MobclickAgent.onEvent(this.getContext(), "hd_" + eventId);
            }
            EventLogger.logEvent(this.getContext(), eventId);
        }
    }

    /**
     * Same as the one-argument doMobClick, with strParam passed as the event value.
     */
    protected void doMobClick(String eventId, String strParam) {
        if (!NetworkUtils2.isNetworkUnavailable(this.getContext()) && this.isAgree()) {
            if (eventId.startsWith("hd_")) {
                MobclickAgent.onEvent(this.getContext(), eventId, strParam);
            } else {
                MobclickAgent.onEvent(this.getContext(), "hd_" + eventId, strParam);
            }
            EventLogger.logEventParam(this.getContext(), eventId, strParam);
        }
    }

    /**
     * Stored format is "user,password;user,password". Entries with fewer than two comma parts are
     * skipped, and a later entry for the same user overwrites an earlier one. The lookup reads the
     * current account, so a non-empty store needs a logged-in user. Example: "u1,1234;u2,-" gives
     * "-" for u2 and "" for u3.
     */
    protected String getUserGesturePassword() {
        String stored = PreferenceHelper.getString2(this.getActivity(), "key_gesturelockpassword");
        if (StringUtil2.isEmpty(stored)) {
            return "";
        } else {
            HashMap<String, String> map = new HashMap<>();
            String[] entries = stored.split(";");
            int length = entries.length;
            for (int i = 0; i < length; ++i) {
                String[] pair = entries[i].split(",");
                if (pair.length >= 2) {
                    map.put(pair[0], pair[1]);
                }
            }
            String password = map.get(CaiboApp.getInstance().getCurrentAccount().userName);
            if (StringUtil2.isEmpty(password)) {
                return "";
            } else {
                return password;
            }

        }
    }

    /**
     * Empty password maps to 3 (unused), "-" to 1 (closed), and anything else to 2 (open).
     */
    public int getUserGestureStatues() {
        String gestureresult = this.getUserGesturePassword();
        if (StringUtil2.isEmpty(gestureresult)) {
            return 3;
        } else if (gestureresult.equals("-")) {
            return 1;
        } else {
            if (!gestureresult.equals("-")) {
                return 2;
            } else {
                return 3;
            }
        }
    }

    public String getUserTruename() {
        return this.isLogin() ? CaiboApp.getInstance().getCurrentAccount().trueName : "";
    }

    public String getHeadUrl() {
        return this.isLogin() ? CaiboApp.getInstance().getCurrentAccount().mid_image : "";
    }

    /**
     * Must run before the showState* methods have any effect; the retry listener first resets the
     * view to state 0 and then calls the callback.
     */
    protected void initStateView(View view, final RetryCallback callback) {
        this.mStateView = StateView.create().attach(this.getContext(), view, new CustomStateLayout.RetryListener() {
            public void onRetry() {
                BaseFragment.this.mStateView.setState(0);
                callback.onRetry();
            }
        });
    }

    /**
     * Defaults to false, so no third-party analytics are sent until the preference has been stored
     * as true.
     */
    protected boolean isAgree() {
        return PreferenceHelper.getBooleanOrDefault(this.getContext(), "key_is_agree_private_two", false);
    }

    /**
     * Hook called on the main thread with the type carried by each UserInfoEvent.
     */
    protected void onLoginSuccess(int ac) {
    }

    /**
     * The page was switched to again in its pager after it had been shown.
     */
    protected void onPageVisible() {
    }

    /**
     * onPageVisible fires only when the fragment is already resumed, so a hint set before the
     * fragment resumes does not trigger it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onPageVisible();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Provider's get2() must return a FragmentInjector, otherwise the cast throws
        // ClassCastException; hosts that are not a Provider leave mAppClient null.
        if (this.getActivity() != null && this.getActivity() instanceof Provider) {
            ((FragmentInjector) ((Provider) this.getActivity()).get2()).inject(this);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after the view exists, so @BindView fields such as mRecyclerView are
        // null before onViewCreated.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers with the EventBus here and unregisters in onDestroy, so subclasses overriding
        // either method must call super. For a logged-in user, experts code "001" or "002" selects
        // the second label; any other code, a missing cache or account, or any exception keeps the
        // first. A logged-out user keeps the field default.
        super.onCreate(savedInstanceState);
        this.mFontUtil = new StyledTextParser();
        EventBus.getDefault().register(this);
        if (this.isLogin()) {
            AccountCache accountCache = null;
            try {
                accountCache = AccountCache.getInstance(this.getContext());
                if (accountCache != null && accountCache.getAccount() != null) {
                    String expertsCodeArray = accountCache.getAccount().expertsCodeArray;
                    if ("001".equals(expertsCodeArray) || "002".equals(expertsCodeArray)) {
                        this.userType = "作者";
                    } else {
                        this.userType = "用户";
                    }
                } else {
                    this.userType = "用户";
                }
            } catch (Exception e) {
                this.userType = "用户";
            }
        }

    }

    @Override
    public void onDestroy() {
        // The progress dialog is dismissed before the fragment is destroyed.
        closeDialog();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EmptyModelEvent event) {
    }

    /**
     * Delivered on the main thread, so login hooks may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent userInfoEvent) {
        this.onLoginSuccess(userInfoEvent.getType());
    }

    /**
     * Each overload installs a new PullToRefreshHeader as both header view and UI handler; the
     * refresh threshold is 0.6 of the header height unless a ratio is given.
     */
    public void setPtrFrame(PtrFrameLayout layout) {
        PullToRefreshHeader header = new PullToRefreshHeader(this.getActivity());
        layout.setHeaderView(header);
        layout.addPtrUIHandler(header);
        layout.setRatioOfHeaderHeightToRefresh(0.6f);
    }

    public void setPtrFrame(PtrFrameLayout layout, float ratio) {
        PullToRefreshHeader header = new PullToRefreshHeader(this.getActivity());
        layout.setHeaderView(header);
        layout.addPtrUIHandler(header);
        layout.setRatioOfHeaderHeightToRefresh(ratio);
    }

    /**
     * Sets custom texts for the pull-down and pulling states.
     */
    public void setPtrFrame(PtrFrameLayout layout, String pullDown, String pulling) {
        PullToRefreshHeader header = new PullToRefreshHeader(this.getActivity());
        header.setPullDownString(pullDown);
        header.setPullingString(pulling);
        layout.setHeaderView(header);
        layout.addPtrUIHandler(header);
        layout.setRatioOfHeaderHeightToRefresh(0.6f);
    }

    /**
     * Adds a custom refreshing text to the previous overload.
     */
    public void setPtrFrame(PtrFrameLayout layout, String pullDown, String pulling, String refreshing) {
        PullToRefreshHeader header = new PullToRefreshHeader(this.getActivity());
        header.setPullDownString(pullDown);
        header.setPullingString(pulling);
        header.setRefreshingString(refreshing);
        layout.setHeaderView(header);
        layout.addPtrUIHandler(header);
        layout.setRatioOfHeaderHeightToRefresh(0.6f);
    }

    /**
     * Unlike doClickTypeMoreParam, this makes no network check. A null or empty param1 becomes "",
     * so MobclickAgent receives the event without a value. Example: param1 null sends "" to the
     * server and EventLogger and a value-less event to MobclickAgent.
     */
    protected void doFlutterClickType(String eventId, String param1, String param2, String param3) {
        if (TextUtils.isEmpty(param1)) {
            param1 = "";
        }

        if (eventId.startsWith("hd_")) {
            this.doServiceClickMoreParam(eventId, param1, param2, param3);
        } else {
            this.doServiceClickMoreParam("hd_" + eventId, param1, param2, param3);
        }
        if (this.isAgree()) {
            if (eventId.startsWith("hd_")) {
                if (TextUtils.isEmpty(param1)) {
                    MobclickAgent.onEvent(this.getContext(), eventId);
                } else {
                    MobclickAgent.onEvent(this.getContext(), eventId, param1);
                }
            } else {
                if (TextUtils.isEmpty(param1)) {
                    MobclickAgent.onEvent(this.getContext(), "hd_" + eventId);
                } else {
                    MobclickAgent.onEvent(this.getContext(), "hd_" + eventId, param1);
                }
            }
            EventLogger.logEventParam(this.getContext(), eventId, param1);
        }
    }

    /**
     * Analytics only, with no server call; empty strParam sends a value-less MobclickAgent event.
     */
    protected void doFlutterClickType(String eventId, String strParam) {
        if (TextUtils.isEmpty(strParam)) {
            strParam = "";
        }
        if (this.isAgree()) {
            if (eventId.startsWith("hd_")) {
                if (TextUtils.isEmpty(strParam)) {
                    MobclickAgent.onEvent(this.getContext(), eventId);
                } else {
                    MobclickAgent.onEvent(this.getContext(), eventId, strParam);
                }
            } else {
                if (TextUtils.isEmpty(strParam)) {
                    MobclickAgent.onEvent(this.getContext(), "hd_" + eventId);
                } else {
                    MobclickAgent.onEvent(this.getContext(), "hd_" + eventId, strParam);
                }
            }
            EventLogger.logEventParam(this.getContext(), eventId, strParam);
        }
    }

    /**
     * Routes through doClickType(String, String), so it also reports to analytics when agreed, not
     * only to the server.
     */
    protected void doServiceClick(String pDId) {
        this.doClickType(pDId, "");
    }

    /**
     * Logs the call, then sends it fire-and-forget: both callbacks are empty, so results and
     * errors are ignored. Nothing is sent while mAppClient is null.
     */
    protected void doServiceClick(String pDId, String strParam) {
        if (this.mAppClient != null) {
            Logger.logMessage(";;;;;;;;;;;......." + this.getUserName() + "....." + strParam + ",,,,,,," + pDId);
            this.mAppClient.saveCheckStatisticsDetail(this.getUserName(), strParam, pDId, new Consumer() {
                public void accept(Object result) throws Exception {
                }
            }, new Consumer() {
                public void accept(Object error) throws Exception {
                }
            });
        }
    }

    /**
     * Same fire-and-forget pattern as doServiceClick, with two extra parameters passed to the
     * extended statistics call.
     */
    protected void doServiceClickMoreParam(String pDId, String strParam, String param2, String param3) {
        if (this.mAppClient != null) {
            Logger.logMessage(";;;;;;;;;;;......." + this.getUserName() + "....." + strParam + ",,,,,,," + pDId);
            this.mAppClient.saveCheckStatisticsDetailExtended(this.getUserName(), strParam, param2, param3, pDId, new Consumer() {
                public void accept(Object result) {
                }
            }, new Consumer() {
                public void accept(Object error) {
                }
            });
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    protected void showLoading() {
    }

    public void showNotLoginToast() {
        this.showToast(this.getString(R.string.nologintoast));
    }

    /**
     * Shows a DialogHelper hint dialog with a title; its button callback does nothing.
     */
    public void showWhatMore(String title, String msg) {
        DialogHelper.getInstance().showHintMoreDialog(this.getActivity(), true, "知道了", null,
                msg, title, which -> {
                }).show();
    }

    /**
     * One-button variant without a title; its button callback does nothing.
     */
    public void showWhatMore(String msg) {
        DialogHelper.getInstance().showHintMoreOneButtonDialog(this.getActivity(), "我知道了", msg, which -> {
        }).show();
    }

    /**
     * State codes used by this class: 0 show, 1 empty, 2 hide, 3 error.
     */
    protected void showStateEmpty(){
        if (mStateView != null) {
            mStateView.setState(1);
        }
    };

    protected void showStateError(){
        if (mStateView != null) {
            mStateView.setState(3);
        }
    };

    protected void showStateHide(){
        if (mStateView != null) {
            mStateView.setState(2);
        }
    };

    protected void showStateShow(){
        if (mStateView != null) {
            mStateView.setState(0);
        }
    };

    protected boolean whetherSports() {
        return false;
    }

    /**
     * Nothing happens for a detached fragment or empty text. Runs directly on the main thread and
     * otherwise posts to the activity's UI thread; getContext is checked again inside because the
     * fragment may detach before the posted runnable runs.
     */
    public void showCenterToast(final String strToast) {
        final Activity activity = this.getActivity();
        if (activity != null && !TextUtils.isEmpty(strToast)) {
            Runnable runnable = new Runnable() {
                public void run() {
                    if (BaseFragment.this.getContext() != null) {
                        final Toast toast = new Toast(BaseFragment.this.getContext());
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        ToastTvBinding binding = ToastTvBinding.inflate(LayoutInflater.from(BaseFragment.this.getContext()));
                        binding.textView.setText(strToast);
                        toast.setView(binding.getRoot());
                        toast.show();
                    }

                    return;
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                activity.runOnUiThread(runnable);
            }
        }

    }

    /**
     * Empty messages show nothing. The dialog is reused with the new message and can be cancelled
     * by back or by touching outside.
     */
    public void showDialog(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (this.mDialog == null) {
                this.mDialog = new MDProgressDialog(this.getActivity());
            }
            this.mDialog.setMessage(msg);
            this.mDialog.setCanceledOnTouchOutside(true);
            this.mDialog.setCancelable(true);
            this.mDialog.show();
        }
    }

    /**
     * The isShowing check keeps repeated calls from showing the same dialog twice.
     */
    protected void showhdLoading() {
        if (this.mHdDialog == null) {
            this.mHdDialog = new HdLoadingDialog(this.getContext(), R.style.AlertLoadingDialog);
        }
        this.mHdDialog.setCanceledOnTouchOutside(true);
        this.mHdDialog.setCancelable(true);
        if (!this.mHdDialog.isShowing()) {
            this.mHdDialog.show();
        }

    }

    /**
     * Uses the application context for the toast, so the runnable does not need the fragment to be
     * attached when it runs; the activity is used only to reach the UI thread.
     */
    public void showToast(final String strToast) {
        final Activity activity = this.getActivity();
        if (activity != null && !TextUtils.isEmpty(strToast)) {
            Runnable runnable = new Runnable() {
                public void run() {
                    Toast.makeText(CaiboApp.getInstance().getApplicationContext(), strToast, Toast.LENGTH_SHORT).show();
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                activity.runOnUiThread(runnable);
            }
        }
    }

    /**
     * Confirm dialog whose button callback does nothing.
     */
    public void showWhat(String title, String whatShow) {
        DialogUtils.showTextConfirm(this.getActivity(), title, whatShow, "知道了", dialog -> {
        });
    }

    /**
     * Returned by the host Provider's get2(); onActivityCreated casts to it and calls inject to
     * fill mAppClient.
     */
    public interface FragmentInjector {
        BaseFragment inject(BaseFragment fragment);
    }

    /**
     * Called from the state view's retry listener after the view is reset to state 0.
     */
    public interface RetryCallback {
        void onRetry();
    }
}
