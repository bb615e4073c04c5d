package com.sylevo.caibo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import delay.DelayUtil;

import com.sylevo.caibo.activity.BounsCalActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.service.LiveLoginIntentService;
import com.sylevo.cp365.suixinbo.model.MySelfInfo;
import com.sylevo.cp365.ui.activity.AskAnswerListActivity;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.CardActivity;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.FootballDataActivity;
import com.sylevo.cp365.ui.activity.KnowledgeListActivity;
import com.sylevo.cp365.ui.activity.LiveActivity;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;
import com.sylevo.cp365.ui.activity.LiveObsActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.NewbieRedPackageActivity;
import com.sylevo.cp365.ui.activity.PlanOrderListActivity;
import com.sylevo.cp365.ui.activity.PlanSpreadListActivity;
import com.sylevo.cp365.ui.activity.PredictionActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.RedpacketDetailActivity;
import com.sylevo.cp365.ui.activity.SameOddsListActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.ui.activity.VideoActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.expert.data.AdData;

import app.net.api.ApiRequests;

import app.util.AccountManager;
import app.util.LocationHelper;
import app.util2.Logger;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import app.di.AppComponent;
import app.event.ItemCode;
import event.TabRefreshEvent;
import app.event.ViewMode;

import app.common.ExpertHelper;
import app.common.NetworkUtils2;
import app.common.PermissionRequester;
import app.common.UrlConfig;

import app.rx.ApiUrls;
import app.live.LoginHelper;

import login.LoginCallback;
import timer.TimerCallback;
import permission.PermissionManager;

public class CaiboApp extends Application implements Thread.UncaughtExceptionHandler {

   boolean inForeground;
    private long lastMessageTime = 0;
    private AppComponent cacheStore;
    @Inject
    AccountManager dataManager;
    @Inject
    AppClient appClient;
    static CaiboApp instance;
    public String deviceId = "000000000000";
    private String advertisingId = "";
    private String cachedUserId = "", cachedSessionId = "", cachedPhone = "";
    public String appFlavor;
    public boolean debugFlag = false;
     Activity currentActivity;
    private Disposable mHeartBeatDisposable;
    private boolean flagPending;
   boolean initialized;

