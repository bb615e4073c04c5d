/*
 * Hosts the app's main screen: a five-page ViewPager bound to a TabLayout, where page 2 is a
 * placeholder that selection bounces back from, and a title bar whose text and lottery filter
 * popup follow the current page. onCreate builds the pages and wires the tab and page listeners.
 * It then branches on login state, either refreshing the account from the server or fetching an id
 * for a logged-out device, and shows any red packet dialog stored in preferences. Each onResume
 * asks the server for a promotional window and shows it only when its upload time differs from the
 * one saved in preferences. Back presses close the popup first, then return to page 0, then exit
 * through a two-second double press.
 */
package com.sylevo.cp365.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.Glide;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.BlogDetailsActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.MyBetRecordInfoActivity;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.caibo.service.BackgroundService;
import com.sylevo.caibo.service.BackgroundServiceManager;
import com.sylevo.cp365.caibodata.ActiveWindowData;
import com.sylevo.cp365.caibodata.LoginSaveData;
import com.sylevo.cp365.caibodata.LotteryChooseData;
import com.sylevo.cp365.caibodata.UnLoginData;
import com.sylevo.cp365.customview.LotteryChoosePopWindow;
import com.sylevo.cp365.customview.MessageDialog;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.event.HomeToPositionEvent;
import app.event.MessageEvent;
import com.sylevo.cp365.event.HomeRefreshEvent;
import com.sylevo.cp365.ui.fragment.EmptyFragment;
import com.sylevo.cp365.ui.fragment.FollowBuyFragment;
import com.sylevo.cp365.ui.fragment.HomeFragment;
import com.sylevo.cp365.ui.fragment.MylotteryFragment;
import com.sylevo.cp365.ui.fragment.SportsScheduleFragment;
import com.sylevo.know.R;
import log.Logger;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.HongbaoDialog;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.event.LoginStateEvent;
import com.valrovo.expert.data.CheckIsHaveCoupon;
import com.valrovo.expert.api.ExpertApi;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class HomeTabActivity extends BaseActivity {
    @BindView(R.id.hometab_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.hometab_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.hometab_tv_lotterychoose)
    TextView tv_lotterychoose;
    @BindView(R.id.hometab_search)
    ImageView img_search;
    @BindView(R.id.btn_live)
    ImageView btnLive;
    @BindView(R.id.fl_live)
    FrameLayout fl_live;
    @BindView(R.id.close_live)
    ImageView img_closelive;


    /**
     * Kept as fields so the tab and page listeners can call into specific pages (refreshing the
     * hot pager, reloading the header image, passing the lottery filter); the same instances are
     * handed to the pager adapter.
     */
    HomeFragment homeFragment;
    SportsScheduleFragment sportsScheduleFragment;
    FollowBuyFragment followBuyFragment;
    MylotteryFragment mylotteryFragment;
    LotteryChoosePopWindow lotteryChoosePopWindow;

    /**
     * Page order here is the tab order; it must line up index by index with tabTitles and the icon
     * array in onCreate, each of which has five entries.
     */
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Index 2 belongs to the placeholder page that selection never stays on.
     */
    String[] tabTitles = {"购彩", "直播", "推荐", "跟单", "我的"};
    ArrayList<LotteryChooseData> lotteryChooseList = new ArrayList<>();

    /**
     * Position in lotteryChooseList of the filter last picked in the popup; updateLotteryTitle
     * uses it to restore that name when page 3 is shown again.
     */
    int selectedLotteryIndex = 0;
    /**
     * Last real page chosen through the tabs; it is never 2, because onTabSelected keeps the old
     * value when the placeholder tab is picked.
     */
    private int lastTabPosition = 0;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    /**
     * Time in milliseconds of the back press that showed the exit toast; zero means none yet, so
     * the first press always lands in the toast branch.
     */
    private long lastBackPressTime = 0;
    /**
     * The action the red packet dialog asked for; TYPE_FROMPREVIOUS (51) completes the account
     * info.
     */
    int actionType;

    /**
     * Refreshes the logged-in account from the server on a new thread and handles the reply on the
     * main thread; a failed request goes to the empty error consumer, so nothing on screen
     * changes.
     */
    private void loadUserInfo() {
        String loginname = CaiboApp.getInstance().getCurrentAccount().userName;
        appClient.getLoginInfo(
                loginname).compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginSaveData>() {
                    @Override
                    public void accept(LoginSaveData loginSaveData) {
                        // A user_status of "0" logs the account out and opens the login screen,
                        // and nothing from the reply is saved.
                        if (!TextUtils.isEmpty(loginSaveData.user_status) && loginSaveData.user_status.equals("0")) {
                            CaiboApp.getInstance().logout2();
                            Intent intent = new Intent(HomeTabActivity.this, LoginHomeActivity.class);
                            startActivity(intent);
                            showToast("您的账号已被锁定，请联系客服");
                        } else {
                            // Any other status saves the reply as the current login, stores two of
                            // its flags in preferences and replaces the access token before any
                            // dialog is shown.
                            CaiboApp.getInstance().saveLoginData(loginSaveData);
                            PrefsHelper.put(HomeTabActivity.this, "iso2oversion", loginSaveData.isO2OVersion);
                            PrefsHelper.put(HomeTabActivity.this, "addictSwitch", loginSaveData.addictSwitch);

                            CaiboApp.getInstance().setAccessToken(loginSaveData.accesstoken);
                            // A result of "0" shows resultMsg in a message dialog; the red packet
                            // check below still runs either way.
                            if ("0".equals(loginSaveData.result)) {
                                new MessageDialog(HomeTabActivity.this, loginSaveData.resultMsg).show();
                            }
                            if (loginSaveData.hongbaoMsg != null) {


                                // Show type "1" is passed to the dialog as a flag, show type "2"
                                // pins the window to the top centre, and any other value centres
                                // it.
                                final HongbaoDialog m_w = new HongbaoDialog(
                                        HomeTabActivity.this,
                                        loginSaveData.hongbaoMsg.getAwardInfo(),
                                        loginSaveData.hongbaoMsg.getButtonInfo(),
                                        !StringUtils.isEmpty(loginSaveData.hongbaoMsg.getButtonInfo()), loginSaveData.hongbaoMsg.getShowtype().equals("1"),
                                        loginSaveData.hongbaoMsg.getFunction().getReturnType(),
                                        loginSaveData.hongbaoMsg.getFunction().getTopicID(),
                                        loginSaveData.hongbaoMsg.getFunction().getLotteryID());
                                if (loginSaveData.hongbaoMsg.getShowtype().equals("2")) {
                                    m_w.getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                                } else {
                                    m_w.getWindow().setGravity(Gravity.CENTER);
                                }
                                m_w.show();

                                // The delayed message goes to the dialog's own handler one second
                                // after the dialog is shown.
                                m_w.handler.sendEmptyMessageDelayed(3, 1000);
                                // Return type "2" gives the confirm and close buttons the same
                                // routine: logged-out users go to the login screen and logged-in
                                // users go to the complete-info page via startAction, and the
                                // dialog is dismissed in both cases. With other return types the
                                // dialog keeps its own button behaviour.
                                if (loginSaveData.hongbaoMsg.getFunction().getReturnType().equals("2")) {
                                    m_w.confirmButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!isLogin()) {
                                                Intent intent = new Intent(HomeTabActivity.this, LoginHomeActivity.class);
                                                startActivity(intent);
                                                m_w.dismiss();
                                            } else {
                                                actionType = 51;
                                                startAction(actionType, false);
                                                m_w.dismiss();
                                            }
                                        }
                                    });
                                    m_w.closeButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!isLogin()) {
                                                Intent intent = new Intent(HomeTabActivity.this, LoginHomeActivity.class);
                                                startActivity(intent);
                                                m_w.dismiss();
                                            } else {
                                                actionType = 51;
                                                startAction(actionType, false);
                                                m_w.dismiss();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * Shared by both exit paths: it broadcasts a LoginStateEvent, opens DummyActivity and finishes
     * this screen.
     */
    private void restartToDummy() {
        EventBus.getDefault().post(new LoginStateEvent());
        startActivity(new Intent(this, DummyActivity.class));
        finish();
    }

    /**
     * Starts the page for action; only TYPE_FROMPREVIOUS (51, complete the info) has one. The tab
     * screen passes false for closeSelf, so it stays open behind the started page.
     */
    private void startAction(int action, boolean closeSelf) {
        if (action == TYPE_FROMPREVIOUS) {
            startActivity(CompleteInfoActivity.createIntent(this));
        }
        if (closeSelf) {
            finish();
        }
    }


    /**
     * 获取广告
     */
    private void showInAppDialog(final int type, String pic, final String url, final String last_upload_time) {
        // The ad image is loaded first and the dialog is built around it; nothing is shown until
        // Glide delivers the bitmap.
        LayoutInflater inflater = LayoutInflater.from(this);
        View inapp_view = inflater.inflate(R.layout.inapp_dialog, null);
        ImageView closedialog_img = (ImageView) inapp_view.findViewById(R.id.closedialog);
        AlertDialog builder = new AlertDialog.Builder(this).create();
        final ImageView img = (ImageView) inapp_view.findViewById(R.id.img);

        Glide.with(this).asBitmap().load(pic).into(
                new ViewTarget<ImageView, Bitmap>(img) {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
                        img.setImageBitmap(resource);

                        // The upload time is saved as soon as the image arrives, even if the
                        // activity is finishing, so loadActiveWindow treats this ad as seen and
                        // does not offer it again.
                        PrefsHelper.put(HomeTabActivity.this, "key_last_unloadtime", last_upload_time);
                        // The dialog is shown only while the activity is not finishing. The
                        // inflated ad layout is set as its content right after show(), and touches
                        // outside it do not dismiss it.
                        if (!isFinishing()) {
                            builder.show();
                            builder.setContentView(inapp_view);
                            builder.setCanceledOnTouchOutside(false);
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Type 1 opens a topic, type 2 opens a bet order and type 0
                                    // opens a web page; any other type only dismisses the dialog.
                                    // For types 1 and 2 the id is everything after the first "=",
                                    // trimmed, so a link ending in "tid= 123" yields "123". A link
                                    // without "=" opens nothing.
                                    if (type == 1) {
                                        if (url != null && url.contains("=")) {

                                            String topicID = url.substring(url.indexOf("=") + 1, url.length()).trim();

                                            Intent intent = BlogDetailsActivity.buildTopicIntent(HomeTabActivity.this, topicID, 2, -1);
                                            startActivity(intent);
                                        }
                                    } else if (type == 2) {
                                        if (url != null && url.contains("=")) {
                                            String orderID = url.substring(url.indexOf("=") + 1, url.length()).trim();
                                            Intent intent = MyBetRecordInfoActivity.createIntent(HomeTabActivity.this, orderID, 0);
                                            startActivity(intent);

                                        }
                                    } else if (type == 0) {
                                        // Type 0 only needs a link longer than one character; the
                                        // link opens in the in-app web page, titled with the app
                                        // name.
                                        if (url != null && url.length() > 1) {
                                            startActivity(CustomWebActivity.createIntent(HomeTabActivity.this, url, getString(R.string.app_name)));
                                        }
                                    }
                                    // Every tap on the image closes the dialog, whether or not a
                                    // page was opened.
                                    builder.dismiss();
                                }
                            });
                            closedialog_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    builder.dismiss();
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * Asks the expert service whether the user has coupons about to expire and updates the coupon
     * banner on the main thread; request errors go to ErrorHandler.
     */
    private void loadCouponInfo(String usernmae) {
        ExpertApi.getInstance().checkCoupon(usernmae).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe
                (new Consumer<CheckIsHaveCoupon>() {
                    @Override
                    public void accept(CheckIsHaveCoupon checkIsHaveCoupon) {
                        // A resultCode other than "0000" shows resultDesc as a toast and leaves
                        // the banner as it is.
                        if (null == checkIsHaveCoupon || !checkIsHaveCoupon.getResultCode().equals("0000")) {
                            showToast(checkIsHaveCoupon.getResultDesc());
                            return;
                        }
                        // Inner code "0400" shows the banner with the count, so a number of 3 puts
                        // 3 into the text. "0401" hides the banner, and any other code keeps its
                        // current visibility.
                        if (checkIsHaveCoupon.getResult().getCode().equals("0400")) {
                            tvCoupon.setVisibility(View.VISIBLE);
                            tvCoupon.setText("有" + checkIsHaveCoupon.getResult().getNumber() + "张优惠券即将过期");
                        } else if (checkIsHaveCoupon.getResult().getCode().equals("0401")) {
                            tvCoupon.setVisibility(View.GONE);
                        }
                    }
                }, new ErrorHandler(this));
    }

    /**
     * Builds the launcher shortcut broadcast with the app name as label, the launcher icon, and
     * the package's launch intent as target; whichever receiver handles the broadcast creates the
     * shortcut.
     */
    public void createShortcut() {
        Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

        //快捷方式名称
        String app_name = getResources().getString(R.string.app_name);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(HomeTabActivity.this, R.mipmap.ic_launcher));
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, app_name);
        //快捷方式的启动意图
        shortcutintent.putExtra(android.content.Intent.EXTRA_SHORTCUT_INTENT, getPackageManager().getLaunchIntentForPackage(this.getPackageName()));
        sendBroadcast(shortcutintent);
    }

    /**
     * Sets the title bar for a page index. The arrow drawable is cleared first so that only case
     * 3, the followBuyFragment page that owns the lottery filter, shows it. Index 2 has no case
     * because callers map the placeholder to lastTabPosition before calling.
     */
    public void updateLotteryTitle(final int seleceItem) {
        tv_lotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        switch (seleceItem) {
            case 0:
                tv_lotterychoose.setText(getString(R.string.app_name));
                break;
            case 1:
                tv_lotterychoose.setText("比分直播");
                break;
            case 3:
                // Shows the name of the filter last picked, so leaving page 3 and returning keeps
                // the popup choice in the title.
                tv_lotterychoose.setText(lotteryChooseList.get(selectedLotteryIndex).lotteryName);
                tv_lotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_title_black_arrow_down, 0);
                break;
            case 4:
                tv_lotterychoose.setText("我的");
                break;
        }
    }

    /**
     * When no Android id is available, the current time in milliseconds is returned as text, so
     * each such call yields a different value.
     */
    public String getDeviceIdText() {
        String deviceid = CaiboApp.getInstance().getAndroidId();
        if (deviceid == null) {
            return System.currentTimeMillis() + "";
        }
        return deviceid;
    }

    /**
     * Runs for logged-out users: it sends the device id to the server and stores the returned
     * unloginid only when code is "1".
     */
    public void loadUnLoginId() {
        appClient.getUnLoginId(
                getDeviceIdText())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindToLifecycle())

                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UnLoginData>() {
                    @Override
                    public void accept(UnLoginData netWorkBaseData) {
                        if (netWorkBaseData.code.equals("1")) {
                            CaiboApp.getInstance().setUnloginId(netWorkBaseData.unloginid);
                        }
                    }
                }, new ErrorHandler(this));
    }

    @OnClick(R.id.hometab_tv_lotterychoose)
    void chooseLottery(View v) {
        // The title acts as the filter button only on page 3; on other pages a tap does nothing.
        // The arrow flips between up and down to match the popup state.
        if (mViewPager.getCurrentItem() == 3) {
            if (!lotteryChoosePopWindow.isShowing()) {
                lotteryChoosePopWindow.show(v);
                tv_lotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_title_black_arrow_up, 0);
            } else {
                lotteryChoosePopWindow.hide(v);
                tv_lotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_title_black_arrow_down, 0);
            }
        }
    }

    /**
     * Shows the red packet stored under "initmachongbao" at most once. The check runs only while
     * "checkhongbao" is false, and at the end the stored text is cleared and the flag set to true
     * whether or not a dialog was built.
     */
    public void showHongbaoIfNeeded() {
        //?是否显示过
        if (!PrefsHelper.getBoolean(this, "checkhongbao")) {
            String hongbaomsg = PrefsHelper.getString(this, "initmachongbao");

            // The stored text holds six "&"-separated fields: award info, show type, button info,
            // return type, topic id and lottery id, matching the dialog arguments built in
            // loadUserInfo. Empty fields become the text "null". String.split drops trailing empty
            // fields, so "a&1&b&2&7&" gives five parts and no dialog.
            String[] hongbaoarray = hongbaomsg.split("&");

            Logger.d("HONGBAOMSG", "hongbaomsg.length = " + hongbaoarray.length);
            for (int i = 0; i < hongbaoarray.length; i++) {
                if (StringUtils.isEmpty(hongbaoarray[i])) {
                    hongbaoarray[i] = "null";
                }
            }

            // Any count other than six skips the dialog silently. For example, "a&1&b&2&7&201"
            // gives six parts: show type "1" centres the window and return type "2" rewires both
            // buttons as below.
            if (hongbaoarray.length == 6) {
                final HongbaoDialog m_w = new HongbaoDialog(
                        this,
                        hongbaoarray[0],
                        hongbaoarray[2],
                        !StringUtils.isEmpty(hongbaoarray[2]), hongbaoarray[1].equals("1"),
                        hongbaoarray[3],
                        hongbaoarray[4],
                        hongbaoarray[5]);
                if (hongbaoarray[1].equals("2")) {
                    m_w.getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                } else {
                    m_w.getWindow().setGravity(Gravity.CENTER);
                }
                m_w.show();

                m_w.handler.sendEmptyMessageDelayed(3, 1000);
                // Same button routine as in loadUserInfo: the login screen when logged out,
                // otherwise startAction with 51, then dismiss.
                if (hongbaoarray[3].equals("2")) {
                    m_w.confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!isLogin()) {
                                Intent intent = new Intent(HomeTabActivity.this, LoginHomeActivity.class);
                                startActivity(intent);
                                m_w.dismiss();
                            } else {
                                actionType = 51;
                                startAction(actionType, false);
                                m_w.dismiss();
                            }
                        }
                    });
                    m_w.closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!isLogin()) {
                                Intent intent = new Intent(HomeTabActivity.this, LoginHomeActivity.class);
                                startActivity(intent);
                                m_w.dismiss();
                            } else {
                                actionType = 51;
                                startAction(actionType, false);
                                m_w.dismiss();
                            }
                        }
                    });
                }
            }
        }
        PrefsHelper.put(this, "initmachongbao", "");
        //动作完成后标记不再显示
        PrefsHelper.put(this, "checkhongbao", true);
    }

    @OnClick(R.id.hometab_search)
    void doSearch() {
        startActivity(new Intent(HomeTabActivity.this, SearchFollowOrderActivity.class));
    }

    /**
     * Runs on every onResume. The reply is ignored unless its code is 1, and request errors are
     * swallowed.
     */
    public void loadActiveWindow() {
        appClient.getActiveWindow(CaiboApp.getInstance().getLoginUserId()).compose(bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).subscribe
                (new Consumer<ActiveWindowData>() {
                    @Override
                    public void accept(ActiveWindowData data) {
                        String last_upload_time = PrefsHelper.getString(HomeTabActivity.this, "key_last_unloadtime");
                        if (data.getCode() == 1) {
                            final int type = data.getLinkType();
                            final String pic = data.getImageUrl();
                            final String url = data.getLinkUrl();
                            final String upload_time = data.getUploadTime();
                            //本地保存的更新时间，和服务器上更新的时间如果不同时，就再显示
                            if (last_upload_time == null || !last_upload_time.equals(upload_time)) {
                                // Link type 2 opens a bet order, so it is offered only to
                                // logged-in users; other types are shown to everyone. For example,
                                // with saved time "t1", a server time of "t1" shows nothing. A
                                // server time of "t2" shows the dialog, and once its image loads
                                // "t2" is saved, so the next resume shows nothing.
                                if (type == 2) {
                                    if (isLogin()) {
                                        showInAppDialog(type, pic, url, upload_time);
                                    }
                                } else {
                                    showInAppDialog(type, pic, url, upload_time);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * 快捷方式提示框
     */
    public void showExitDialog() {
        // Shown on a double-press exit while "isfirstquit" is true. Both buttons clear that flag
        // before leaving through restartToDummy, so later exits skip this dialog while the flag
        // stays false; only the confirm button also sends the shortcut broadcast.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.createshortcut)
                .setTitle("提示")
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                createShortcut();
                                PrefsHelper.put(HomeTabActivity.this, "isfirstquit", false);
                                restartToDummy();
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                PrefsHelper.put(HomeTabActivity.this, "isfirstquit", false);
                                restartToDummy();
                            }
                        }).show();
    }

    @Override
    public void onBackPressed() {
        // Back handling goes in priority order: close the lottery popup, else jump to page 0, else
        // run the double-press exit check.
        if (lotteryChoosePopWindow.isShowing()) {
            lotteryChoosePopWindow.hide(tv_lotterychoose);
        } else {
            if (mViewPager.getCurrentItem() != 0) {
                mViewPager.setCurrentItem(0, false);
            } else {
                // A press more than 2000 ms after the recorded one only shows the toast and
                // records its time. For example, presses at 10000 and 11500 ms exit (gap 1500),
                // while presses at 10000 and 12500 ms just show the toast again.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    showToast(getString(R.string.pressonemoreforexit));
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    if (Boolean.valueOf(PrefsHelper.getBoolean(HomeTabActivity.this, "isfirstquit"))) {
                        showExitDialog();
                    } else {
                        restartToDummy();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hometab);
        setTitle("");
        // The home-enabled flag is changed only when initToolbar returns a toolbar; the up arrow
        // is disabled either way.
        if (initToolbar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        homeFragment = new HomeFragment();
        sportsScheduleFragment = SportsScheduleFragment.newInstance();
        followBuyFragment = new FollowBuyFragment();
        mylotteryFragment = MylotteryFragment.newInstance();
        fragments.add(homeFragment);
        fragments.add(sportsScheduleFragment);
        //中间占位的fragment
        fragments.add(EmptyFragment.newInstance());
        fragments.add(followBuyFragment);
        fragments.add(mylotteryFragment);


        // The adapter receives this same list, so pages appear in the order they were added.
        mViewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // A limit of 4 on five pages keeps every page alive from any position, so the fragment
        // fields stay usable and pages keep their state while switching.
        mViewPager.setOffscreenPageLimit(4);

        // setupWithViewPager creates one tab per adapter page and takes titles from getPageTitle;
        // the icon loop below depends on that count matching the five icons.
        mTablayout.setupWithViewPager(mViewPager);

        int[] imgResIds = {
                R.drawable.hometab_home,
                R.drawable.hometab_treasure,
                R.drawable.hometab_expert,

                R.drawable.hometab_followbuy,
                R.drawable.hometab_mine
        };
        for (int i = 0; i < mTablayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTablayout.getTabAt(i);
            tab.setIcon(imgResIds[i]);
            DensityUtils.setTabPadding(DensityUtils.dip2px(3), tab);
        }
        //点击弹出框数据
        lotteryChooseList.clear();
        // Entry 0 has an empty lottery id and is the initial title; popup positions map directly
        // to indices of this list.
        lotteryChooseList.add(new LotteryChooseData("", "全部彩种"));
        lotteryChooseList.add(new LotteryChooseData("201", "竞彩足球"));
        lotteryChooseList.add(new LotteryChooseData("200", "竞彩篮球"));
        lotteryChooseList.add(new LotteryChooseData("300", "胜负彩"));
        lotteryChooseList.add(new LotteryChooseData("301", "任选九"));
        lotteryChooseList.add(new LotteryChooseData("110", "七星彩"));
        lotteryChooseList.add(new LotteryChooseData("001", "双色球"));
        lotteryChooseList.add(new LotteryChooseData("113", "大乐透"));
        lotteryChooseList.add(new LotteryChooseData("003", "七乐彩"));
        lotteryChooseList.add(new LotteryChooseData("002", "3D"));
        lotteryChooseList.add(new LotteryChooseData("108", "排列三"));
        lotteryChooseList.add(new LotteryChooseData("109", "排列五"));
        lotteryChooseList.add(new LotteryChooseData("400", "北京单场"));
        // Picking an entry stores its index, updates the title and arrow, closes the popup and
        // passes the entry's lottery id to followBuyFragment.
        lotteryChoosePopWindow = new LotteryChoosePopWindow(this, lotteryChooseList, new OnItemClickListener() {
            @Override
            public void onclick(View v, int position) {
                selectedLotteryIndex = position;
                tv_lotterychoose.setText(lotteryChooseList.get(position).lotteryName);
                lotteryChoosePopWindow.hide(v);
                tv_lotterychoose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_title_black_arrow_down, 0);
                //通知跟单查询数据
                followBuyFragment.setLotteryId(lotteryChooseList.get(position).lotteryId);
            }
        });
        tv_lotterychoose.setText(lotteryChooseList.get(0).lotteryName);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    // Landing on the placeholder page, for example by swiping, snaps back to
                    // lastTabPosition without animation, which fires this listener again for that
                    // page.
                    mViewPager.setCurrentItem(lastTabPosition, false);
                }
                //刷新头像
                if (position == 4) {
                    mylotteryFragment.loadHeaderImage();
                }
                if (position == 3) {
                    //搜索只在跟单显示
                    img_search.setVisibility(View.VISIBLE);

                } else {
                    img_search.setVisibility(View.GONE);

                }
                // Page 0 reloads coupons for a logged-in user on every visit; on other pages, or
                // when logged out, the banner is hidden.
                if (position == 0&&isLogin()) {
                    loadCouponInfo(getUserName());
                } else {
                    tvCoupon.setVisibility(View.GONE);
                }
                // The live button and its close icon are shown only on page 0.
                if (position == 0){
                    btnLive.setVisibility(View.VISIBLE);
                    img_closelive.setVisibility(View.VISIBLE);

                }else {
                    btnLive.setVisibility(View.GONE);
                    img_closelive.setVisibility(View.GONE);

                }
                // Called on every page change, not only when page 0 is selected.
                homeFragment.refreshHotPager();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Coupon state for the first page is loaded here at start, because onPageSelected is not
        // called for the page shown initially.
        if (isLogin()) {
            loadCouponInfo(getUserName());
        } else {
            tvCoupon.setVisibility(View.GONE);
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Picking tab 2 keeps lastTabPosition and shows that page instead, and the title
                // follows the same mapping. For example, on page 3, tapping tab 2 keeps 3, shows
                // page 3 and sets the title to the filter name.
                lastTabPosition = tab.getPosition() == 2 ? lastTabPosition : tab.getPosition();
                mViewPager.setCurrentItem(tab.getPosition() == 2 ? lastTabPosition : tab.getPosition(), false);
                if (tab.getPosition() == 2) {

                }
                updateLotteryTitle(tab.getPosition() == 2 ? lastTabPosition : tab.getPosition());

                //刷新头像
                if (tab.getPosition() == 4) {
                    mylotteryFragment.loadHeaderImage();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //登陆类型
        if (CaiboApp.getInstance().getCurrentAccount() == null) {
            // With no current account, the stored login type is reset to "0".
            PrefsHelper.put(this, "logintype", "0");
        }
        //开始后台服务
        startService(new Intent(this, BackgroundService.class));
        //获取已登陆用户信息
        if (isLogin()) {
            // Logged-in users refresh their account data; everyone else fetches an unlogin id for
            // the device.
            loadUserInfo();
        } else {
            loadUnLoginId();
        }

        // Starts the service manager only when it is not running yet. onDestroy stops
        // it unconditionally.
        if (!BackgroundServiceManager.getInstance().isRunning()) {
            BackgroundServiceManager.getInstance().start(true, HomeTabActivity.this);
        }

        // Two stored red packets are checked: the one under "initmachongbao", at most once, and
        // then "hongbaochecknewmsg", which uses the same six-field format.
        showHongbaoIfNeeded();
        if (!StringUtils.isEmpty(PrefsHelper.getString(HomeTabActivity.this, "hongbaochecknewmsg"))) {
            String hongbaomsg = PrefsHelper.getString(HomeTabActivity.this, "hongbaochecknewmsg");

            String[] hongbaoarray = hongbaomsg.split("&");
            for (int i = 0; i < hongbaoarray.length; i++) {
                if (StringUtils.isEmpty(hongbaoarray[i])) {
                    hongbaoarray[i] = "null";
                }
            }

            // This dialog keeps the default window gravity and the dialog's own button handling.
            // The stored text is cleared afterwards whether or not six fields were found.
            if (hongbaoarray.length == 6) {
                final HongbaoDialog m_w = new HongbaoDialog(
                        this,
                        hongbaoarray[0],
                        hongbaoarray[2],
                        !StringUtils.isEmpty(hongbaoarray[2]),
                        hongbaoarray[1].equals("1"),
                        hongbaoarray[3],
                        hongbaoarray[4],
                        hongbaoarray[5]);
                m_w.show();
                m_w.handler.sendEmptyMessageDelayed(3, 1000);

            }
            PrefsHelper.put(HomeTabActivity.this, "hongbaochecknewmsg", "");
        }
        // Sets the title for page 0 at start, because the listeners only react to later changes.
        updateLotteryTitle(0);

        btnLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(CustomWebActivity.createIntent(HomeTabActivity.this,
                        "http://t.liveapp.example/module/expert/h5wx/zhibo.jsp"));
            }
        });
        img_closelive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing in this class shows the frame again, so it stays hidden for the rest of
                // this activity's life.
                fl_live.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the service manager whether or not this instance started it, and clears Glide's
        // in-memory cache.
        BackgroundServiceManager.getInstance()
                .stop();
        Glide.get(this).clearMemory();
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(HomeToPositionEvent event) {
        // Jumps to the posted page index without animation; an index of 2 is bounced back by
        // onPageSelected.
        mViewPager.setCurrentItem(event.getPosition(),false);
    }
    @Subscribe
    public void onEvent(HomeRefreshEvent event) {
        // Opens HomeTabActivity again through a new intent; this instance is not finished here.
        startActivity(new Intent(HomeTabActivity.this,HomeTabActivity.class));
    }
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        String msg = event.getMessage();
        // Shows the posted message text in a MessageDialog.
        new MessageDialog(this, msg).show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Asks for the promotional window on every resume; the saved upload time keeps the same ad
        // from being shown again.
        loadActiveWindow();
    }

    /**
     * Serves the prebuilt fragments by position, so getItem never creates new ones. Titles need at
     * least as many entries as fragments, since getPageTitle indexes the array directly.
     */
    static class HomePagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments;
        String[] titles;

        public HomePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] pagetitles) {
            super(fm);
            this.fragments = fragments;
            this.titles = pagetitles;

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
