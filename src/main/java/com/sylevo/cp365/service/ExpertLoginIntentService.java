/*
 * After an app login, builds and caches an expert profile for the current account, records the
 * login for analytics and syncs push sound and vibration settings. onHandleIntent reads the
 * account fields and the "type" extra, then calls login, which starts two independent asynchronous
 * requests. The expert-info request saves an ExpertAccount to AccountCache; both its success and
 * error callbacks then track the login, reset Navigator.TYPE and post a UserInfoEvent. The
 * push-status request writes two preference flags. Nothing happens when no user is logged in.
 */
package com.sylevo.cp365.service;

import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.PushStatusBean;
import com.valrovo.expert.data.ExpertAccount;
import com.valrovo.expert.data.ExpertBaseInfoData;

import app.net.api.ApiRequests;

import api.banner.ExpertApiClient;

import com.valrovo.expert.provider.AccountCache;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;

public class ExpertLoginIntentService extends BaseIntentService {
    /**
     * Both fields are set in onHandleIntent just before login is called.
     */
    ExpertApiClient expertService;
    AccountCache expertAccountProvider;

    /**
     * Holds the "type" extra, or "" when it is missing, and is used as the prefix of the analytics
     * label.
     */
    private String loginType = "";

    public ExpertLoginIntentService() {
        super("expertlogin");
    }

    private void login(String identify, String userid, String userName, String userSig, String isInfoComplete) {
        // Both subscribeOn and observeOn use the io scheduler, so the callbacks below run off the
        // main thread.
        expertService.getExpertBaseInfo(userid).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<ExpertBaseInfoData>() {
            @Override
            public void accept(ExpertBaseInfoData infoData) {
                if (infoData.getResultCode().equals("0000")) {
                    ExpertAccount account = new ExpertAccount();
                    String card = infoData.getResult().getExpertsCodeArray();
                    // Only expert code "001" or "002" copies the full server profile; any other or
                    // empty code falls back to the account's own name, nickname and mid_image.
                    if (!TextUtils.isEmpty(card) && (card.equals("001") || card.equals("002"))) {
                        account.digAuditStatus = infoData.getResult().getDigAuditStatus();
                        account.expertsName = infoData.getResult().getExpertsName();
                        account.expertsNickName = infoData.getResult().getExpertsNickName();
                        account.expertsNickNameNew = infoData.getResult().getExpertsNickNameNew();
                        account.expertsStatus = infoData.getResult().getExpertsStatus();
                        account.expertsCodeArray = infoData.getResult().getExpertsCodeArray();
                        account.headPortrait = infoData.getResult().getHeadPortrait();
                        account.jcPrice = infoData.getResult().getJcPrice();
                        account.lottertCodeArray = infoData.getResult().getLottertCodeArray();
                        account.mobile = infoData.getResult().getMobile();
                        account.numberPrice = infoData.getResult().getNumberPrice();
                        account.smgAuditStatus = infoData.getResult().getSmgAuditStatus();
                        account.source = infoData.getResult().getSource();
                        account.expertsLevelValue=infoData.getResult().getExpertsLevelValue();
                        account.tjzs = infoData.getResult().getTjzs();
                        account.saleing_amount = infoData.getResult().getSaleing_amount();
                        account.totalFans = infoData.getResult().getTotalFans();
                        account.totalFocus = infoData.getResult().getTotalFocus();
                        account.expertsIntroduction = infoData.getResult().getExpertsIntroduction();
                    } else {
                        account.expertsName = userid;
                        account.expertsNickName = userName;
                        account.headPortrait = userSig;
                    }
                    expertAccountProvider.save(account);
                } else if (infoData.getResultCode().equals("9999")) {// 没有信息
                    //未补全信息
                    ExpertAccount account = new ExpertAccount();
                    account.expertsName = userid;
                    account.expertsNickName = userName;
                    account.headPortrait = userSig;
                    // Only this branch stores isInfoComplete. Result codes other than "0000" and
                    // "9999" save nothing but still reach the tracking and event below.
                    account.isInfoComplete = isInfoComplete;
                    expertAccountProvider.save(account);
                }
                //登录成功统计
                int loginType = Navigator.TYPE;
                // Navigator.TYPE is read before being reset to -1, so the event carries the type
                // in force at login. Example: extra "x" with TYPE 2 gives the label "x_" plus
                // Navigator.getName(2).
                CaiboApp.getInstance().trackHdEventWithLabel("login_page_success", ExpertLoginIntentService.this.loginType + "_" + Navigator.getName(loginType));
                Navigator.TYPE = -1;
                //发送登录成功广播
                EventBus.getDefault().post(new UserInfoEvent(loginType));

                // 埋点：用户登录成功后绑定用户id
                AppLog.setUserUniqueID(identify);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The error path repeats the tracking, reset, event and user id binding, so
                // listeners still learn of the login when expert info fails.
                int loginType = Navigator.TYPE;
                CaiboApp.getInstance().trackHdEventWithLabel("login_page_success", ExpertLoginIntentService.this.loginType + "_" + Navigator.getName(loginType));
                Navigator.TYPE = -1;
                EventBus.getDefault().post(new UserInfoEvent(loginType));
                AppLog.setUserUniqueID(identify);

            }

        });
        // This request starts right away, alongside the expert-info request. The flags are written
        // only when the code is "0" and the goal-score status is "1"; otherwise the stored flags
        // stay unchanged.
        ApiRequests.getUserPushStatus(userid, bean1 -> {
            if ("0".equals(bean1.getCode())) {
                PushStatusBean.DataBean data = bean1.getData();
                if ("1".equals(data.getGoalScoreStatus())) {
                    PreferenceHelper.putBoolean(this, "push_switch_voice", "1".equals(data.getVoiceStatus()));
                    PreferenceHelper.putBoolean(this, "push_switch_shock", "1".equals(data.getVibrationStatus()));
                }
            }
        }, throwable -> {
        });

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        if (!CaiboApp.getInstance().isLoggedIn()) {
            return;
        }
        Account account = CaiboApp.getInstance().getCurrentAccount();
        String userid = account.userName;
        String userName = account.nickName;
        String userSig = account.mid_image;
        String identify = account.userId;
        String isInfoComplete = account.isInfoComplete();

        expertService = ExpertApiClient.getInstance();
        expertAccountProvider = AccountCache.getInstance(getApplicationContext());
        // getStringExtra returns null for a missing extra, and the check below turns null or empty
        // into "".
        loginType = intent.getStringExtra("type");
        if (TextUtils.isEmpty(loginType)) {
            loginType = "";
        }
        login(identify, userid, userName, userSig, isInfoComplete);
    }
}
