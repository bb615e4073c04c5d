/*
 * Runs the home screen, which has a grid of buttons that open other screens, a top banner button,
 * a rotating lunbo line and, for users who are not logged in, an activity-message feed. The feed
 * either ticks one message at a time above the buttons or drip-feeds messages into a full-screen
 * list panel. onCreate checks the login state or registers an unlogin id and shows any cached
 * hongbao dialogs. onResume rebuilds the top button, checks for an ad window and, when not logged
 * in, inflates the panel on first use and fetches messages; onPause and onDestroy cancel the
 * Timers and Handlers. allActiveMsgs, shownActiveMsgs and shownCount are shared by the ticker and
 * the panel timer. The Timer threads only post messages to Handlers, so list and view changes
 * happen on the main thread.
 */
package com.sylevo.cp365.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.BlogDetailsActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.KaiJiangActivity;
import com.sylevo.caibo.activity.MainTabActivity;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.activity.ScoreLiveHallActivity;
import com.sylevo.caibo.service.BackgroundService;
import com.sylevo.caibo.service.BackgroundServiceManager;
import com.sylevo.cp365.adapter.ActiveMsgAdapter;
import com.sylevo.cp365.caibodata.ActiveWindowData;
import com.sylevo.cp365.caibodata.LoginSaveData;
import com.sylevo.cp365.caibodata.SendMontoData;
import com.sylevo.cp365.caibodata.UnLoginData;
import com.sylevo.cp365.caipiaodata.ActiveMsgData;
import com.sylevo.cp365.customview.HomeUpView;
import com.sylevo.cp365.customview.MessageDialog;
import app.rx.ResponseData;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;
import log.Logger;
import com.zentarex.control.HongbaoDialog;
import com.zentarex.widget.TextRoller;
import com.valrovo.corelib.util.LogUtil;
import com.valrovo.corelib.util.event.LoginStateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * appClient, isLogin, showToast, bindToLifecycle and TYPE_FROMPREVIOUS are not declared in this
 * class and come from the BaseActivity hierarchy.
 */
public class HomeActivity extends BaseActivity {

