/*
 * Intercepts navigations in the activity's WebView and turns marker URLs into native screens,
 * popups, purchase flows, sharing, reward-ad and tracking calls. The activity given to the
 * constructor is the shared state: the client reads its url, login state and user fields, and
 * assigns fields such as popBuyView, rewardVideoAd, wxApi, weixinUtil, awaitingH5Result and
 * needRefreshOnResume. shouldOverrideUrlLoading tests the URL against a fixed sequence of prefix
 * and substring checks; the first match performs its action and returns true, so the WebView never
 * loads that URL. Unmatched http and https URLs return false and load normally, while unmatched
 * URLs in any other scheme go to the system as a VIEW intent. The page-finished and error
 * callbacks stop the pull-to-refresh indicator, and page-finished also notifies the activity.
 */
package com.sylevo.caibo.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import delay.DelayUtil;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.common.wxapi.MyConstants;
import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.common.wxapi.WeixinUtil;
import com.sylevo.cp365.dialog.PopDoBuyView;
import com.sylevo.cp365.dialog.PopFlutterView;
import com.sylevo.cp365.dialog.PopRankView;
import com.sylevo.cp365.ui.activity.AccountDetailActivity;
import com.sylevo.cp365.ui.activity.AlreadyPublishActivity;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.BallMagicPlanActivity;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.BoughtPackageListActivity;
import com.sylevo.cp365.ui.activity.CardActivity;
import com.sylevo.cp365.ui.activity.ConversionRecordDetailActivity;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.valrovo.expert.ui.activity.ExpertHomeActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.MyGoldBeanActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.ui.activity.PlanOrderListActivity;
import com.sylevo.cp365.ui.activity.PlanSpreadListActivity;
import com.sylevo.cp365.ui.activity.PostContentActivity;
import com.sylevo.cp365.ui.activity.PredictionActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.SameOddsListActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.ShareAppActivity;
import com.sylevo.cp365.ui.activity.TakeDetailActivity;
import com.sylevo.cp365.ui.activity.TreasureQQActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.zentarex.common.ScreenShot;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import app.util.DialogUtils;
import app.util.NumberParser;

import log.Logger;

import popup.PopupBuilder;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.net.StringCodec;

import org.json.JSONObject;

import statusbar.StatusBarUtil;

import app.event.ItemCode;
import app.event.ItemName;
import app.event.ItemRecord;
import app.event.ViewMode;

import vip.VipBuyEvent;

import app.rx.ApiUrls;

import app.common.ExpertHelper;
import app.common.UrlConfig;

/**
 * Keeps no state besides the activity reference, so every side effect lands on that activity, on
 * the application instance or on other screens' static starters.
 */
class CustomWebClient extends WebViewClient {
    /**
     * Owning activity; its fields (swipeRefresh, webView, url, context and the ad, payment and
     * share fields) are read and assigned directly from the branches below.
     */
    final CustomWebActivity activity;

    CustomWebClient(CustomWebActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Runs super first to keep the base behaviour, then clears the refresh spinner and hands
     * control to activity.onPageLoaded after each finished load.
     */
    @Override
    public void onPageFinished(WebView webview, String url)
    {
        super.onPageFinished(webview, url);
        activity.swipeRefresh.setRefreshing(false);
        activity.onPageLoaded();
    }

    /**
     * Legacy error callback with an integer code; it clears the spinner so a failed load does not
     * leave refreshing on, but it does not call onPageLoaded.
     */
    @Override
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(webview, errorCode, description, failingUrl);
        activity.swipeRefresh.setRefreshing(false);
    }

