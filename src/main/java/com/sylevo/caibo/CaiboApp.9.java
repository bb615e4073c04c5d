package com.sylevo.caibo;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import rxtools.DelayUtil;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.dialog.DialogQueue;
import com.sylevo.cp365.dialog.PopShowWardView;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.ui.activity.InterestSelectActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.valrovo.expert.data.AdData;

import app.popup.ContinueBlackDialog;
import app.popup.ContinueRedDialog;
import app.popup.HeadWearDialogTask;
import app.popup.HeadShareDialog;
import app.event.EmptyModelN3;
import app.event.SizeHolder;
import app.rx.ApiUrls;
import app.util.DialogUtils;
import app.util2.ActivityTracker;
import event.RiceEarnEvent;
import popup.PopupBuilder;

import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import appevent.AttentionEvent;
import appevent.ShareTypeEvent;
import appevent.UserInfoEvent;

import java.lang.reflect.Field;

public class CaiboApp extends Application implements Thread.UncaughtExceptionHandler{
    @Inject
    AppClient appClient;

    Hashtable<Integer,List<Handler>> handlersByType;
    Activity currentActivity;
    private int counter = 0;
    private AdData.AdBean adBean = null;//广告数据
    private int adOpenMode = -1;//广告打开方式
    private boolean shareTypeSet = false;
    private String loginName = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareTypeEvent event) {
        shareTypeSet = true;
        loginName = event.getValue();
    }

    /**
     * 通用服务器回调，用于弹出动态得奖框
     *
     * @param loginEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AttentionEvent loginEvent) {
        appClient.findUserTaskReceiveAward(getUserName(), loginEvent.getValue()
                , bean -> {
                    // The popup shows only for code "0000" with a non-empty task list. Failures
                    // are ignored.
                    if ("0000".equals(bean.getCode()) && bean.getData() != null && bean.getData().getTaskList() != null && bean.getData().getTaskList().size() > 0) {
                        PopShowWardView view = new PopShowWardView(CaiboApp.getInstance().getApplicationContext(), loginEvent.getValue(), 0, bean.getData().getAmountTotal(), bean.getData().getTaskList());
                        // The cast assumes the tracked current activity is non-null and an
                        // Activity.
                        PopupBuilder.with((Activity) ActivityTracker.getCurrentActivity()).setDismissible(false).setContentView(view).show("show_ward");
                    }
                }
                , throwable -> {
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent userinfoEvent) {
        if (6 == userinfoEvent.getType()) {
            // An ad saved before login opens only on type 6. Both fields are reset so it opens
            // once.
            if (adOpenMode != -1 && adBean != null) {//登陆后打开带参数的广告
                openAd(adBean, adOpenMode);
                adBean = null;
                adOpenMode = -1;
            }
        } else if (10 == userinfoEvent.getType() || 64 == userinfoEvent.getType() || 65 == userinfoEvent.getType() || 66 == userinfoEvent.getType() || 67 == userinfoEvent.getType() || 68 == userinfoEvent.getType()) {//进入VIP购买页
            VIPCenterBuyActivity.start(CaiboApp.getInstance().getApplicationContext());
        }

        // This runs after every UserInfoEvent, whatever its type, 500 ms later. currentActivity is
        // read only when the delay ends, and the queue is cleared first so the four dialogs are
        // never queued twice.
        DelayUtil.runDelayed(500L, aLong -> {
            if (currentActivity != null) {
                DialogQueue mQueue = DialogQueue.getInstance();
                mQueue.clear();
                mQueue.add(new ContinueBlackDialog());
                mQueue.add(new ContinueRedDialog());
                mQueue.add(new HeadWearDialogTask());
                mQueue.add(new HeadShareDialog());
                DialogQueue.getInstance().show(currentActivity);
            }
        });
    }

    /**
     * 第一次点击进入专家界面，弹窗选择感兴趣的运动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyModelN3 emptyModelN3) {
        // The flag is written before the activity starts, so later events never open the picker
        // again.
        if (!PreferenceHelper.getBoolean(this, "key_expert_first", false)) {
            PreferenceHelper.putBoolean(this, "key_expert_first", true);
            InterestSelectActivity.start(this, 1);
        }
    }

    /**
     * 一键登陆界面弹出协议确认框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SizeHolder sizeHolder) {
        // Only type 1 while the one-click login screen is in front shows the dialog.
        if (sizeHolder.getType() == 1) {
            if (currentActivity instanceof GenLoginAuthActivity) {
                String labelName = "thelogin_prootcal_select_1";
                DialogUtils.showLoginProtocolDialog(currentActivity, 1, view -> {
                    trackHdEventWithLabel(labelName, "不同意");
                }, view -> {
                    //勾选协议并通过反射触发登陆
                    trackHdEventWithLabel(labelName, "同意并登录");
                    try {
                        GenLoginAuthActivity currentLoginActivity = (GenLoginAuthActivity) currentActivity;

                        // Reflection reads the declared fields "p" and "d" of
                        // GenLoginAuthActivity; the casts to CheckBox and RelativeLayout must
                        // match their runtime types. Any missing field, wrong type or null lands
                        // in the catch, which only prints the trace, so no login happens.
                        Field privacyInfoPreField = GenLoginAuthActivity.class.getDeclaredField("p");
                        privacyInfoPreField.setAccessible(true);
                        CheckBox privacyInfoPreCheckBox = (CheckBox) privacyInfoPreField.get(currentLoginActivity);
                        // The box is checked before the click below, so the click runs with the
                        // box already ticked.
                        privacyInfoPreCheckBox.setChecked(true);

                        Field headerRlField = GenLoginAuthActivity.class.getDeclaredField("d");
                        headerRlField.setAccessible(true);
                        RelativeLayout headerRl = (RelativeLayout) headerRlField.get(currentLoginActivity);
                        headerRl.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * 收获台H5活动
     *
     * @param riceEarnEvent 收获台
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RiceEarnEvent riceEarnEvent) {
        // User name and id are each sent twice, under keys that differ only in case.
        CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.this,
                ApiUrls.getAltModuleUrl() + "hdrice/center.html?hdapp=hd&username=" + getUserName() + "&userName=" + getUserName() + "&userid=" + getUserId() + "&userId=" + getUserId() + "&newversion=android_15.9&source=72&channel=" + CaiboApp.getInstance().getChannel(), "", false, "");
    }
}