    /**
     * Opens the screen that belongs to the clicked ad's code.
     */
    public void onAdClick(AdData.AdBean data, int who) {
        Logger.logMessage("ad code:"+data.getCode());
        if ("100".equals(data.getCode())) {
            if (!isLoggedIn()) {
                Navigator.goLogin(currentActivity ==null? this:currentActivity,6);
            } else {
                RedpacketDetailActivity.start(currentActivity ==null? this:currentActivity);
            }
        } else if ("101".equals(data.getCode())) {
            if (!TextUtils.isEmpty(data.getPlayId())) {
                if ("204".equals(data.getLotteryClassCode()) || "210".equals(data.getLotteryClassCode())) {
                    MatchAnalysisActivity.start(currentActivity ==null? this:currentActivity, 2, data.getPlayId());
                } else {
                    MatchAnalysisActivity.start(currentActivity ==null? this:currentActivity, 1, data.getPlayId());
                }
            }

        } else if ("102".equals(data.getCode())) {

        } else if ("103".equals(data.getCode())) {
            RankActivity.start(currentActivity ==null? this:currentActivity, "0", UrlConfig.resolveLotteryCode(data.getLotteryClassCode()));
        } else if ("104".equals(data.getCode())) {
            //专家订阅
            ExpertSubscribeActivity.start(currentActivity ==null? this:currentActivity);
        } else if ("105".equals(data.getCode())) {
            KnowledgeListActivity.start(currentActivity ==null? this:currentActivity);
        } else if ("106".equals(data.getCode())) {
            Logger.logMessage("============106");
            PredictionActivity.start(currentActivity ==null? this:currentActivity);
        } else if ("107".equals(data.getCode())) {
            CardActivity.start(currentActivity ==null? this:currentActivity);
        } else if ("108".equals(data.getCode())) {//vip中心

            if (who == 100) {
                VIPCenterBuyActivity.start(currentActivity ==null? this:currentActivity, 65,"我的活动弹层");
            } else if (who == 101) {
                VIPCenterBuyActivity.start(currentActivity ==null? this:currentActivity, 65,"首页活动弹层");
            }else {
                VIPCenterBuyActivity.start(currentActivity ==null? this:currentActivity, 65,"首页金刚区");
            }
        } else if ("109".equals(data.getCode())) {
            CustomWebActivity.startNoTitleWebNoneRefresh(CaiboApp.this, ApiUrls.getAltModuleUrl()+"8_1hdlothall/index.html#/", data.getTitle(), false,"");
        } else if ("110".equals(data.getCode())) {
            // 计算奖金
            if(currentActivity != null){
                currentActivity.startActivity(BounsCalActivity.newIntent(CaiboApp.this, "001"));
            }else {
                startActivity(BounsCalActivity.newIntent(CaiboApp.this, "001"));
            }

        } else if ("111".equals(data.getCode())) {
            if (!TextUtils.isEmpty(data.getIntegralUrl())) {
                Logger.logMessage("data.getIntegralUrl() = " + data.getIntegralUrl());
                if (!isLoggedIn()) {
                    Navigator.goLogin(currentActivity ==null? this:currentActivity, 6);
                } else {
                    if ("2".equals(data.getHeadFlag())) {
                        CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getIntegralUrl() + "&hdapp=hd" + buildUserParams(), data.getTitle(), true, "TYPE_GAME");
                    } else if ("1".equals(data.getHeadFlag())) {
                        if (data.getIntegralUrl().contains("?")) {
                            CustomWebActivity.startNoTitleWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getIntegralUrl() + "&hdapp=hd" + buildUserParams(), data.getTitle(), false, "");
                        } else {
                            CustomWebActivity.startNoTitleWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getIntegralUrl() + "?hdapp=hd" + buildUserParams(), data.getTitle(), false, "");
                        }
                    } else {
                        if (data.getIntegralUrl().contains("?")) {
                            CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getIntegralUrl() + "&hdapp=hd" + buildUserParams(), data.getTitle(), false, "");
                        } else {
                            CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getIntegralUrl() + "?hdapp=hd" + buildUserParams(), data.getTitle(), false, "");
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(data.getLinkUrl())) {
                if ("2".equals(data.getHeadFlag())) {
                    CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getLinkUrl() + "&hdapp=hd" + buildUserParams(), data.getTitle(), true, "TYPE_GAME");
                } else if ("1".equals(data.getHeadFlag())) {
                    if (data.getLinkUrl().contains("?")) {
                        CustomWebActivity.startNoTitleWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getLinkUrl() + buildUserParams(), data.getTitle(), false, "");
                    } else {
                        CustomWebActivity.startNoTitleWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getLinkUrl() + buildUrlParams(), data.getTitle(), false, "");
                    }
                } else {
                    if (data.getLinkUrl().contains("?")) {
                        if (data.getLinkUrl().startsWith("https://t.matchhub.example/module/hdadvert/")) {
                            PermissionRequester.requestLocationPermission(currentActivity, new PermissionRequester.PermissionCallback(){

                                @Override
                                public void onSuccess() {
                                    CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.this, data.getLinkUrl()+buildUserParams(), data.getTitle(), false, "");
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }else{
                            CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getLinkUrl() + buildUserParams(), data.getTitle(), false, "");
                        }
                    } else {
                        CustomWebActivity.startNormalWebNoneRefresh(currentActivity ==null? this:currentActivity, data.getLinkUrl() + buildUrlParams(), data.getTitle(), false, "");
                    }
                }
            }
        } else if ("112".equals(data.getCode())) {
            Intent intent = BallHomeTabActivity.getStartIntent(CaiboApp.this);
            intent.putExtra("tab_position", ViewMode.MODE_C);
            intent.putExtra("tab_position_item", 2);
            intent.putExtra("tab_video_position", Integer.valueOf(TextUtils.isEmpty(data.getKind()) ? "0" : data.getKind()) - 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(currentActivity != null){
                currentActivity.startActivity(intent);
            }else {
                startActivity(intent);
            }

        } else if ("113".equals(data.getCode())) {
            VideoActivity.start(currentActivity ==null? this:currentActivity, TextUtils.isEmpty(data.getKind()) ? "" : data.getKind(), TextUtils.isEmpty(data.getVideoId()) ? "" : data.getVideoId());
        } else if ("114".equals(data.getCode())) {
            LiveActivity.launchLiveDetail(currentActivity ==null? this:currentActivity, TextUtils.isEmpty(data.getVideoId()) ? "" : data.getVideoId(), TextUtils.isEmpty(data.getRoomId()) ? "" : data.getRoomId(), TextUtils.isEmpty(data.getPlaceId()) ? "" : data.getPlaceId(), true);
        } else if ("128".equals(data.getCode())) {
            LiveObsActivity.launchLiveDetail(currentActivity ==null? this:currentActivity, TextUtils.isEmpty(data.getVideoId()) ? "" : data.getVideoId(), TextUtils.isEmpty(data.getRoomId()) ? "" : data.getRoomId(), TextUtils.isEmpty(data.getPlaceId()) ? "" : data.getPlaceId(), true);
        } else if ("115".equals(data.getCode())) {
            if (who == 0 || 101 == who) {
                if ("001".equals(data.getExpertsClassCode())) {
                    ExpertHelper.startBallBettingDetailDirect(currentActivity ==null? this:currentActivity, data.getExpertsName(), "", data.getLotteryClassCode(), "首页-金刚区-作者");
                } else if ("002".equals(data.getExpertsClassCode())) {
                    ExpertHelper.startFigureDetailDirect(currentActivity ==null? this:currentActivity, data.getExpertsName(), "", data.getLotteryClassCode(), "首页-金刚区-作者");
                }
            } else {
                if ("001".equals(data.getExpertsClassCode())) {
                    ExpertHelper.startBallBettingDetail(currentActivity ==null? this:currentActivity, data.getExpertsName(), "", data.getLotteryClassCode());
                } else if ("002".equals(data.getExpertsClassCode())) {
                    ExpertHelper.startFigureDetail(currentActivity ==null? this:currentActivity, data.getExpertsName(), "", data.getLotteryClassCode());
                }
            }
        } else if ("116".equals(data.getCode())) {//帖子详情
            if(currentActivity != null){
                currentActivity.startActivity(CrazyInfoDetailsActivity.getStartIntent(CaiboApp.this, data.getPostId()));
            }else {
                startActivity(CrazyInfoDetailsActivity.getStartIntent(CaiboApp.this, data.getPostId()));
            }

        } else if ("117".equals(data.getCode())) {
            xg.c_2.c().j(new TabRefreshEvent());
        } else if ("118".equals(data.getCode())) {
            openCommunityPost(currentActivity ==null? this:currentActivity, getUserName(), data.getComBlogId());
        } else if ("119".equals(data.getCode())) {//方案页
            if ("001".equals(data.getExpertsClassCode())) {
                ExpertHelper.startBallPlanDetail(currentActivity ==null? this:currentActivity, data.getErAgintOrderId(), data.getLotteryClassCode());
            } else if ("002".equals(data.getExpertsClassCode())) {
                ExpertHelper.startSchemeDetailNumber(currentActivity ==null? this:currentActivity, data.getErAgintOrderId(), data.getLotteryClassCode());
            }
        } else if ("121".equals(data.getCode())) {
            FootballDataActivity.start(currentActivity ==null? this:currentActivity, "", String.valueOf(3));
        } else if ("122".equals(data.getCode())) {
            if (isLoggedIn()) {
                if (PermissionManager.hasPermission(CaiboApp.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    String location = PreferenceHelper.getStringOrDefault(CaiboApp.this, "key_bannerlocation", "");
                    if (location.contains(",")) {
                        String[] array = location.split(",");
                        CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.this, "https://t.storehub.example/module/storeapp/index.jsp" + "?longitude=" + array[1] + "&latitude=" + array[0], "自助兑奖", 1);
                    } else {
                        CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.this, "https://t.storehub.example/module/storeapp/index.jsp", "自助兑奖", 1);
                    }
                } else {
                    PermissionRequester.requestLocationPermission(currentActivity, new PermissionRequester.PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            LocationHelper.getInstance().requestLocation();
                            // give the location request time to store its result
                            DelayUtil.delay(1500L, new TimerCallback() {
                                @Override
                                public void onTick(long delay) {
                                    String location = PreferenceHelper.getStringOrDefault(CaiboApp.this, "key_bannerlocation", "");
                                    if (location.contains(",")) {
                                        String[] array = location.split(",");
                                        CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.this, "https://t.storehub.example/module/storeapp/index.jsp" + "?longitude=" + array[1] + "&latitude=" + array[0], "自助兑奖", 1);
                                    } else {
                                        CustomWebActivity.startNormalWebNoneRefresh(CaiboApp.this, "https://t.storehub.example/module/storeapp/index.jsp", "自助兑奖", 1);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            } else {
                Navigator.goLogin(CaiboApp.this, 6);
            }
        } else if ("124".equals(data.getCode())) {
            FlutterCommonActivity.start(CaiboApp.this, 3);
        } else if ("125".equals(data.getCode())) {
            BallHomeTabActivity.start(CaiboApp.this, 1, 0);
            xg.c_2.c().j(new ItemCode("0"));
        } else if ("126".equals(data.getCode())) {
            BallHomeTabActivity.start(CaiboApp.this, 1, 0);
            xg.c_2.c().j(new ItemCode("1"));
        } else if ("127".equals(data.getCode())) {//积分充值
            if (isLoggedIn()) {
                LiveMyRechargeActivity.start(getApplicationContext());
            } else {
                Navigator.goLogin(currentActivity ==null? this:currentActivity);
            }
        }else if ("129".equals(data.getCode())) {
            AskAnswerListActivity.start(CaiboApp.this);
        }else if ("138".equals(data.getCode())) {
            Intent intent = BallHomeTabActivity.getStartIntent(CaiboApp.this);
            intent.putExtra("tab_position", ViewMode.MODE_C);
            intent.putExtra("tab_position_item", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(currentActivity != null){
                currentActivity.startActivity(intent);
            }else {
                startActivity(intent);
            }
        }else if ("139".equals(data.getCode())) {
            Intent intent = BallHomeTabActivity.getStartIntent(CaiboApp.this);
            intent.putExtra("tab_position", ViewMode.MODE_C);
            intent.putExtra("tab_position_item", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(currentActivity != null){
                currentActivity.startActivity(intent);
            }else {
                startActivity(intent);
            }
        }else if ("140".equals(data.getCode())) {
            if (!isLoggedIn()) {
                Navigator.goLogin(currentActivity ==null? this:currentActivity, 6);
            } else {
                NewbieRedPackageActivity.start(CaiboApp.this);
            }
        }else  if ("141".equals(data.getCode())) {
            if (!isLoggedIn()) {
                Navigator.goLogin(currentActivity ==null? this:currentActivity, 6);
            } else {
                FlutterCommonActivity.start(CaiboApp.this, 9);
            }
        }else  if ("142".equals(data.getCode())) {//同欧赔列表页
            SameOddsListActivity.start(CaiboApp.this);
        }else  if ("143".equals(data.getCode())) {
            PlanSpreadListActivity.start(CaiboApp.this);
        }else  if ("144".equals(data.getCode())) {
            FlutterCommonActivity.start(CaiboApp.this, 11,data.getTitle()+","+data.getLotteryClassCode());
        }else  if ("145".equals(data.getCode())) {
            if(PreferenceHelper.getBooleanOrDefault(CaiboApp.this,"key_shield_community_expert",false)){
                BallHomeTabActivity.start(CaiboApp.this, 2, 3);
            }else{
                BallHomeTabActivity.start(CaiboApp.this, 2, 4);
            }
         }else  if ("146".equals(data.getCode())) {
            PlanOrderListActivity.start(CaiboApp.this);
        }else  if ("149".equals(data.getCode())) {
            FlutterCommonActivity.start(CaiboApp.this, 13,"1");
        }else  if ("152".equals(data.getCode())) {
            ExpertHelper.startBallBettingDetailByMatch(CaiboApp.this,data.getExpertsName(), "金刚区");
        }else  if ("153".equals(data.getCode())) {
            ExpertHelper.startBallBettingDetailByTeam(CaiboApp.this,data.getExpertsName(), "金刚区");
        }else  if ("154".equals(data.getCode())) {
            FlutterCommonActivity.start(CaiboApp.this, 12);
        }
    }

    public void refreshVipStatus() {
        if (isLoggedIn()) {

            ApiRequests.getVipMsg(getUserName(), data -> {
                if ("0".equals(data.getCode())) {
                    if ("1".equals(data.getData().getNoAdvertFlag())) {
                        NetworkUtils2.putBoolean(CaiboApp.this, "share_pre_vip_statue", true);
                    } else {
                        NetworkUtils2.putBoolean(CaiboApp.this, "share_pre_vip_statue", false);
                    }
                    if ("1".equals(data.getData().getServiceUserFlag())) {
                        NetworkUtils2.putBoolean(CaiboApp.this, "server_user_flag", true);
                    } else {
                        NetworkUtils2.putBoolean(CaiboApp.this, "server_user_flag", false);
                    }
                    if (!TextUtils.isEmpty(data.getData().getBindServiceNickName())) {
                        NetworkUtils2.putString(CaiboApp.this, "bind_server_name", data.getData().getBindServiceNickName());
                    } else {
                        NetworkUtils2.putString(CaiboApp.this, "bind_server_name", "");
                    }
                }
            }, throwable -> {
                NetworkUtils2.putBoolean(CaiboApp.this, "share_pre_vip_statue", false);
            });

        } else {
            NetworkUtils2.putBoolean(CaiboApp.this, "share_pre_vip_statue", false);
        }
    }

    public void onStartup() {
    }

    public void reloginLive() {
        this.initialized = true;
        this.inForeground = false;
        LoginHelper helper = new LoginHelper(CaiboApp.this, new LoginCallback() {
            @Override
            public void onSuccess() {
                Logger.logMessage("LiveRelogin login");
                Intent intent = new Intent(getInstance(), LiveLoginIntentService.class);
                startService(intent);

            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                MySelfInfo.getInstance().clearCache(CaiboApp.getInstance());
                MySelfInfo.getInstance().getCache(CaiboApp.getInstance());
                Intent intent = new Intent(getInstance(), LiveLoginIntentService.class);
                startService(intent);
            }
        });
        helper.login(0);

    }
    public String getYoumengToken(){
        return PreferenceHelper.getStringOrDefault(instance,"youmengtoken","");
    }
}