    // Pseudo-URLs requested by the page are turned into native actions.
    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, final String url)
    {
        // All branches share one try block. Any exception, such as a missing query value reaching
        // Color.parseColor or an index past the end of a split array, is printed and the method
        // returns true. The URL is then neither handled further nor loaded by the WebView.
        try
        {
            // Logs every requested URL before matching, including URLs that are later loaded
            // normally.
            Logger.d("shouldoverrideurl:" + url);
            // startsWith matches any text after the marker, including a query, and contains checks
            // match anywhere in the URL. When two markers could both match, the earlier check
            // wins.
            if(url.startsWith("http://jumptomyrecord"))
            {
                FlutterCommonActivity.start(activity, 16);
                return true;
            }
            if(url.startsWith("http://gojihuadanlist"))
            {
                PlanOrderListActivity.start(activity);
                return true;
            }
            if(url.startsWith("http://gotuijian"))
            {
                BallHomeTabActivity.start(activity, 0, 0);
                return true;
            }
            // Query example: titlebg=ff8800&titlecolor=1 gives the colour "#ff8800" and true as
            // the last argument; any titlecolor other than "1" passes false. A missing or non-hex
            // titlebg makes parseColor throw, and the catch returns true.
            if(url.startsWith("http://changetitlecolor"))
            {
                Uri uri = Uri.parse(url);
                String titleBg = uri.getQueryParameter("titlebg");
                String titleColor = uri.getQueryParameter("titlecolor");
                StatusBarUtil.setStatusBarColor(activity, Color.parseColor("#" + titleBg), "1".equals(titleColor));
                return true;
            }
            if(url.startsWith("http://skiptoaccountdetails"))
            {
                AccountDetailActivity.start(activity, 0);
                return true;
            }
            if(url.startsWith("http://skiptobuyprotocal"))
            {
                // Opens the purchase agreement page from UrlConfig in a normal web screen with a
                // fixed title.
                activity.startActivity(CustomWebActivity.getNormalWebIntent(activity, UrlConfig.BUY_PROTOCOL_URL, "\u7528\u6237\u8d2d\u4e70\u670d\u52a1\u534f\u8bae"));
                return true;
            }
            // Selects home tab 2, sub-item 1, through intent extras rather than a start helper.
            if(url.startsWith("http://skiptoserver"))
            {
                Intent intent = BallHomeTabActivity.getStartIntent(activity);
                intent.putExtra("tab_position", 2);
                intent.putExtra("tab_position_item", 1);
                activity.startActivity(intent);
                return true;
            }
            // pageType picks one of nine actions. A missing or unknown pageType does nothing but
            // still consumes the URL.
            if(url.startsWith("http://goclinetpage/"))
            {
                Uri uri = Uri.parse(url);
                String pageType = uri.getQueryParameter("pageType");
                if("1".equals(pageType))
                {
                    String channelId = uri.getQueryParameter("channelId");
                    // The rank popup gets the activity twice, once as context and once as its
                    // second argument, plus channelId from the query and an empty string.
                    PopRankView popRankView = new PopRankView(activity, activity, channelId, "");
                    PopupBuilder.with(activity).content(popRankView).show();
                } else
                if("2".equals(pageType))
                {
                    String classCode = uri.getQueryParameter("classCode");
                    PopFlutterView popFlutterView = new PopFlutterView(activity, activity, classCode);
                    PopupBuilder.with(activity).content(popFlutterView).show();
                } else
                if("3".equals(pageType))
                {
                    String orderId = uri.getQueryParameter("erAgintOrderId");
                    String classCode = uri.getQueryParameter("lyClassCode");
                    // Starts the plan detail from the application context rather than the
                    // activity, with the boolean argument fixed to false.
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), orderId, classCode, false, "H5\u9875\u9762_AI\u52a9\u624b"));
                } else
                if("4".equals(pageType))
                {
                    String classCode = uri.getQueryParameter("classCode");
                    // classCode "5" passes the league name through; any other value opens the rank
                    // screen with "0" and an empty name.
                    if("5".equals(classCode))
                    {
                        String leagueName = uri.getQueryParameter("leagueName");
                        RankActivity.start(activity, classCode, leagueName);
                    } else
                    {
                        RankActivity.start(activity, "0", "");
                    }
                } else
                if("5".equals(pageType))
                {
                    // The template comes from preferences under key_fkhd_server, and nothing
                    // happens when it is empty. String.replace swaps every occurrence of both
                    // placeholders, so "...?n=nickNamePlaceholder&u=userIdPlaceholder" gets the
                    // current nickname and user id.
                    String serverUrl = PreferenceHelper.getStringOrDefault(activity, "key_fkhd_server", "");
                    if(!TextUtils.isEmpty(serverUrl))
                    {
                        String serverPage = serverUrl.replace("nickNamePlaceholder", activity.getNickName()).replace("userIdPlaceholder", activity.getUserID());
                        CustomWebActivity.startNormalWebNoneRefresh(activity, serverPage, "\u5ba2\u670d", true, "TYPE_GAME");
                    }
                } else
                if("6".equals(pageType))
                {
                    // Logged-out users go to login, and this code does not open the Flutter page
                    // afterwards.
                    if(activity.isLogin())
                    {
                        FlutterCommonActivity.start(activity, 9);
                    } else
                    {
                        Navigator.goLogin(activity);
                    }
                } else
                if("7".equals(pageType))
                {
                    if(activity.isLogin())
                    {
                        // A non-empty titleTag is wrapped as {"titleTag":...} JSON and passed as
                        // the extra argument. A JSONException from put would be absorbed by the
                        // outer catch.
                        String titleTag = uri.getQueryParameter("titleTag");
                        if(!TextUtils.isEmpty(titleTag))
                        {
                            JSONObject jsonobject = new JSONObject();
                            jsonobject.put("titleTag", titleTag);
                            FlutterCommonActivity.start(activity, 0, jsonobject.toString());
                        } else
                        {
                            FlutterCommonActivity.start(activity, 0);
                        }
                    } else
                    {
                        Navigator.goLogin(activity);
                    }
                } else
                if("8".equals(pageType))
                {
                    CardActivity.start(activity);
                } else
                if("9".equals(pageType))
                {
                    String matchType = uri.getQueryParameter("matchType");
                    String leagueName = uri.getQueryParameter("leagueName");
                    String leagueId = uri.getQueryParameter("leagueId");
                    String subtype = uri.getQueryParameter("subtype");
                    // subtype falls back to 2 through parseIntSafe, and leagueName is passed in
                    // two argument positions.
                    LeagueDataDetailActivity.startWithSkipPosition(activity, leagueName, leagueId, matchType, leagueName, NumberParser.parseIntSafe(subtype, 2));
                }
                return true;
            }
            // type values 1 to 4 choose the target; any other value only consumes the URL.
            if(url.startsWith("http://www.keytodetail.com"))
            {
                Uri uri = Uri.parse(url);
                String type = uri.getQueryParameter("type");
                if("1".equals(type))
                {
                    PredictionActivity.start(activity);
                } else
                if("2".equals(type))
                {
                    String title = uri.getQueryParameter("title");
                    String pageUrl = uri.getQueryParameter("url");
                    // The url parameter is first extended by the application's appendUrlParams. A
                    // non-empty title opens a titled web screen, otherwise a screen without a
                    // title bar.
                    String fullUrl = CaiboApp.getInstance().appendUrlParams(pageUrl);
                    if(!TextUtils.isEmpty(title))
                    {
                        CustomWebActivity.startNormalWebNoneRefresh(activity, fullUrl, title, false, "");
                    } else
                    {
                        CustomWebActivity.startNoTitleWebNoneRefresh(activity, fullUrl);
                    }
                } else
                if("3".equals(type))
                {
                    SameOddsListActivity.start(activity);
                } else
                if("4".equals(type))
                {
                    PlanSpreadListActivity.start(activity);
                }
                return true;
            }
            // Uses contains rather than startsWith, so this marker anywhere in the URL, under any
            // scheme, closes the screen.
            if(url.contains("xiaxiede001"))
            {
                activity.finish();
                return true;
            }
            if(url.contains("http://www.shareapptoweb"))
            {
                ShareAppActivity.start(activity, 1);
                return true;
            }
            // These markers, including the two custom schemes, close the activity. This check runs
            // before the generic non-http handler further down, so those schemes never reach the
            // system VIEW intent.
            if(url.contains("wxchargebackindex.example") || url.contains("chargebackindex.example") || url.contains("appindex.example") || url.startsWith("yuecai365:") || url.startsWith("caipiao365:") || url.startsWith("http://backtoclient.com"))
            {
                activity.finish();
                return true;
            }
            if(url.startsWith("http://closeloadingdialog"))
            {
                // Dismisses the activity's dialogs when the page requests it.
                activity.dismissDialogs();
                return true;
            }
            if(url.startsWith("http://selfechangeticket"))
            {
                // Opens the ad route with the fixed code "122" through openAdLoggedIn; bannerskip
                // below does the same with a code taken from the query.
                AdData.AdBean adbean = new AdData.AdBean();
                adbean.setCode("122");
                CaiboApp.getInstance().openAdLoggedIn(adbean);
                return true;
            }
            if(url.startsWith("http://skiptoprojectdetail"))
            {
                Uri uri = Uri.parse(url);
                String classCode = uri.getQueryParameter("LOTTEY_CLASS_CODE");
                String orderId = uri.getQueryParameter("ER_AGINT_ORDER_ID");
                String labelCode = uri.getQueryParameter("labelcode");
                // ExpertHelper.isSpecialLottery decides between the number scheme detail and the
                // ball plan detail. In both cases labelcode "1007" makes the boolean argument true
                // and any other value false, and both starts use the application context.
                if(ExpertHelper.isSpecialLottery(classCode))
                {
                    CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.createIntent(CaiboApp.getInstance().getApplicationContext(), orderId, classCode, "1007".equals(labelCode), "H5\u9875\u9762"));
                } else
                {
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), orderId, classCode, "1007".equals(labelCode), "H5\u9875\u9762"));
                }
                return true;
            }
            if(url.startsWith("http://expert"))
            {
                String[] parts = url.split("\\?");
                Intent intent = BallHomeTabActivity.getStartIntent(activity);
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 0);
                activity.startActivity(intent);
                // The event is posted right after the start call, while the new screen has not yet
                // been created on this thread.
                org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                String position = parts[1];
                eventBus.post(new ItemName(position));
                return true;
            }
            if(url.startsWith("http://skiptoprojectlist"))
            {
                // Same tab, sub-item and event as the expert branch, but the position comes from
                // the position query parameter.
                String position = Uri.parse(url).getQueryParameter("position");
                Intent intent = BallHomeTabActivity.getStartIntent(activity);
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 0);
                activity.startActivity(intent);
                org.greenrobot.eventbus.EventBus.getDefault().post(new ItemName(position));
                return true;
            }
            if(url.startsWith("http://bannerskip/"))
            {
                String code = Uri.parse(url).getQueryParameter("code");
                AdData.AdBean adbean = new AdData.AdBean();
                // Concatenating with "" turns a missing code into the text "null" rather than a
                // null value.
                adbean.setCode("" + code);
                CaiboApp.getInstance().openAdLoggedIn(adbean);
                return true;
            }
            if(url.startsWith("http://trendchart"))
            {
                String[] parts = url.split("\\?");
                if("001".equals(parts[1]))
                {
                    activity.startActivity(GCShuangseqiuActivity.createIntent(activity, "", false, true));
                } else
                if("113".equals(parts[1]))
                {
                    activity.startActivity(GCBigLotteryActivity.createIntent(activity.context, "", false, true));
                } else
                if("002".equals(parts[1]))
                {
                    activity.startActivity(FuCai3DActivity.createIntent(activity.context, "", false, true));
                } else
                if("108".equals(parts[1]))
                {
                    activity.startActivity(PaiLieThreeActivity.newIntent(activity.context, "", false, true));
                }
                return true;
            }
            if(url.startsWith("http://bonus"))
            {
                String[] parts = url.split("\\?");
                // Passes the raw, undecoded text after the first '?' to the bonus calculator.
                activity.startActivity(BounsCalActivity.newIntent(activity, parts[1]));
                return true;
            }
            if(url.startsWith("http://reloadthispage"))
            {
                activity.webView.reload();
                return true;
            }
            if(url.startsWith("http://uploadimg"))
            {
                Logger.d("...........upload");
                // Starts photo picking in the activity; the result is handled there, not here.
                activity.showPhotoPicker();
                return true;
            }
            if(url.startsWith("http://checkuserwechatlogin"))
            {
                activity.bindWechatFromServer();
                return true;
            }
            // isExperts "0" goes to the personal page. Otherwise experts_class_code "002" opens
            // the figure detail, then tab "shendan" opens the betting detail by code, and anything
            // else opens the default betting detail.
            if(url.startsWith("http://goexpert/?"))
            {
                Uri uri = Uri.parse(url);
                String isExperts = uri.getQueryParameter("isExperts");
                String expertsName = uri.getQueryParameter("experts_name");
                if("0".equals(isExperts))
                {
                    PersonalActivity.startFromActivity(activity, expertsName);
                } else
                if("002".equals(uri.getQueryParameter("experts_class_code")))
                {
                    ExpertHelper.startFigureDetail(activity, expertsName, "", "");
                } else
                if("shendan".equals(uri.getQueryParameter("tab")))
                {
                    ExpertHelper.startBallBettingDetailByCode(activity, expertsName, "");
                } else
                {
                    ExpertHelper.startBallBettingDetail(activity, expertsName, "", "");
                }
                return true;
            }
            if(url.startsWith("http://gotodetails"))
            {
                String orderId = Uri.parse(url).getQueryParameter("orderid");
                // Opens the plan detail for the orderid query value with a fixed source label.
                BallMagicPlanActivity.startPlanDetail(activity, orderId, "H5\u9875\u9762");
                return true;
            }
            if(url.startsWith("http://goissued"))
            {
                String type = Uri.parse(url).getQueryParameter("type");
                AlreadyPublishActivity.start(activity, type);
                return true;
            }
            if(url.startsWith("http://godingyue/?"))
            {
                Uri uri = Uri.parse(url);
                String expertsName = uri.getQueryParameter("experts_name");
                String expertsClassCode = uri.getQueryParameter("experts_class_code");
                // Opens the subscription detail with the expert name and class code from the query
                // and a false flag.
                TakeDetailActivity.start(activity, expertsName, expertsClassCode, false);
                return true;
            }
            if(url.startsWith("http://godingyuelist/?"))
            {
                // Same target as the mydyexperts marker further down.
                ExpertSubscribeActivity.start(activity);
                return true;
            }
            if(url.startsWith("http://gozhibo/?"))
            {
                Intent intent = BallHomeTabActivity.getStartIntent(activity);
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 2);
                activity.startActivity(intent);
                return true;
            }
            if(url.startsWith("http://kkviewrelogin"))
            {
                // Loads a forward page from the backup API host in this same WebView, appending
                // the raw user name without encoding.
                activity.webView.loadUrl(ApiUrls.backupApiUrl + "forward.jsp?type=1&userName=" + activity.getUserName());
                return true;
            }
            if(url.startsWith("http://skiptabtype"))
            {
                Uri uri = Uri.parse(url);
                String tab = uri.getQueryParameter("tytab");
                String subTab = uri.getQueryParameter("tysubtab");
                // tytab "-1" leaves the user here. Any other value, including a missing one, opens
                // the home tabs, and both indexes go through parseIntTrimmed with 0 as the
                // default.
                if(!"-1".equals(tab))
                {
                    Intent intent = BallHomeTabActivity.getStartIntent(activity);
                    intent.putExtra("tab_position", NumberParser.parseIntTrimmed(tab, 0));
                    intent.putExtra("tab_position_item", NumberParser.parseIntTrimmed(subTab, 0));
                    activity.startActivity(intent);
                }
                return true;
            }
            if(url.startsWith("http://hdricereload"))
            {
                // Same action as reloadthispage under a different marker.
                activity.webView.reload();
                return true;
            }
            if(url.startsWith("http://mydyexperts"))
            {
                ExpertSubscribeActivity.start(activity);
                return true;
            }
            if(url.startsWith("http://mycombocenter"))
            {
                activity.startActivity(new Intent(activity, BoughtPackageListActivity.class));
                return true;
            }
            if(url.startsWith("http://myredbagcenter"))
            {
                activity.startActivity(ExpertCouponActivity.getIntent(activity));
                return true;
            }
            if(url.startsWith("http://myvipcenter"))
            {
                VIPCenterBuyActivity.start(activity);
                return true;
            }
            if(url.startsWith("http://myaivipcenter"))
            {
                VIPCenterBuyActivity.startAi(activity, "H5");
                return true;
            }
            if(url.startsWith("http://watchricevideos"))
            {
                // The stored ad object is shown once and the field cleared, so a repeated request
                // does nothing until a new ad is assigned to rewardVideoAd.
                if(activity.rewardVideoAd != null)
                {
                    activity.rewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    activity.rewardVideoAd = null;
                }
                return true;
            }
            if(url.startsWith("http://checkricevideo"))
            {
                // Both reward-ad markers call loadRewardAd; this one passes fixed values, while
                // signinriceok forwards riceNum and days from the query.
                activity.loadRewardAd(1, 1, "1", "");
                return true;
            }
            if(url.startsWith("http://signinriceok"))
            {
                Uri uri = Uri.parse(url);
                String riceNum = uri.getQueryParameter("riceNum");
                String days = uri.getQueryParameter("days");
                activity.loadRewardAd(1, 0, riceNum, days);
                return true;
            }
            if(url.startsWith("http://demandricesetting"))
            {
                // When notifications are enabled, the page's demandCallback gets '1' at once.
                // Otherwise a dialog is shown whose first callback opens the system notification
                // settings and whose second reports '0' to the page.
                if(activity.notificationsEnabled(activity))
                {
                    // the script result is not used
                    activity.webView.evaluateJavascript("javascript:demandCallback('1')", value -> { });
                } else
                {
                    DialogUtils.showNotificationOpenDialog(activity, () -> {
                        // open this app's notification settings
                        Intent settings = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                        // The APP_PACKAGE extra names this app's package to the settings screen.
                        settings.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                        activity.startActivity(settings);
                    }, () -> activity.webView.evaluateJavascript("javascript:demandCallback('0')", null));
                }
                return true;
            }
            if(url.startsWith("http://doclicktype"))
            {
                Uri uri = Uri.parse(url);
                String type = uri.getQueryParameter("type");
                String param = uri.getQueryParameter("param");
                // An empty or missing param selects the single-argument tracking call.
                if(!TextUtils.isEmpty(param))
                {
                    activity.trackHdEventWithValue(type, param);
                } else
                {
                    activity.trackHdEvent(type);
                }
                return true;
            }
            if(url.startsWith("http://missionrice"))
            {
                // Set before type is checked, so every missionrice URL marks the activity, even
                // one with an unknown type.
                activity.needRefreshOnResume = true;
                Uri uri = Uri.parse(url);
                String type = uri.getQueryParameter("type");
                if("2".equals(type))
                {
                    ExpertHomeActivity.start(activity, "1", "");
                } else
                if("18".equals(type))
                {
                    FlutterCommonActivity.start(activity, 3);
                } else
                if("19".equals(type))
                {
                    LiveMyRechargeActivity.start(activity);
                } else
                if("3".equals(type))
                {
                    DialogUtils.showBindPhoneDialog(activity);
                } else
                if("38".equals(type))
                {
                    FlutterCommonActivity.start(activity, 9);
                } else
                if("39".equals(type))
                {
                    // wechatnum is decoded with StringCodec and opened as a web page, then
                    // submitUserInfo is called with "11".
                    String wechatUrl = StringCodec.decode(uri.getQueryParameter("wechatnum"));
                    CustomWebActivity.startNormalWebNoneRefresh(activity, wechatUrl, "\u5ba2\u670d\u54a8\u8be2", false, "");
                    activity.submitUserInfo("11", "");
                } else
                if("4".equals(type))
                {
                    // Captured as final for the lambda; the clipboard is written only when the
                    // dialog invokes its callback.
                    final String wechatNum = uri.getQueryParameter("wechatnum");
                    DialogUtils.showFocusWechatDialog(activity, () -> {
                        // copy the WeChat account so it can be pasted into WeChat
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("wechatnum", wechatNum));
                    });
                } else
                if("5".equals(type))
                {
                    Intent intent = BallHomeTabActivity.getStartIntent(activity);
                    // Tab constants come from ViewMode. Types 5 and 7 differ only in the sub-item,
                    // 10 versus 1, and type 8 sets no sub-item.
                    intent.putExtra("tab_position", ViewMode.TAB_INDEX_PRIMARY);
                    intent.putExtra("tab_position_item", 10);
                    activity.startActivity(intent);
                } else
                if("6".equals(type))
                {
                    BallHomeTabActivity.start(activity, ViewMode.TAB_INDEX_SECONDARY, 0);
                    // Starts the secondary tab and then posts ItemCode("2").
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ItemCode("2"));
                } else
                if("7".equals(type))
                {
                    Intent intent = BallHomeTabActivity.getStartIntent(activity);
                    intent.putExtra("tab_position", ViewMode.TAB_INDEX_PRIMARY);
                    intent.putExtra("tab_position_item", 1);
                    activity.startActivity(intent);
                } else
                if("8".equals(type))
                {
                    Intent intent = BallHomeTabActivity.getStartIntent(activity);
                    intent.putExtra("tab_position", ViewMode.TAB_INDEX_TERTIARY);
                    activity.startActivity(intent);
                }
                return true;
            }
            if(url.contains("http://fksportspartner"))
            {
                if(activity.isLogin())
                {
                    // Sets the activity flag, then hides the soft keyboard for the content
                    // layout's window before the buy popup opens.
                    activity.awaitingH5Result = true;
                    ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.contentLayout.getWindowToken(), 0);
                    Uri uri = Uri.parse(url);
                    String payMoney = uri.getQueryParameter("payMoney");
                    String moneyType = uri.getQueryParameter("moneyType");
                    BuyModel buyModel = new BuyModel();
                    if(!TextUtils.isEmpty(moneyType))
                        buyModel.setMoneyType(moneyType);
                    buyModel.setSkipUrl(url);
                    buyModel.setMoney(payMoney);
                    // payMoney is divided by 100, so "1500" gives the price "15.0", with 0.0F
                    // passed as the parse fallback. The raw payMoney is kept as money and the
                    // whole URL as skipUrl, and moneyType is set only when non-empty.
                    buyModel.setPrice(String.valueOf(NumberParser.parseFloatSafe(payMoney, 0.0F) / 100F));
                    buyModel.setType("6");
                    buyModel.setBuyByVIP(false);
                    // The popup is stored in activity.popBuyView before being shown.
                    activity.popBuyView = new PopDoBuyView(activity, activity, buyModel);
                    PopupBuilder.with(activity).content(activity.popBuyView).show();
                } else
                {
                    Navigator.goLogin(activity);
                }
                return true;
            }
            if(url.contains("http://hdbocaiwang"))
            {
                // Copies the order, channel, time, model, auth and signature values unchanged from
                // the query into a type "5" BuyModel. The price uses the same divide-by-100 rule
                // as the type "6" branch.
                if(activity.isLogin())
                {
                    Uri uri = Uri.parse(url);
                    String authCode = uri.getQueryParameter("authCode");
                    String chanelId = uri.getQueryParameter("chanelId");
                    String buyTime = uri.getQueryParameter("buyTime");
                    String modelType = uri.getQueryParameter("modelType");
                    String orderId = uri.getQueryParameter("orderId");
                    String userSign = uri.getQueryParameter("userSign");
                    String payMoney = uri.getQueryParameter("payMoney");
                    BuyModel buyModel = new BuyModel();
                    buyModel.setAuthCode(authCode);
                    buyModel.setChanelId(chanelId);
                    buyModel.setBuyTime(buyTime);
                    buyModel.setModelType(modelType);
                    buyModel.setOrderId(orderId);
                    buyModel.setUserSign(userSign);
                    buyModel.setPrice(String.valueOf(NumberParser.parseFloatSafe(payMoney, 0.0F) / 100F));
                    buyModel.setMoney(payMoney);
                    buyModel.setType("5");
                    buyModel.setBuyByVIP(false);
                    ExpertHelper.startDoBuyWithDetail(activity, buyModel, false);
                } else
                {
                    Navigator.goLogin(activity);
                }
                return true;
            }
            if(url.contains("hdclass+"))
            {
                if(activity.isLogin())
                {
                    String[] parts = url.split("\\+");
                    BuyModel buyModel = new BuyModel();
                    buyModel.setOrderId(parts[1]);
                    buyModel.setPrice(parts[2]);
                    buyModel.setBuyByVIP("1".equals(parts[3]));
                    buyModel.setVipPrice(parts[4]);
                    buyModel.setType(parts[5]);
                    ExpertHelper.startDoBuyWithDetail(activity, buyModel, false);
                } else
                {
                    Navigator.goLogin(activity);
                }
                return true;
            }
            if(url.contains("http://schotscreenurl"))
            {
                // Captures the activity to an image file and opens an image share panel for it,
                // passing the flag value 0 and the WebView to show.
                String imgPath = ScreenShot.shot(activity);
                new ShareNewsUtil.Builder(activity).setImgPath(imgPath).setShareType("img").setQQVisible(0).create().show(activity.webView);
                return true;
            }
            if(url.contains("hongdansharewindow"))
            {
                Uri uri = Uri.parse(url);
                String content = uri.getQueryParameter("content");
                String encodedUrl = uri.getQueryParameter("url");
                String title = uri.getQueryParameter("title");
                String shareId = uri.getQueryParameter("id");
                String shareIdType = uri.getQueryParameter("type");
                // The url parameter arrives Base64 encoded with default flags and is turned into a
                // String with the platform charset. Missing id and type become empty strings, and
                // the launcher icon is decoded as the share thumbnail.
                byte[] urlBytes = Base64.decode(encodedUrl, 0);
                String shareUrl = new String(urlBytes);
                new ShareNewsUtil.Builder(activity).setContent(content).setShareUrl(shareUrl).setTitle(title).setShareBitMap(BitmapFactory.decodeResource(activity.getResources(), ExpertHelper.getLauncherIcon())).setShareId(TextUtils.isEmpty(shareId) ? "" : shareId).setShareIdType(!TextUtils.isEmpty(shareIdType) ? shareIdType : "").create().show(activity.webView);
                return true;
            }
            if(url.contains("hongdansharecircle"))
            {
                // The marker doubles as a separator:
                // "xhongdansharecircle<url>hongdansharecircle<title>hongdansharecircle<content>"
                // yields three URL-decoded parts. The friend branch below uses the same layout and
                // differs only in the final call.
                String[] parts = url.split("hongdansharecircle");
                String shareUrl = URLDecoder.decode(parts[1]);
                String title = URLDecoder.decode(parts[2]);
                String content = URLDecoder.decode(parts[3]);
                new ShareNewsUtil.Builder(activity).setContent(content).setShareUrl(shareUrl).setTitle(title).setShareBitMap(BitmapFactory.decodeResource(activity.getResources(), ExpertHelper.getLauncherIcon())).create().shareCircle();
                return true;
            }
            if(url.contains("hongdansharefriend"))
            {
                String[] parts = url.split("hongdansharefriend");
                String shareUrl = URLDecoder.decode(parts[1]);
                String title = URLDecoder.decode(parts[2]);
                String content = URLDecoder.decode(parts[3]);
                new ShareNewsUtil.Builder(activity).setContent(content).setShareUrl(shareUrl).setTitle(title).setShareBitMap(BitmapFactory.decodeResource(activity.getResources(), ExpertHelper.getLauncherIcon())).create().shareFriend();
                return true;
            }
            // Three different login markers all lead to the same login screen.
            if(url.contains("http://gotologin.com") || url.contains("http://www.sportsapp.example/huodong/login.html") || url.contains("hongdanlogin"))
            {
                Navigator.goLogin(activity);
                return true;
            }
            if(url.startsWith("http://fkhd.com/vip"))
            {
                String buyType = Uri.parse(url).getQueryParameter("buytype");
                // The buy-type event is posted before the VIP screen starts and this activity
                // closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new VipBuyEvent(buyType));
                VIPCenterBuyActivity.start(activity);
                activity.finish();
                return true;
            }
            if(url.contains("www.persondetailactivity.com"))
            {
                String userName = Uri.parse(url).getQueryParameter("userName");
                PersonalActivity.startFromActivity(activity, userName);
                return true;
            }
            if(url.contains("http://www.schotscreenurl.com"))
            {
                // The file name embeds the current local time in the pattern yyyy-MM-dd-HH-mm-ss,
                // and the WebView is captured at its current height.
                String fileName = "hdshot" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png";
                ScreenShot.shot(activity, activity.webView, activity.webView.getHeight(), fileName);
                activity.showLongToast("\u56fe\u7247\u5df2\u4fdd\u5b58");
                return true;
            }
            if(url.contains("http://www.hdwithdraw.com"))
            {
                Intent intent = new Intent(activity, ExpertNeedidentifyActivity.class);
                Bundle bundle = new Bundle();
                // FROMTYPE is stored as a byte with value 1, so it is read back with getByte.
                bundle.putByte("FROMTYPE", (byte) 1);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return true;
            }
            if(url.contains("http://cp.recharge.com/czlb"))
            {
                Intent intent = new Intent(activity, LiveMyRechargeActivity.class);
                activity.startActivity(intent);
                return true;
            }
            if(url.startsWith("http://applogin.example"))
            {
                String query = url.indexOf("?") != -1 ? "&" + url.substring(url.indexOf("?") + 1) : "";
                webview.loadUrl(activity.url + query);
                return true;
            }
            if(url.startsWith("http://share.weixin.app.example"))
            {
                // A new API object is created on each share request and stored on the activity.
                activity.wxApi = WXAPIFactory.createWXAPI(activity.context, MyConstants.WeChat_APP_ID);
                if(!activity.wxApi.isWXAppInstalled())
                {
                    activity.showToast("\u60a8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef\uff01");
                    return true;
                }
                // The URL must split into exactly three '&' pieces, holding backUrl, title and
                // content in that order. An '&' inside any value changes the count, and the
                // request is consumed with no share.
                if(url.split("&").length != 3)
                    return true;
                // backUrl keeps its text once the prefix is stripped; only title and content go
                // through StringCodec.decode.
                final String backUrl = url.split("&")[0].replace("http://share.weixin.app.example/?backUrl=", "");
                final String title = StringCodec.decode(url.split("&")[1].replace("title=", ""));
                final String content = StringCodec.decode(url.split("&")[2].replace("content=", ""));
                activity.weixinUtil = new WeixinUtil(activity.context, activity.wxApi);
                // A new Handler runs the share 300 ms later on the looper of the calling thread.
                new Handler().postDelayed(() -> activity.weixinUtil.shareWebPage(title, content, backUrl), 300L);
                return true;
            }
            if(url.startsWith("http://www.matchdetail.com"))
            {
                Uri uri = Uri.parse(url);
                String playId = uri.getQueryParameter("playid");
                String type = uri.getQueryParameter("type");
                // type falls back to 1 through parseIntSafe, and playid is passed as text.
                MatchAnalysisActivity.start(activity, NumberParser.parseIntSafe(type, 1), playId);
                return true;
            }
            if(url.startsWith("http://www.postcontent.com"))
            {
                String postId = Uri.parse(url).getQueryParameter("postid");
                PostContentActivity.start(activity, postId);
                return true;
            }
            if(url.startsWith("http://www.crazyinfodetails.com"))
            {
                String infoId = Uri.parse(url).getQueryParameter("infoid");
                CrazyInfoDetailsActivity.start(activity, infoId);
                return true;
            }
            if(url.contains("www.ballplandetaillist.com"))
            {
                Uri uri = Uri.parse(url);
                String orderId = uri.getQueryParameter("orderId");
                String lotteryClassCode = uri.getQueryParameter("lotteryClassCode");
                // lotteryClassCode is used when non-empty, otherwise lyClassCode. isVIP "1" sets
                // the VIP flag.
                String classCode = TextUtils.isEmpty(lotteryClassCode) ? uri.getQueryParameter("lyClassCode") : lotteryClassCode;
                String isVip = uri.getQueryParameter("isVIP");
                activity.startActivity(BallPlanDetailActivity.getIntentFull(activity, orderId, classCode, "1".equals(isVip), "H5\u9875\u9762"));
                return true;
            }
            if(url.contains("www.expertdetailactivity.com"))
            {
                Uri uri = Uri.parse(url);
                String expertsName = uri.getQueryParameter("expertsName");
                String orderId = uri.getQueryParameter("orderId");
                String lotteryClassCode = uri.getQueryParameter("lotteryClassCode");
                // A missing orderId or lotteryClassCode becomes an empty string before the intent
                // is built.
                activity.startActivity(BallBettingDetailActivity.buildOrderIntent(activity, expertsName, TextUtils.isEmpty(orderId) ? "" : orderId, !TextUtils.isEmpty(lotteryClassCode) ? lotteryClassCode : ""));
                return true;
            }
            if(url.contains("www.crazyinfodetailactivity.com"))
            {
                String postId = Uri.parse(url).getQueryParameter("postId");
                activity.startActivity(CrazyInfoDetailsActivity.createIntent(activity, postId));
                return true;
            }
            // Reached only by URLs no earlier check caught, so schemes matched above, such as the
            // two close schemes, never get here.
            if(!url.startsWith("http://") && !url.startsWith("https://"))
            {
                // other schemes are handed to the system
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // NEW_TASK together with CLEAR_TASK starts the handling app in a task whose
                // previous activities are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                // closeFlag is read from the activity's own page URL, not from the intercepted
                // one; "1" finishes this screen after 2000 ms.
                if("1".equals(Uri.parse(activity.url).getQueryParameter("closeFlag")))
                    DelayUtil.delay(2000L, l -> activity.finish());
                return true;
            }
            if(url.startsWith("http://www.zhiboindex.com"))
            {
                // Sets only tab_position 0, with no sub-item extra.
                activity.startActivity(BallHomeTabActivity.getStartIntent(activity).putExtra("tab_position", 0));
                return true;
            }
            if(url.startsWith("http://www.getgoldbean.com"))
            {
                activity.startActivity(new Intent(activity, MyGoldBeanActivity.class));
                activity.finish();
                return true;
            }
            if(url.startsWith("http://www.changedetail.com"))
            {
                // type is compared without case. "0" opens the conversion record with the name
                // decoded as UTF-8, "3" the treasure screen and "4" the coupon list, and the
                // activity finishes afterwards whatever the type.
                if("0".equalsIgnoreCase(activity.getQueryParam(url, "type")))
                {
                    ConversionRecordDetailActivity.start(activity.context, activity.getQueryParam(url, "issue"), activity.getQueryParam(url, "pic_url"), StringCodec.decode(activity.getQueryParam(url, "name"), "utf-8"));
                } else
                if("3".equalsIgnoreCase(activity.getQueryParam(url, "type")))
                {
                    TreasureQQActivity.start(activity, activity.getQueryParam(url, "issue"), activity.getQueryParam(url, "product_no"));
                } else
                if("4".equalsIgnoreCase(activity.getQueryParam(url, "type")))
                {
                    activity.startActivity(ExpertCouponActivity.getIntent(activity));
                }
                activity.finish();
                return true;
            }
            if(url.startsWith("http://gocouponlist"))
            {
                // Builds the intent with the WebView's context, then closes this screen.
                activity.startActivity(ExpertCouponActivity.getIntent(webview.getContext()));
                activity.finish();
                return true;
            }
            if(url.contains("http://www.matchmore.com"))
            {
                Uri uri = Uri.parse(url);
                String typeId = uri.getQueryParameter("typeid");
                String rankType = uri.getQueryParameter("rankType");
                // rankType falls back to 1, and the home sub-tab is rankType minus one, so "2"
                // selects item 1 and a missing value item 0. The record event is posted before the
                // tab screen starts.
                ItemRecord itemrecord = new ItemRecord(typeId, NumberParser.parseIntSafe(rankType, 1));
                org.greenrobot.eventbus.EventBus.getDefault().post(itemrecord);
                BallHomeTabActivity.start(activity, 1, NumberParser.parseIntSafe(rankType, 1) - 1);
                return true;
            }
            if(url.contains("http://www.infomore.com"))
            {
                String typeId = Uri.parse(url).getQueryParameter("typeid");
                // The record is built with an empty first value and 3, then typeId is set
                // separately.
                ItemRecord itemrecord = new ItemRecord("", 3);
                itemrecord.setTypeId(typeId);
                org.greenrobot.eventbus.EventBus.getDefault().post(itemrecord);
                BallHomeTabActivity.start(activity, 0, 1);
                return true;
            }
            // http and https URLs that match no marker are left for the WebView to load.
            return false;
        }
        catch(Exception exception)
        {
            // Any work done before the throw, such as an activity already started, is not undone;
            // the URL is still consumed.
            exception.printStackTrace();
            return true;
        }
    }
}