    private static final String TAG = LogUtil.makeTag(HomeActivity.class);
    /**
     * Launcher broadcast action that createShortcut sends to ask for a home-screen icon.
     */
    private final String shortcutAction = "com.android.launcher.action.INSTALL_SHORTCUT";
    /**
     * Each Timer is paired with its TimerTask. cancelMsgTimer and cancelLunboTimer cancel both and
     * set them to null, so every start creates a fresh pair.
     */
    TimerTask lunboTask;
    TimerTask msgTask;
    Timer msgTimer;
    Timer lunboTimer;
    Animation lunboAnimation;
    /**
     * Bounds of the button touched at ACTION_DOWN, in its parent's coordinates; ACTION_MOVE tests
     * the finger position against it.
     */
    private Rect touchRect;
    /**
     * Stays null until onResume inflates the ViewStub for a user who is not logged in.
     * onBackPressed, onPause and the logged-in branch of onResume check it for null before using
     * it.
     */
    @Nullable
    LinearLayout activeMsgPanel;
    TextView getActiveMsgBtn;
    @BindView(R.id.home_btn_top)
    TextView btn_top;
    ListView activeMsgList;
    ActiveMsgAdapter activeMsgAdapter;
    @BindView(R.id.home_fl_content)
    FrameLayout fr_content;
    @BindView(R.id.homebtn_btn_buylottery)
    Button homebtn_buylottery;
    @BindView(R.id.homebtn_btn_expert)
    Button homebtn_expert;
    @BindView(R.id.homebtn_btn_kaijiang)
    Button homebtn_kaijiang;
    @BindView(R.id.homebtn_btn_lesson)
    Button homebtn_lesson;
    @BindView(R.id.homebtn_btn_mylottery)
    Button homebtn_mylottery;
    @BindView(R.id.homebtn_btn_info)
    Button homebtn_news;
    @BindView(R.id.homebtn_btn_scorelive)
    Button homebtn_scorelive;
    @BindView(R.id.homebtn_btn_treasure)
    Button homebtn_treasure;
    @BindView(R.id.homebtn_btn_weibo)
    Button homebtn_weibo;
    /**
     * Mirrors the "showactivemsg" preference and switches the feed on or off. Fetching, refresh
     * scheduling, the drip-feed timer and the ticker row all check it.
     */
    boolean showActiveMsg;
    @BindView(R.id.home_ll_activemsg)
    LinearLayout ll_activemsg;
    @BindView(R.id.home_ll_btns)
    LinearLayout ll_homebtns;
    @BindView(R.id.tv_home_lunbo)
    TextView lunboTv;
    /**
     * Overlay that shows a button's pressed image while a finger is down. It is created in
     * onCreate before initButtons attaches the listener that uses it.
     */
    HomeUpView homeUpView;
    /**
     * Full list from the last successful fetch. shownActiveMsgs is the adapter's list; each step
     * adds the entry at shownCount and then increments shownCount, so it holds the first
     * shownCount entries of this list.
     */
    ArrayList<ActiveMsgData.ActiveMsg> allActiveMsgs;
    ArrayList<ActiveMsgData.ActiveMsg> shownActiveMsgs;
    @BindView(R.id.home_tv_activemsg)
    TextView tv_activemsg;
    @BindView(R.id.home_viewstub_activemsg)
    ViewStub viewstub_activemsg;
    /**
     * Ticker animation steps 1, 2 and 3. animState holds the step now running, and any value past
     * animStepOut makes animateActiveMsg move on to the next message.
     */
    int animStepIn = 1;
    int animStepMid = animStepIn + 1;
    int animStepOut = animStepMid + 1;
    int animState = animStepIn;
    /**
     * Set true when a panel or button fade-out starts and false when the following fade-in ends.
     */
    boolean animating = false;
    /**
     * Index in allActiveMsgs of the next message to show. It is reset to 0 on each successful
     * fetch and when the feed is switched off.
     */
    int shownCount = 0;
    /**
     * Set false in onPause and true again only in the not-logged-in branch of onResume. It stops
     * the timer and the ticker animation from starting while the screen is in the background.
     */
    boolean inForeground = true;
    /**
     * Fee text cached by loadLunboData when the user is not logged in. updateTopButton reuses it
     * while it is non-empty instead of making another request.
     */
    String fee = null;
    /**
     * Runs fetchActiveMsgs after the 30-minute delay set by scheduleRefresh. cancelRefresh sets
     * this to null, and scheduleRefresh creates a new Handler when it finds null.
     */
    Handler refreshHandler = new Handler();
    Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            fetchActiveMsgs();
        }
    };
    /**
     * 0 means not yet stamped. The first not-logged-in resume stamps it, and later resumes fetch
     * again once more than 30 minutes have passed since that stamp.
     */
    long lastRefreshTime = 0;
    /**
     * The page the last button or dialog asked for; TYPE_FROMPREVIOUS (51) is the page that
     * completes the account info.
     */
    int pageCode;
    /**
     * Chains the ticker steps. When each animation ends, animState is incremented and passed back
     * to animateActiveMsg, so 1 (slide in) goes to 2 (pause), then 3 (fade out), then 4, which
     * loads the next message and starts again at 1.
     */
    Animation.AnimationListener animStepListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationEnd(Animation animation) {
            HomeActivity.this.animState++;
            HomeActivity.this.animateActiveMsg(HomeActivity.this.animState);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }
    };
    /**
     * Starts at -1 so that the first tick increments it to index 0.
     */
    int lunboIndex = -1;
    /**
     * Receives what == 3 from the lunbo TimerTask with the entry list in obj, and shows the next
     * entry's name on the main thread.
     */
    Handler lunboHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    int size = 0;
                    lunboIndex++;
                    size = ((List<SendMontoData.ListEntity>) msg.obj).size() + 1;
                    // With a 3-entry list, the ticks show indices 0, 1 and 2. At 2 the index
                    // resets to -1, so the next tick shows 0 again, and get is never called with
                    // the bound.
                    if (lunboIndex < size) {
                        if (msg.obj != null) {
                            lunboTv.setVisibility(View.VISIBLE);
                            lunboTv.setText(((List<SendMontoData.ListEntity>) msg.obj).get(lunboIndex).getName());
                            // Restarts the bottom_in animation so that each new name slides in.
                            lunboTv.startAnimation(lunboAnimation);
                            // Wrap around after the last entry
                            if (lunboIndex == ((List<SendMontoData.ListEntity>) msg.obj).size() - 1) {
                                lunboIndex = -1;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * what == 2 comes from the message TimerTask on each tick. The list is appended to and the
     * adapter notified here, on the main thread.
     */
    Handler activeMsgHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 2:
                    // Once every fetched message is in the panel, the timer stops and no new
                    // message is added.
                    if (shownCount >= allActiveMsgs.size()) {
                        cancelMsgTimer();
                        break;
                    }
                    shownActiveMsgs.add(allActiveMsgs.get(shownCount));
                    shownCount++;
                    activeMsgAdapter.notifyDataSetChanged();
                    // Once the list is taller than the display, it stacks from the bottom so the
                    // newest rows stay in view. The flag is set only once.
                    if (activeMsgList.getHeight() > getWindowManager().getDefaultDisplay().getHeight()
                            && !activeMsgList.isStackFromBottom()) {
                        activeMsgList.setStackFromBottom(true);
                    }
                    break;
            }
        }
    };
    public View.OnTouchListener buttonTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(final View v, MotionEvent event) {

            final int action = MotionEventCompat.getActionMasked(event);
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    LogUtil.log(TAG, "action_down");
                    // The tag must be the Integer drawable id that initButtons stored on the
                    // button.
                    homeUpView.showAt(v, (Integer) v.getTag());
                    touchRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    break;
                }
                case MotionEvent.ACTION_UP:
                    if (homeUpView.isShowing()) {
                        LogUtil.log(TAG, "action_up");
                        homeUpView.hide();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    LogUtil.log(TAG, "action_cancel");
                    homeUpView.hide();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // event.getX/getY are relative to the button, so they are offset by its left
                    // and top to compare with touchRect. For a button at left 100 and top 200, a
                    // touch at (30, 10) is tested as the point (130, 210).
                    if (!touchRect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        if (homeUpView.isShowing()) {
                            homeUpView.hide();
                            LogUtil.log(TAG, "moved outside of view");
                        }
                    }
                    break;
            }
            return false;
        }
    };
    private long lastBackPress = 0;

    /**
     * Fetches the account's login info for the current user name on a new thread and handles the
     * result on the main thread. A user_status of "0" logs out, opens the login screen and shows
     * the locked-account toast. Any other status stores the login data and shows the optional
     * message and hongbao dialogs. Errors are ignored.
     */
    private void checkLoginStatus() {
        String userId = CaiboApp.getInstance().getCurrentAccount().userName;
        appClient.getLoginInfo(userId).compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<LoginSaveData>() {
                    @Override
                    public void accept(LoginSaveData loginSaveData) {
                        // The isEmpty test comes first so that a null user_status skips the locked
                        // branch instead of calling equals on null.
                        if (!TextUtils.isEmpty(loginSaveData.user_status) && loginSaveData
                                .user_status.equals("0")) {
                            CaiboApp.getInstance().logout2();
                            Intent intent = new Intent(HomeActivity.this, LoginHomeActivity.class);
                            startActivity(intent);
                            showToast("您的账号已被锁定，请联系客服");
                        } else {
                            // Login data, the two preference flags and the access token are saved
                            // before any dialog opens, so the dialogs' buttons see the updated
                            // login state.
                            CaiboApp.getInstance().saveLoginData(loginSaveData);
                            PrefsHelper.put(HomeActivity.this, "iso2oversion",
                                    loginSaveData.isO2OVersion);
                            PrefsHelper.put(HomeActivity.this, "addictSwitch", loginSaveData.addictSwitch);
                            CaiboApp.getInstance().setAccessToken(loginSaveData.accesstoken);
                            // result "0" means the server sent resultMsg to show in a
                            // MessageDialog.
                            if ("0".equals(loginSaveData.result)) {
                                new MessageDialog(HomeActivity.this, loginSaveData.resultMsg).show();
                            }
                            if (loginSaveData.hongbaoMsg != null) {
                                // Arguments in order: award info, button info, whether the button
                                // info is non-empty, whether showtype is "1", then the function's
                                // return type, topic id and lottery id.
                                final HongbaoDialog hongbaoDialog =
                                        new HongbaoDialog(HomeActivity.this, loginSaveData.hongbaoMsg
                                                .getAwardInfo(), loginSaveData.hongbaoMsg
                                                .getButtonInfo(),
                                                !StringUtils.isEmpty((Object) loginSaveData.hongbaoMsg
                                                        .getButtonInfo()),
                                                loginSaveData.hongbaoMsg.getShowtype().equals("1"),
                                                loginSaveData.hongbaoMsg.getFunction()
                                                        .getReturnType(),
                                                loginSaveData.hongbaoMsg.getFunction().getTopicID(),
                                                loginSaveData.hongbaoMsg.getFunction()
                                                        .getLotteryID());
                                // showtype "2" pins the dialog to the top centre; any other value
                                // centres it.
                                if (loginSaveData.hongbaoMsg.getShowtype().equals("2")) {
                                    hongbaoDialog.getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                } else {
                                    hongbaoDialog.getWindow().setGravity(Gravity.CENTER);
                                }
                                hongbaoDialog.show();
                                // Posts message 3 to the dialog's own handler one second after the
                                // dialog is shown.
                                hongbaoDialog.handler.sendEmptyMessageDelayed(3, 1000);
                                // Only for return type "2" are both dialog buttons replaced. A
                                // user who is not logged in goes to the login screen, and a
                                // logged-in user goes to the complete-info page. Either way the
                                // dialog is dismissed.
                                if (loginSaveData.hongbaoMsg.getFunction().getReturnType().equals
                                        ("2")) {
                                    hongbaoDialog.confirmButton.setOnClickListener(new View
                                            .OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            if (!isLogin()) {
                                                // 登录
                                                Intent intent = new Intent(HomeActivity.this,
                                                        LoginHomeActivity.class);
                                                startActivity(intent);
                                                hongbaoDialog.dismiss();
                                            } else {
                                                pageCode = 51;
                                                openPage(pageCode, false);
                                                hongbaoDialog.dismiss();
                                            }
                                        }
                                    });
                                    hongbaoDialog.closeButton.setOnClickListener(new View
                                            .OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!isLogin()) {
                                                // 登录
                                                Intent intent = new Intent(HomeActivity.this,
                                                        LoginHomeActivity.class);
                                                startActivity(intent);
                                                hongbaoDialog.dismiss();
                                            } else {
                                                pageCode = 51;
                                                openPage(pageCode, false);
                                                hongbaoDialog.dismiss();
                                            }
                                        }
                                    });
                                }

                            }
                            // Reached only on the success path, after the dialogs are set up.
                            onLoginDone();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(java.lang.Throwable throwable) {

                    }
                });
    }

    private void onLoginDone() {
    }

    /**
     * Removes any pending refresh and drops the Handler. scheduleRefresh creates a new one, so the
     * feed can be scheduled again after it is switched back on.
     */
    private void cancelRefresh() {
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshHandler = null;
        }
    }

    /**
     * Fades the button grid out. When the fade ends, it hides the grid and the ticker row, shows
     * the panel and fades it in. The listener is attached after startAnimation; the animation only
     * runs from the next frame, so the listener still receives onAnimationStart.
     */
    private void hideButtonsShowMsg() {
        Animation runAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        ll_homebtns.startAnimation(runAnimation);
        runAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_homebtns.setVisibility(View.GONE);
                activeMsgPanel.setVisibility(View.VISIBLE);
                // Stops the ticker's current animation while the panel covers the screen.
                tv_activemsg.clearAnimation();
                ll_activemsg.setVisibility(View.GONE);
                Animation runAnimation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim
                        .fade_in);
                runAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animating = false;
                    }
                });
                activeMsgPanel.startAnimation(runAnimation);
                // The fade can finish after onPause. In that case the timer is not started here,
                // and onResume starts it if the panel is still visible.
                if (inForeground) {
                    startMsgTimer();
                }
            }
        });
    }

    /**
     * Runs only while the feed is on and the screen is in the foreground. A parsed response
     * replaces the whole list, resets progress, starts the ticker if the buttons are showing, and
     * schedules the next refresh 30 minutes later. A null parse or an error schedules nothing from
     * this call.
     */
    private void fetchActiveMsgs() {
        if (showActiveMsg && inForeground) {
            appClient.getActiveMsgs().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).compose(bindToLifecycle())
                    .subscribe(new io.reactivex.functions.Consumer<ResponseData>() {
                        @Override
                        public void accept(ResponseData apiResponse) {
                            ActiveMsgData activeMsgData =
                                    ActiveMsgData.parse(apiResponse.stream, apiResponse.code);
                            if (activeMsgData != null) {
                                allActiveMsgs.clear();
                                shownActiveMsgs.clear();
                                shownCount = 0;
                                allActiveMsgs.addAll(activeMsgData.activeMsgs);
                                // The notify comes after the clear, so the panel list shows empty
                                // until messages are added again.
                                activeMsgAdapter.notifyDataSetChanged();
                                // When the panel is showing instead, the drip-feed timer picks up
                                // the new list from shownCount 0.
                                if (ll_homebtns.getVisibility() == View.VISIBLE) {
                                    showNextMsg();
                                }
                                scheduleRefresh();
                            }
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(java.lang.Throwable throwable) {

                        }
                    });
        }
    }

    private void scheduleRefresh() {
        if (showActiveMsg) {
            if (refreshHandler == null) {
                refreshHandler = new Handler();
            }
            // 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
            refreshHandler.postDelayed(refreshRunnable, 30 * 60 * 1000);
        }
    }

    /**
     * Drip-feeds messages into the panel list on a background Timer: first after 1 s, then one
     * every 5 s, and it is cancelled once shownCount reaches the end of allActiveMsgs. It does
     * nothing while the feed is switched off.
     */
    private void startMsgTimer() {
        if (showActiveMsg) {
            // Cancels first, so that only one timer posts messages at a time.
            cancelMsgTimer();
            msgTimer = new Timer();
            msgTask = new TimerTask() {
                @Override
                public void run() {
                    activeMsgHandler.sendEmptyMessage(2);
                }
            };
            // The first tick comes after 1000 ms and later ticks every 5000 ms, each posting what
            // == 2 to activeMsgHandler.
            msgTimer.schedule(msgTask, 1000, 5 * 1000);
        }
    }

    /**
     * Ticker path, used only while the button grid is visible. Each shown message is also added to
     * the panel's list, so opening the panel later lists what the ticker already showed. When
     * shownCount reaches the end, nothing starts and the chain stops with the row left invisible.
     */
    private void showNextMsg() {
        if (shownCount < allActiveMsgs.size() && ll_homebtns.getVisibility() == View.VISIBLE) {
            // The ticker text is the ActiveMsg's toString, so its format is set by that class.
            String msg = allActiveMsgs.get(shownCount).toString();
            shownActiveMsgs.add(allActiveMsgs.get(shownCount));
            activeMsgAdapter.notifyDataSetChanged();
            shownCount++;
            tv_activemsg.setText(msg);
            if (inForeground) {
                animateActiveMsg(animStepIn);
            }
        }
    }

    /**
     * Reverse of hideButtonsShowMsg: fades the panel out, then shows the buttons and, if the feed
     * is on, the ticker row, and fades the buttons in. It then continues the ticker from
     * shownCount or clears it, and always stops the drip-feed timer.
     */
    private void showButtonsHideMsg() {
        Animation runAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        activeMsgPanel.startAnimation(runAnimation);
        runAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                activeMsgPanel.setVisibility(View.GONE);
                ll_homebtns.setVisibility(View.VISIBLE);
                if (showActiveMsg) {
                    ll_activemsg.setVisibility(View.VISIBLE);
                }
                Animation runAnimation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim
                        .fade_in);
                runAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animating = false;
                    }
                });
                ll_homebtns.startAnimation(runAnimation);
                // Continuing from shownCount means messages already added to the panel are not
                // shown again on the ticker. For example, with 5 messages and shownCount 3, the
                // ticker shows entry 3 next.
                if (shownCount < allActiveMsgs.size() && showActiveMsg && inForeground) {
                    tv_activemsg.setText(allActiveMsgs.get(shownCount).toString());
                    shownActiveMsgs.add(allActiveMsgs.get(shownCount));
                    activeMsgAdapter.notifyDataSetChanged();
                    shownCount++;
                    animateActiveMsg(animStepIn);
                } else {
                    // Clears the ticker when no messages are left, the feed is off or the screen
                    // is in the background.
                    tv_activemsg.setText("");
                    tv_activemsg.clearAnimation();
                }
                // The ticker now drives progress through the list, so the panel timer must not add
                // messages as well.
                cancelMsgTimer();
            }
        });
    }

    /**
     * The null checks make repeated calls do nothing, so every path that stops the feed can call
     * this without tracking state. Timer.cancel stops future runs but does not interrupt a task
     * that is already running.
     */
    private void cancelMsgTimer() {
        if (msgTimer != null) {
            msgTimer.cancel();
            msgTimer = null;
        }

        if (msgTask != null) {
            msgTask.cancel();
            msgTask = null;
        }
    }

    /**
     * Opens the page for code; only TYPE_FROMPREVIOUS (51, complete the info) has one. The home
     * screen passes false for closeSelf, so it stays open behind the opened page.
     */
    private void openPage(int code, boolean closeSelf) {
        if (code == TYPE_FROMPREVIOUS) {
            startActivity(CompleteInfoActivity.createIntent(this));
        }
        if (closeSelf) {
            finish();
        }
    }

    /**
     * Same pattern as cancelMsgTimer, for the lunbo Timer and task.
     */
    private void cancelLunboTimer() {
        if (lunboTask != null) {
            lunboTask.cancel();
            lunboTask = null;
        }
        if (lunboTimer != null) {
            lunboTimer.cancel();
            lunboTimer = null;
        }
    }

    /**
     * Handles three cases. Not logged in: the button shows the fee text. Logged in with a bound
     * mobile and authentication: loadLunboData decides between the invite button and hiding it.
     * Logged in without both: the button opens the complete-info page. A fee cached earlier is
     * reused; otherwise a request is made.
     */
    private void updateTopButton() {
        if (!isLogin()) {
            btn_top.setBackgroundResource(R.drawable.home_topbtn);
            btn_top.setVisibility(View.VISIBLE);
            // In the not-logged-in state, clicks on the top button do nothing.
            btn_top.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            if (!TextUtils.isEmpty(fee)) {
                showFeeText();
            } else {
                lunboTv.setVisibility(View.GONE);
                loadLunboData();
            }
        } else {
            if (CaiboApp.getInstance().getCurrentAccount().isBindMobile()
                    && CaiboApp.getInstance().getCurrentAccount().isAuthentication()) {
                loadLunboData();
            } else {
                btn_top.setBackgroundResource(R.drawable.home_topbtn);
                btn_top.setVisibility(View.VISIBLE);
                btn_top.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        pageCode = 51;
                        openPage(pageCode, false);
                    }
                });
                lunboTv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(fee)) {
                    // A fee of "5" gives the complete-info text with 5 in it; "0" or a negative
                    // value gives the plain complete-info text.
                    if (Integer.parseInt(fee) > 0) {
                        btn_top.setText("完善信息送" + fee + "元");
                    } else {
                        btn_top.setText("完善信息");
                    }
                } else {
                    // This fee was cached only while the user was not logged in. If it is empty,
                    // loadLunboData sets the text from a fresh response.
                    loadLunboData();
                }
            }
        }
    }

    /**
     * Requests the money info and handles the result on the main thread. Not logged in: caches fee
     * and shows it. Logged in and complete: a non-empty list turns the top button into the
     * invite-friend button and starts the lunbo; an empty list hides both. Logged in but
     * incomplete: sets the text from the response's fee without caching it. Errors are ignored.
     */
    private void loadLunboData() {
        appClient.getSendMoneyInfo().compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(new io.reactivex.functions.Consumer<SendMontoData>() {
                    @Override
                    public void accept(SendMontoData sendMontoData) {
                        if (!isLogin()) {
                            fee = sendMontoData.getFee();
                            showFeeText();
                        } else {
                            if (CaiboApp.getInstance().getCurrentAccount().isBindMobile()
                                    && CaiboApp.getInstance().getCurrentAccount().isAuthentication()) {
                                if (sendMontoData.getList().size() > 0) {
                                    btn_top.setBackgroundResource(R.drawable.home_invitefriendbtn);
                                    btn_top.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            Intent it = new Intent(HomeActivity.this,
                                                    InviteFriendActivity.class);
                                            startActivity(it);
                                        }
                                    });
                                    btn_top.setVisibility(View.VISIBLE);
                                    btn_top.setText("");
                                    btn_top.setVisibility(View.VISIBLE);
                                    lunboTv.setVisibility(View.VISIBLE);
                                    // Starts the slide-in at once, before the first lunbo tick
                                    // sets the text.
                                    lunboTv.startAnimation(lunboAnimation);
                                    startLunbo(sendMontoData.getList());
                                } else {
                                    btn_top.setVisibility(View.GONE);
                                    lunboTv.setVisibility(View.GONE);
                                }
                            } else {
                                // Integer.parseInt throws NumberFormatException for fee text that
                                // is not an integer.
                                if (Integer.parseInt(sendMontoData.getFee()) > 0) {
                                    btn_top.setText("完善信息送" + sendMontoData.getFee() + "元");
                                } else {
                                    btn_top.setText("完善信息");
                                }
                            }
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(java.lang.Throwable throwable) {

                    }
                });
    }

    /**
     * Expects this.fee to hold integer text; a non-numeric value makes Integer.valueOf throw
     * NumberFormatException. The local fee shadows the field and is used only for the comparison,
     * while the text shows the field's original string.
     */
    private void showFeeText() {
        int fee = Integer.valueOf(this.fee);
        if (fee > 0) {
            btn_top.setText("注册完善信息  送" + this.fee + "元");
        } else {
            btn_top.setText("注册完善信息");
        }
    }

    /**
     * Each button's tag is the drawable id that buttonTouchListener passes to homeUpView, so any
     * button given the touch listener must also be tagged here.
     */
    private void initButtons() {
        // 选择Tag的图片
        homebtn_buylottery.setTag(R.drawable.homebtn_buylottery_pressed);
        homebtn_expert.setTag(R.drawable.homebtn_expert_pressed);
        homebtn_kaijiang.setTag(R.drawable.homebtn_kaijiang_pressed);
        homebtn_lesson.setTag(R.drawable.homebtn_lesson_pressed);
        homebtn_mylottery.setTag(R.drawable.homebtn_mylottery_pressed);
        homebtn_news.setTag(R.drawable.homebtn_news_pressed);
        homebtn_scorelive.setTag(R.drawable.homebtn_scorelive_pressed);

        homebtn_weibo.setTag(R.drawable.homebtn_weibo_pressed);
        homebtn_treasure.setTag(R.drawable.home_treasurebtn_pressed);

        homebtn_buylottery.setOnTouchListener(buttonTouchListener);
        homebtn_expert.setOnTouchListener(buttonTouchListener);
        homebtn_kaijiang.setOnTouchListener(buttonTouchListener);
        homebtn_lesson.setOnTouchListener(buttonTouchListener);
        homebtn_mylottery.setOnTouchListener(buttonTouchListener);
        homebtn_news.setOnTouchListener(buttonTouchListener);
        homebtn_scorelive.setOnTouchListener(buttonTouchListener);

        homebtn_weibo.setOnTouchListener(buttonTouchListener);
        homebtn_treasure.setOnTouchListener(buttonTouchListener);
    }

    // Steps the message ticker through slide-in, pause and fade-out, then moves to the next message
    private void animateActiveMsg(int step) {
        ll_activemsg.setVisibility(View.VISIBLE);
        int resId;
        if (step == animStepIn) {
            resId = R.anim.bottom_in;
        } else if (step == animStepMid) {
            resId = R.anim.stopfive;
        } else if (step == animStepOut) {
            resId = R.anim.fade_out;
        } else {
            // Step 4, which comes from the listener after the fade-out, hides the row and hands
            // over to showNextMsg. That call either restarts at step 1 or leaves the row hidden
            // when no messages are left.
            ll_activemsg.setVisibility(View.INVISIBLE);
            showNextMsg();
            return;
        }
        // Stores the step actually started, so the listener moves on from the correct value even
        // when showNextMsg restarts at step 1.
        animState = step;
        Animation rightAnim = AnimationUtils.loadAnimation(this, resId);
        rightAnim.setAnimationListener(animStepListener);
        tv_activemsg.startAnimation(rightAnim);

    }

    /**
     * Opens the ad dialog only after Glide has loaded the image into a CustomTarget, so an image
     * that fails to load never shows the dialog. A tap on the image opens a screen based on
     * linkType and then dismisses the dialog.
     */
    private void showAdDialog(final int linkType, final String url, final String link, final
    String uploadTime) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.inapp_dialog, null);

        ImageView closeimg = (ImageView) view.findViewById(R.id.closedialog);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        final ImageView imageView = (ImageView) view.findViewById(R.id.img);
        com.bumptech.glide.Glide.with(this).load(url).into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource.getCurrent());
                // The upload time is stored before the isFinishing check. checkActiveWindow
                // compares against it, so each upload time is shown at most once, even if this
                // load lands while the activity is closing.
                PrefsHelper.put(HomeActivity.this, "key_last_unloadtime", uploadTime);
                if (!isFinishing()) {
                    dialog.show();
                    // setContentView comes after show, because AlertDialog installs its own layout
                    // when it is shown and would replace a view set earlier.
                    dialog.setContentView(view);
                    dialog.setCanceledOnTouchOutside(false);
                    imageView.setOnClickListener(new View
                            .OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (linkType == 1) {
                                // The id is everything after the first '=', trimmed. For example,
                                // "page?id=123 " gives "123". A link without '=' opens nothing but
                                // still dismisses the dialog.
                                if (link != null && link.contains("=")) {
                                    String id =
                                            link.substring(link.indexOf("=") + 1, link.length())
                                                    .trim();
                                    Intent intent = BlogDetailsActivity.buildTopicIntent
                                            (HomeActivity.this, id, 2, -1);
                                    startActivity(intent);
                                }
                            } else if (linkType == 2) {
                                if (link != null && link.contains("=")) {
                                    String id =
                                            link.substring(link.indexOf("=") + 1, link.length())
                                                    .trim();
                                    Intent intent = MyBetRecordInfoActivity.createIntent(
                                            HomeActivity.this, id, 0);
                                    startActivity(intent);
                                }
                            } else if (linkType == 0) {
                                // For linkType 0, the link must be longer than one character to
                                // open in the web screen.
                                if (link != null && link.length() > 1) {
                                    startActivity(CustomWebActivity.createIntent(HomeActivity
                                            .this, link, "约彩365"));
                                }
                            }
                            dialog.dismiss();
                        }
                    });
                    closeimg.setOnClickListener(new View
                            .OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    /**
     * Restarts the rotation for a new list: cancels any running Timer, resets the index, then
     * ticks at once and every 2500 ms. Each tick posts what == 3 with the list to lunboHandler.
     * The null check covers ticks that arrive after onDestroy has cleared the handler.
     */
    private void startLunbo(final List<SendMontoData.ListEntity> list) {
        cancelLunboTimer();
        lunboIndex = -1;
        lunboTimer = new Timer();
        lunboTask = new TimerTask() {
            public void run() {
                Message msg = new Message();
                msg.what = 3;
                msg.obj = list;
                if (lunboHandler != null) {
                    lunboHandler.sendMessage(msg);
                }
            }
        };
        lunboTimer.schedule(lunboTask, 0l, 2500l);
    }

    /**
     * Falls back to the current time in milliseconds as text when the Android id is null, so two
     * calls in the fallback case can return different ids.
     */
    public static String getDeviceIdText() {
        String deviceId = CaiboApp.getInstance().getAndroidId();
        if (deviceId == null) {
            deviceId = System.currentTimeMillis() + "";
        }
        return deviceId;
    }

    /**
     * Builds the shortcut request with the app name, the launcher icon and this package's launch
     * intent, and sends it as a broadcast.
     */
    public void createShortcut() {
        Intent shortcutIntent = new Intent(shortcutAction);
        String title = null;

        title = getResources().getString(R.string.app_name);
        // 快捷方式的图标
        Parcelable icon = Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_launcher);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title); // 快捷方式的标题
        Intent lancherIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, lancherIntent);
        sendBroadcast(shortcutIntent);
    }

    /**
     * Requests an unlogin id for this device on the io scheduler. The id is stored only when code
     * is "1"; failures go to ErrorHandler.
     */
    public void registerUnlogin() {
        appClient.getUnLoginId(getDeviceIdText()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<UnLoginData>() {
                    @Override
                    public void accept(UnLoginData unLoginData) {
                        if (unLoginData.code.equals("1")) {
                            CaiboApp.getInstance().setUnloginId(unLoginData.unloginid);
                        }
                    }
                }, new ErrorHandler(this));
    }

    /**
     * Shows the server's ad window when code is 1 and its upload time differs from the one stored
     * after the last shown ad. Link type 2 is shown only to logged-in users; the other types are
     * shown to everyone. Errors are ignored.
     */
    public void checkActiveWindow() {
        String userid = CaiboApp.getInstance().getLoginUserId();
        appClient.getActiveWindow(userid)
                .compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .subscribe(new io.reactivex.functions.Consumer<ActiveWindowData>() {
                    @Override
                    public void accept(ActiveWindowData activeWindowData) {
                        String lastUploadTime = PrefsHelper.getString(HomeActivity.this,
                                "key_last_unloadtime");
                        if (activeWindowData.getCode() == 1) {
                            final int type = activeWindowData.getLinkType();
                            String url = activeWindowData.getImageUrl();
                            final String link = activeWindowData.getLinkUrl();
                            final String uploadTime = activeWindowData.getUploadTime();
                            // With "A" stored, a window with upload time "A" is skipped, and one
                            // with "B" is shown. showAdDialog then stores "B" once the image
                            // loads. With nothing stored, the window is shown.
                            if (lastUploadTime == null || !lastUploadTime.equals(uploadTime)) {
                                if (type == 2) {
                                    if (isLogin()) {
                                        showAdDialog(type, url, link, uploadTime);
                                    }
                                } else {
                                    showAdDialog(type, url, link, uploadTime);
                                }
                            }
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(java.lang.Throwable throwable) {

                    }
                });
    }

    /**
     * Shows the cached hongbao once. The "checkhongbao" flag is set at the end whether or not a
     * dialog appeared, and the cache is cleared. The six '&'-separated fields go to the same
     * constructor positions used in checkLoginStatus: award info, showtype, button info, return
     * type, topic id and lottery id.
     */
    public void showHongbaoFromCache() {
        if (!PrefsHelper.getBoolean(this, "checkhongbao")) {
            String templist = PrefsHelper.getString(this, "initmachongbao");
            // String.split drops trailing empty strings. "a&1&b&2&t&" yields 5 parts, not 6, so no
            // dialog is shown for it.
            String[] tempArr = templist.split("&");
            Logger.d("HONGBAOMSG", "hongbaomsg.length = " + tempArr.length);
            for (int i = 0; i < tempArr.length; i++) {
                if (StringUtils.isEmpty((Object) tempArr[i])) {
                    // Empty fields in the middle are replaced with the literal text "null" before
                    // they reach the dialog.
                    tempArr[i] = "null";
                }
            }
            if (tempArr.length == 6) {
                final HongbaoDialog hongbaoDialog = new HongbaoDialog(HomeActivity.this,
                        tempArr[0], tempArr[2], !StringUtils.isEmpty((Object) tempArr[2]), tempArr[1].equals
                        ("1"), tempArr[3], tempArr[4], tempArr[5]);
                if (tempArr[1].equals("2")) {
                    hongbaoDialog.getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                } else {
                    hongbaoDialog.getWindow().setGravity(Gravity.CENTER);
                }
                hongbaoDialog.show();
                hongbaoDialog.handler.sendEmptyMessageDelayed(3, 1000);
                if (tempArr[3].equals("2")) {
                    hongbaoDialog.confirmButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (!isLogin()) {
                                // 登录
                                Intent intent = new Intent(HomeActivity.this, LoginHomeActivity
                                        .class);
                                startActivity(intent);
                                hongbaoDialog.dismiss();
                            } else {
                                pageCode = 51;
                                openPage(pageCode, false);
                                hongbaoDialog.dismiss();
                            }
                        }
                    });

                    hongbaoDialog.closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!isLogin()) {
                                Intent intent = new Intent(HomeActivity.this, LoginHomeActivity
                                        .class);
                                startActivity(intent);
                                hongbaoDialog.dismiss();
                            } else {
                                pageCode = 51;
                                openPage(pageCode, false);
                                hongbaoDialog.dismiss();
                            }
                        }
                    });
                }
            }
        }
        // Runs even when no dialog was built, so a malformed cache is also read only once.
        PrefsHelper.put(HomeActivity.this, "initmachongbao", "");
        PrefsHelper.put(HomeActivity.this, "checkhongbao", true);
    }

    /**
     * Asks once whether to add a home-screen shortcut. Both answers clear "isfirstquit" and post
     * LoginStateEvent; only the positive answer broadcasts the shortcut. Neither button calls
     * finish here.
     */
    public void showExitDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(R.string.createshortcut)
                .setTitle("提示").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                createShortcut();
                PrefsHelper.put(HomeActivity.this, "isfirstquit", false);
                EventBus.getDefault().post(new LoginStateEvent());
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                PrefsHelper.put(HomeActivity.this, "isfirstquit", false);
                EventBus.getDefault().post(new LoginStateEvent());
            }
        }).show();
    }

    /**
     * Each module click records the analytics event "event_shouye_module" with the module's label.
     */
    @OnClick(R.id.homebtn_btn_buylottery)
    public void goToBuyLottery() {
        Intent i = new Intent(this, BuyLotteryActivity.class);
        startActivity(i);
        MobclickAgent.onEvent(this, "event_shouye_module", "购彩大厅");
    }

    @OnClick(R.id.homebtn_btn_expert)
    public void goToExpert() {
        // Records the analytics event only; no screen is opened.
        MobclickAgent.onEvent(this, "event_shouye_module", "专家推荐");
    }

    @OnClick(R.id.homebtn_btn_weibo)
    public void goToFocus() {
        Intent i = MainTabActivity.createIntent(this, (byte) 32);
        startActivity(i);
        MobclickAgent.onEvent(this, "event_shouye_module", "微博互动");
    }

    @OnClick(R.id.homebtn_btn_info)
    public void goToInfo() {
        Intent i = CustomWebActivity.createIntent(this, "http://news.zgzcw" +
                ".com/h5/c/zqfx16.html", "资讯");
        startActivity(i);
        MobclickAgent.onEvent(this, "event_shouye_module", "资讯");
    }

    @OnClick(R.id.homebtn_btn_lesson)
    public void goToJinnang() {
        Intent i = new Intent(this, MatchCenterActivity.class);
        startActivity(i);
        MobclickAgent.onEvent(this, "event_shouye_module", "赛事中心");
    }

    @OnClick(R.id.homebtn_btn_kaijiang)
    public void goToKaiJiang() {
        Intent i = new Intent(this, KaiJiangActivity.class);
        startActivity(i);
        MobclickAgent.onEvent(this, "event_shouye_module", "开奖大厅");
    }

    @OnClick(R.id.homebtn_btn_mylottery)
    public void goToMylottery() {
    }

    @OnClick(R.id.homebtn_btn_scorelive)
    public void goToScoreLive() {
        Intent i = new Intent(this, ScoreLiveHallActivity.class);
        startActivity(i);
        MobclickAgent.onEvent(this, "event_shouye_module", "比分直播");
    }

    /**
     * Opens the screen without recording an analytics event.
     */
    @OnClick(R.id.homebtn_btn_treasure)
    public void goToTreasure() {
        Intent i = new Intent(this, TreasureActivity.class);
        startActivity(i);
    }

    /**
     * While the panel is showing, back returns to the buttons. Otherwise back works as a double
     * press: a press more than 2000 ms after the last stamp shows a toast and stamps the time. For
     * example, presses at 10,000 and 11,500 exit, but presses at 10,000 and 12,500 show the toast
     * again. Since lastBackPress starts at 0, the first press always shows the toast.
     */
    @Override
    public void onBackPressed() {
        if (activeMsgPanel != null && activeMsgPanel.getVisibility() == View.VISIBLE) {
            showButtonsHideMsg();
        } else if (System.currentTimeMillis() - lastBackPress > 2000) {
            Toast.makeText(this, R.string.pressonemoreforexit, Toast.LENGTH_SHORT).show();
            lastBackPress = System.currentTimeMillis();
        } else {

            // On the first quit, the shortcut dialog appears instead of closing the screen.
            // Otherwise LoginStateEvent is posted and the activity finishes.
            if (Boolean.valueOf(PrefsHelper.getBoolean(HomeActivity.this, "isfirstquit"))) {
                showExitDialog();
            } else {
                EventBus.getDefault().post(new LoginStateEvent());
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // homeUpView must exist before initButtons attaches the touch listener, and lunboAnimation
        // before any lunbo tick uses it.
        homeUpView = new HomeUpView(this);
        initButtons();
        lunboAnimation =
                AnimationUtils.loadAnimation(HomeActivity.this, R.anim.bottom_in);
        // With no current account, "logintype" is set to "0".
        if (CaiboApp.getInstance().getCurrentAccount() == null) {
            PrefsHelper.put(this, "logintype", "0");
        }
        startService(new Intent(this, BackgroundService.class));
        // Logged-in users refresh their account state; everyone else registers an unlogin id for
        // this device.
        if (isLogin()) {
            checkLoginStatus();
        } else {
            registerUnlogin();
        }
        if (!BackgroundServiceManager.getInstance().isRunning()) {
            BackgroundServiceManager.getInstance().start(true, this);
        }
        // Shows the one-time cached hongbao first. The "hongbaochecknewmsg" cache below uses the
        // same six-field format but sets no gravity or button overrides.
        showHongbaoFromCache();
        // 显示红包
        if (!StringUtils.isEmpty((Object) PrefsHelper.getString(this, "hongbaochecknewmsg"))) {
            String templist = PrefsHelper.getString(this, "hongbaochecknewmsg");
            String[] tempArr = templist.split("&");
            for (int i = 0; i < tempArr.length; i++) {
                if (StringUtils.isEmpty((Object) tempArr[i])) {
                    tempArr[i] = "null";
                }
            }
            if (tempArr.length == 6) {
                final HongbaoDialog hongbaoDialog =
                        new HongbaoDialog(HomeActivity.this, tempArr[0], tempArr[2], !StringUtils
                                .isEmpty((Object) tempArr[2]),
                                tempArr[1].equals("1"), tempArr[3], tempArr[4], tempArr[5]);
                hongbaoDialog.show();
                hongbaoDialog.handler.sendEmptyMessageDelayed(3, 1000);
            }
            // Cleared after reading, so each cached message is shown once. onNewIntent repeats
            // this block for an existing instance that receives a new intent.
            PrefsHelper.put(this, "hongbaochecknewmsg", "");
        }
    }

    @Override
    protected void onDestroy() {

        // Timers and the refresh are cancelled before the Handlers are emptied and set to null. A
        // lunbo tick that still fires finds lunboHandler null and posts nothing.
        BackgroundServiceManager.getInstance().stop();
        super.onDestroy();
        cancelMsgTimer();
        cancelLunboTimer();
        cancelRefresh();
        if (activeMsgHandler != null) {
            activeMsgHandler.removeCallbacksAndMessages(null);
            activeMsgHandler = null;
        }
        if (lunboHandler != null) {
            lunboHandler.removeCallbacksAndMessages(null);
            lunboHandler = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {

        // 显示红包
        if (!StringUtils.isEmpty((Object) PrefsHelper.getString(HomeActivity.this, "hongbaochecknewmsg"))) {
            String templist = PrefsHelper.getString(HomeActivity.this, "hongbaochecknewmsg");
            String[] tempArr = templist.split("&");
            for (int i = 0; i < tempArr.length; i++) {
                if (StringUtils.isEmpty((Object) tempArr[i])) {
                    tempArr[i] = "null";
                }
            }
            if (tempArr.length == 6) {
                final HongbaoDialog hongbaoDialog = new HongbaoDialog(HomeActivity.this,
                        tempArr[0], tempArr[2], !StringUtils.isEmpty((Object) tempArr[2]), tempArr[1].equals
                        ("1"), tempArr[3], tempArr[4], tempArr[5]);
                hongbaoDialog.show();
                hongbaoDialog.handler.sendEmptyMessageDelayed(3, 1000);
            }
            PrefsHelper.put(HomeActivity.this, "hongbaochecknewmsg", "");
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The drip-feed timer is stopped only when the panel is up. The lunbo timer is always
        // stopped; onResume starts it again through updateTopButton and loadLunboData.
        inForeground = false;
        if (activeMsgPanel != null && activeMsgPanel.getVisibility() == View.VISIBLE) {
            cancelMsgTimer();
        }
        cancelLunboTimer();
    }

    /**
     * Each resume rebuilds the top button and checks for an ad window. For a user who is not
     * logged in, it inflates the panel on first use, resumes the feed and installs the toggle
     * listeners. For a logged-in user, it hides and stops everything to do with the feed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateTopButton();
        checkActiveWindow();
        if (!isLogin()) {
            if (activeMsgPanel == null) {
                viewstub_activemsg.inflate();
                activeMsgPanel = (LinearLayout) findViewById(R.id.homeactivemsg_ll_content);
                activeMsgPanel.setVisibility(View.GONE);
                getActiveMsgBtn = (TextView) findViewById(R.id.home_tv_getActiveMsg);
                activeMsgList = (ListView) findViewById(R.id.home_lv_activemsg);
                // The footer is inflated against the list with attachToRoot false, so it gets list
                // layout params without being added directly. addFooterView comes before
                // setAdapter, which older Android versions require.
                View footer = LayoutInflater.from(this).inflate(R.layout.activemsg_footview, activeMsgList, false);
                TextView roundTv = (TextView) footer.findViewById(R.id.activemsg_footview_tv_round);
                TextRoller roller = new TextRoller(roundTv, this);
                roller.start(0);
                activeMsgList.addFooterView(footer);
                activeMsgList.setDivider(null);
                allActiveMsgs = new ArrayList<ActiveMsgData.ActiveMsg>();
                shownActiveMsgs = new ArrayList<ActiveMsgData.ActiveMsg>();
                // The adapter is bound to shownActiveMsgs, not allActiveMsgs, so the list only
                // shows messages as the ticker or timer adds them.
                activeMsgAdapter = new ActiveMsgAdapter(shownActiveMsgs);
                activeMsgList.setAdapter(activeMsgAdapter);
            }
            inForeground = true;
            if (lastRefreshTime == 0) {
                lastRefreshTime = System.currentTimeMillis();
            } else {
                // Stamped at time T, a resume at T + 31 minutes gives 1,860,000 ms, which is more
                // than 1,800,000, so it fetches.
                if (System.currentTimeMillis() - lastRefreshTime > 30 * 60 * 1000 && !isLogin()) {
                    fetchActiveMsgs();
                }
            }
            if (activeMsgPanel.getVisibility() == View.VISIBLE) {
                startMsgTimer();
            }
            if (ll_homebtns.getVisibility() == View.VISIBLE&&showActiveMsg) {
                ll_activemsg.setVisibility(View.VISIBLE);
            }
            // The lines above still see the value left by the previous resume or toggle; from here
            // on the stored preference applies.
            showActiveMsg = PrefsHelper.getBoolean(this, "showactivemsg");
            if (!showActiveMsg) {
                getActiveMsgBtn.setText("获取");
                ll_activemsg.setVisibility(View.GONE);
            } else {
                getActiveMsgBtn.setText("停止");
            }
            fetchActiveMsgs();
            // Tapping the content area switches between the button grid and the panel.
            fr_content.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (activeMsgPanel.getVisibility() == View.VISIBLE) {
                        showButtonsHideMsg();
                    } else {
                        hideButtonsShowMsg();
                    }
                }
            });
            activeMsgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (activeMsgPanel.getVisibility() == View.VISIBLE) {
                        showButtonsHideMsg();
                    } else {
                        hideButtonsShowMsg();
                    }
                }
            });
            // Switches the feed on or off and saves the choice. Switching on fetches, hides the
            // ticker row and starts the drip-feed timer. Switching off sets the flag to false
            // before showButtonsHideMsg, so its end callback neither shows the ticker row nor
            // continues it. It also empties both lists, resets shownCount and cancels the refresh.
            getActiveMsgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!showActiveMsg) {
                        getActiveMsgBtn.setText("停止");
                        showActiveMsg = true;
                        fetchActiveMsgs();
                        ll_activemsg.setVisibility(View.GONE);
                        PrefsHelper.put(HomeActivity.this, "showactivemsg", true);
                        startMsgTimer();
                    } else {
                        showActiveMsg = false;
                        PrefsHelper.put(HomeActivity.this, "showactivemsg", false);
                        getActiveMsgBtn.setText("获取");
                        allActiveMsgs.clear();
                        shownActiveMsgs.clear();
                        activeMsgAdapter.notifyDataSetChanged();
                        shownCount = 0;
                        showButtonsHideMsg();
                        cancelRefresh();
                    }
                }
            });
        } else {
            // The lunbo from loadLunboData starts in its response callback after this method
            // returns, so this cancel does not stop it.
            fr_content.setOnClickListener(null);
            ll_homebtns.setVisibility(View.VISIBLE);
            if (activeMsgPanel != null) {
                activeMsgPanel.setVisibility(View.GONE);
            }

            ll_activemsg.setVisibility(View.GONE);
            cancelMsgTimer();
            cancelLunboTimer();
        }
    }
}
