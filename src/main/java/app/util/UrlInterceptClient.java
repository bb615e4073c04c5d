/*
 * Routes each URL that a WebView tries to load through a chain of prefix and substring checks,
 * turning app-specific pseudo-URLs into native screens, popups, shares, screenshots or page
 * reloads. UrlInterceptClient is given the hosting Context, FragmentActivity and the page's own
 * URL. The activity starts screens, is finished by several branches and supplies screenshots; the
 * stored URL is reused for the login redirect and the closeFlag check. Checks run top to bottom
 * and the first match wins, so their order decides which handler a URL reaches. Matched URLs and
 * any exception return true; only http/https URLs that no check matches return false and load
 * normally.
 */
package app.util;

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
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import delay.DelayUtil;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.BounsCalActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.ExpertNeedidentifyActivity;
import com.sylevo.caibo.activity.FuCai3DActivity;
import com.sylevo.caibo.activity.GCBigLotteryActivity;
import com.sylevo.caibo.activity.GCShuangseqiuActivity;
import com.sylevo.caibo.activity.PaiLieThreeActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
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

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.common.ExpertHelper;
import app.common.UrlConfig;
import app.net.StringCodec;
import app.event.ItemCode;
import app.event.ItemName;
import app.event.ItemRecord;
import app.event.ViewMode;
import app.rx.ApiUrls;
import log.Logger;

import popup.PopupBuilder;

import statusbar.StatusBarUtil;

import vip.VipBuyEvent;

import org.greenrobot.eventbus.EventBus;

public class UrlInterceptClient extends WebViewClient {
    /**
     * Used to start most screens, read preferences and system services, and show toasts; it may
     * differ from the activity below.
     */
    private Context context;
    /**
     * Hosting screen: several branches finish it, start activities through it, recolour its status
     * bar or capture it as a screenshot.
     */
    private FragmentActivity activity;
    /**
     * 保留原上一个链接
     */
    private String url;

    /**
     * Set only by the fksportspartner branch when it opens a purchase popup, and kept so that
     * resumeBuyPop can forward the host's resume to that popup.
     */
    private PopDoBuyView buyPopView;

    /**
     * The url passed here should be the page the WebView was opened with, because the
     * login-redirect branch reloads it and the non-http branch reads its closeFlag parameter.
     */
    public UrlInterceptClient(Context context, FragmentActivity activity, String url) {
        this.context = context;
        this.activity = activity;
        this.url = url;
    }


    /**
     * Reports whether the app may post notifications at all; the demandricesetting branch uses it
     * to choose between a page callback and a settings dialog.
     */
    private boolean notificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Re-parses the whole URL on every call, so the changedetail branch splits the same string
     * once per getParam call.
     */
    public String getParam(String url, String key) {
        return parseParams(url).get(key);
    }

    /**
     * Does nothing until a purchase popup has been created; after that it calls onResume on the
     * most recent popup, even one already dismissed.
     */
    public void resumeBuyPop(){
        if(buyPopView != null){
            buyPopView.onResume();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Returns null unless the URL contains both "&" and "=", so a URL with a single parameter such
     * as "?type=0" yields null rather than a one-entry map.
     */
    public Map<String, String> parseParams(String url) {
        if (url == null || !(url.contains("&") && url.contains("="))) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        // Keeps the text after the first "?", or the whole URL when there is none (indexOf gives
        // -1, plus 1 is 0), and splits it on "&". For "type=0&issue=12" the result is {type=0,
        // issue=12}.
        String[] paramArray = url.substring(url.indexOf("?") + 1).split("&");
        for (String param : paramArray) {
            // Values are not URL-decoded. A missing "=" maps the key to "", a value such as
            // "k=a=b" keeps only "a", and a repeated key keeps its last value.
            String[] pair = param.split("=");
            params.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        return params;
    }

    /**
     * Uses the String overload, where returning true cancels the WebView's own load. Because the
     * branches mix startsWith and contains, a URL carrying a marker anywhere in its query can be
     * caught by an earlier contains check.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            Logger.logMessage("shouldoverrideurl:" + url);
            if (url.startsWith("http://gojihuadanlist")) {
                PlanOrderListActivity.start(context);
                return true;
            }
            if (url.startsWith("http://gotuijian")) {
                BallHomeTabActivity.start(context, 0, 0);
                return true;
            }

            if (url.startsWith("http://changetitlecolor")) {
                Uri uri = Uri.parse(url);
                String titleBg = uri.getQueryParameter("titlebg");
                String titleColor = uri.getQueryParameter("titlecolor");

                // The titlebg value is given without its "#", e.g. titlebg=ff0000 parses as
                // "#ff0000". The dark-text flag is true only when titlecolor is "1". A missing or
                // malformed colour makes parseColor throw, which the outer catch turns into a
                // handled URL.
                StatusBarUtil.setStatusBarColor(activity, Color.parseColor("#" + titleBg), "1".equals(titleColor));
                return true;
            }
            if (url.startsWith("http://skiptoaccountdetails")) {
                //跳转账户明细
                AccountDetailActivity.start(context, 0);
                return true;
            }
            if (url.startsWith("http://skiptobuyprotocal")) {
                //跳转用户协议
                context.startActivity(CustomWebActivity.getNormalWebIntent(context, UrlConfig.BUY_PROTOCOL_URL, "用户购买服务协议"));
                return true;
            }
            if (url.startsWith("http://skiptoserver")) {
                //跳转客服界面
                Intent intent = BallHomeTabActivity.getStartIntent(context);
                intent.putExtra("tab_position", 2);
                intent.putExtra("tab_position_item", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
            if (url.startsWith("http://goclinetpage/")) {
                //按照pageType 跳转到不同界面
                Uri uri = Uri.parse(url);
                String pageType = uri.getQueryParameter("pageType");
                // Each pageType value from 1 to 9 picks one target. Any other value, or a missing
                // pageType, opens nothing, but the URL is still consumed.
                if ("1".equals(pageType)) {
                    //排行弹窗
                    String channelId = uri.getQueryParameter("channelId");
                    PopRankView popRankView = new PopRankView(context, activity, channelId, "");
                    PopupBuilder.with(context).setContent(popRankView).show();

                } else if ("2".equals(pageType)) {
                    //Flutter弹窗
                    String classCode = uri.getQueryParameter("classCode");
                    PopFlutterView popFlutterView = new PopFlutterView(context, activity, classCode);
                    PopupBuilder.with(context).setContent(popFlutterView).show();
                } else if ("3".equals(pageType)) {
                    //跳转AI助理详情
                    String erAgintOrderId = uri.getQueryParameter("erAgintOrderId");
                    String lyClassCode = uri.getQueryParameter("lyClassCode");
                    // Started from the application context rather than the stored one, with
                    // "H5页面_AI助手" as the source label and false as the boolean argument.
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), erAgintOrderId, lyClassCode, false, "H5页面_AI助手"));
                } else if ("4".equals(pageType)) {
                    //跳转排行
                    String classCode = uri.getQueryParameter("classCode");
                    // Only classCode "5" carries the league name through. Any other code,
                    // including a missing one, opens the ranking with "0" and an empty league.
                    if ("5".equals(classCode)) {
                        String leagueName = uri.getQueryParameter("leagueName");
                        RankActivity.start(context, classCode, leagueName);
                    } else {
                        RankActivity.start(context, "0", "");

                    }
                } else if ("5".equals(pageType)) {
                    //跳转客服
                    String exID = PreferenceHelper.getStringOrDefault(context, "key_fkhd_server", "");
                    if (!TextUtils.isEmpty(exID)) {
                        exID = exID.replace("nickNamePlaceholder", CaiboApp.getInstance().getNickName()).replace("userIdPlaceholder", CaiboApp.getInstance().getLoginUserId());
                        CustomWebActivity.startNormalWebNoneRefresh(context, exID, "客服",true, "TYPE_GAME");
                    }

                } else if ("6".equals(pageType)) {
                    // Logged-out users are sent to login instead of the Flutter page; page type 7
                    // applies the same gate.
                    if (CaiboApp.getInstance().isLoggedIn()) {
                        FlutterCommonActivity.start(context, 9);
                    } else {
                        Navigator.goLogin(context);

                    }
                } else if ("7".equals(pageType)) {
                    if (CaiboApp.getInstance().isLoggedIn()) {
                        String titleTag = uri.getQueryParameter("titleTag");
                        if (!TextUtils.isEmpty(titleTag)) {
                            // A non-empty titleTag is passed to the Flutter page as the JSON text
                            // {"titleTag": value}. Without one, the page starts with only its
                            // index 0.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("titleTag", titleTag);
                            FlutterCommonActivity.start(context, 0, jsonObject.toString());
                        } else {
                            FlutterCommonActivity.start(context, 0);
                        }
                    } else {
                        Navigator.goLogin(context);
                    }
                } else if ("8".equals(pageType)) {
                    CardActivity.start(context);
                } else if ("9".equals(pageType)) {
                    String matchType = uri.getQueryParameter("matchType");
                    String leagueName = uri.getQueryParameter("leagueName");
                    String leagueId = uri.getQueryParameter("leagueId");
                    String subtype = uri.getQueryParameter("subtype");
                    LeagueDataDetailActivity.startWithSkipPosition(context, leagueName, leagueId, matchType, leagueName, NumberParser.parseIntSafe(subtype, 2));
                }
                return true;
            }
            if (url.startsWith("http://www.keytodetail.com")) {
                // 判断进第几个界面
                Uri uri = Uri.parse(url);
                String type = uri.getQueryParameter("type");
                if ("1".equals(type)) {
                    PredictionActivity.start(context);
                } else if ("2".equals(type)) {
                    String title = uri.getQueryParameter("title");
                    String targetUrl = uri.getQueryParameter("url");
                    // The target URL from the query gets the app's common parameters appended. A
                    // non-empty title then selects the titled web page, and a missing title
                    // selects the page without a title bar.
                    targetUrl = CaiboApp.getInstance().appendUrlParams(targetUrl);
                    if (!TextUtils.isEmpty(title)) {
                        CustomWebActivity.startNormalWebNoneRefresh(context, targetUrl, title,false, "");
                    } else {
                        CustomWebActivity.startNoTitleWebNoneRefresh(context, targetUrl);
                    }
                } else if ("3".equals(type)) {
                    SameOddsListActivity.start(context);
                } else if ("4".equals(type)) {
                    PlanSpreadListActivity.start(context);
                }
                return true;
            }
            // Uses contains, so this marker closes the page wherever it appears in the URL,
            // including inside a query string.
            if (url.contains("xiaxiede001")) {
                //关闭当前页面
                activity.finish();
                return true;
            }
            if (url.contains("http://www.shareapptoweb")) {
                //跳转分享APP
                ShareAppActivity.start(context, 1);
                return true;
            }
            // Checked before the generic non-http handler further down. Because of that, the
            // samplecai: and samplelottery: schemes close the page instead of being sent out as
            // ACTION_VIEW intents.
            if (url.contains("samplelotterywxchargebackindex.example")
                    || url.contains("samplelotterychargebackindex.example") || url.contains("samplelotteryindex.example")
                    || url.startsWith("samplecai:") || url.startsWith("samplelottery:") || url.startsWith("http://backtoclient.com")) {
                //关闭当前页面
                activity.finish();
                return true;
            }

            // Consumed with no action so that the WebView does not try to load this pseudo-host;
            // checkuserwechatlogin below does the same.
            if (url.startsWith("http://closeloadingdialog")) {
                return true;
            }

            if (url.startsWith("http://selfechangeticket")) {
                // Builds an ad bean carrying only the code "122" and lets the app's ad opener
                // decide the destination for a logged-in user.
                AdData.AdBean adBean = new AdData.AdBean();
                adBean.setCode("122");
                CaiboApp.getInstance().openAdLoggedIn(adBean);
                return true;
            }
            if (url.startsWith("http://skiptoprojectdetail")) {
                //方案详情
                Uri uri = Uri.parse(url);
                String lotteryClassCode = uri.getQueryParameter("LOTTEY_CLASS_CODE");
                String orderId = uri.getQueryParameter("ER_AGINT_ORDER_ID");
                String labelcode = uri.getQueryParameter("labelcode");
                // Lottery codes that ExpertHelper marks as special open the number-scheme detail;
                // all others open the ball plan detail. In both cases the boolean is true only
                // when labelcode is "1007".
                if(ExpertHelper.isSpecialLottery(lotteryClassCode)){
                    CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.getDetailIntent(CaiboApp.getInstance().getApplicationContext(), orderId, lotteryClassCode, "1007".equals(labelcode),"H5页面"));
                }else{
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), orderId, lotteryClassCode, "1007".equals(labelcode), "H5页面"));
                }
                return true;
            }
            if (url.startsWith("http://expert")) {
                // s[1] is the text between the first and second "?". A URL without "?" makes s[1]
                // throw, and the outer catch consumes the URL.
                String[] s = url.split("\\?");
                Intent intent = BallHomeTabActivity.getStartIntent(context);
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 0);
                activity.startActivity(intent);
                // Posted right after the start request. A plain post reaches only subscribers
                // registered at that moment, so delivery depends on a receiver already being
                // registered.
                EventBus.getDefault().post(new ItemName(s[1]));
                return true;
            }

            if (url.startsWith("http://skiptoprojectlist")) {
                String position = Uri.parse(url).getQueryParameter("position");
                Intent intent = BallHomeTabActivity.getStartIntent(context);
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 0);
                activity.startActivity(intent);
                EventBus.getDefault().post(new ItemName(position));
                return true;
            }

            if (url.startsWith("http://bannerskip/")) {
                String code = Uri.parse(url).getQueryParameter("code");
                AdData.AdBean adBean = new AdData.AdBean();
                // Appending "" turns a missing code into the string "null" rather than a null
                // code.
                adBean.setCode(code + "");
                CaiboApp.getInstance().openAdLoggedIn(adBean);
                return true;
            }

            if (url.startsWith("http://trendchart")) {
                String[] s = url.split("\\?");
                // Each of the four class codes starts its own chart activity with the same
                // empty/false/true arguments. An unknown code, or no "?" at all, starts nothing; a
                // missing "?" throws inside the catch.
                if ("001".equals(s[1])) {
                    activity.startActivity(GCShuangseqiuActivity.createIntent(context, "", false, true));

                } else if ("113".equals(s[1])) {
                    activity.startActivity(GCBigLotteryActivity.createIntent(context, "", false, true));

                } else if ("002".equals(s[1])) {
                    activity.startActivity(FuCai3DActivity.createIntent(context, "", false, true));

                } else if ("108".equals(s[1])) {
                    activity.startActivity(PaiLieThreeActivity.newIntent(context, "", false, true));
                }
                return true;
            }

            if (url.startsWith("http://bonus")) {
                String[] s = url.split("\\?");
                // Everything between the first and second "?" is passed to the bonus calculator
                // unchanged as its argument.
                activity.startActivity(BounsCalActivity.newIntent(context, s[1]));
                return true;
            }

            if (url.startsWith("http://reloadthispage")) {
                webView.reload();
                return true;
            }

            if (url.startsWith("http://checkuserwechatlogin")) {
                return true;
            }

            if (url.startsWith("http://goexpert/?")) {
                Uri data = Uri.parse(url);
                String isExpert = data.getQueryParameter("isExperts");
                String expertName = data.getQueryParameter("experts_name");
                // Only isExperts "0" opens the personal page, so a missing flag falls to the
                // expert branch. There, classCode "002" selects the figure detail and tab
                // "shendan" selects the by-code betting detail.
                if ("0".equals(isExpert)) {
                    PersonalActivity.start(context, expertName);
                } else {
                    String classCode = data.getQueryParameter("experts_class_code");
                    if ("002".equals(classCode)) {
                        ExpertHelper.startFigureDetail(context, expertName, "", "");
                    } else {
                        String tab = data.getQueryParameter("tab");
                        if ("shendan".equals(tab)) {
                            ExpertHelper.startBallBettingDetailByCode(context, expertName, "");
                        } else {
                            ExpertHelper.startBallBettingDetail(context, expertName, "", "");
                        }
                    }
                }
                return true;
            }

            if (url.startsWith("http://gotodetails")) {
                String orderId = Uri.parse(url).getQueryParameter("orderid");
                BallMagicPlanActivity.startPlanDetail(context, orderId, "H5页面");
                return true;
            }

            if (url.startsWith("http://goissued")) {
                String type = Uri.parse(url).getQueryParameter("type");
                AlreadyPublishActivity.start(context, type);
                return true;
            }

            if (url.startsWith("http://godingyue/?")) {
                Uri data = Uri.parse(url);
                String expertName = data.getQueryParameter("experts_name");
                String classCode = data.getQueryParameter("experts_class_code");
                TakeDetailActivity.start(context, expertName, classCode, false);
                return true;
            }

            if (url.startsWith("http://godingyuelist/?")) {
                ExpertSubscribeActivity.start(context);
                return true;
            }

            if (url.startsWith("http://gozhibo/?")) {
                Intent intent = BallHomeTabActivity.getStartIntent(context);
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 2);
                activity.startActivity(intent);
                return true;
            }

            if (url.startsWith("http://kkviewrelogin")) {
                // Reloads the same WebView with the backup API forward page, adding type=1 and the
                // current user name to the query without encoding.
                webView.loadUrl(ApiUrls.backupApiUrl + "forward.jsp?type=1&userName=" + CaiboApp.getInstance().getUserName());
                return true;
            }

            if (url.startsWith("http://skiptabtype")) {
                Uri uri = Uri.parse(url);
                String tyTab = uri.getQueryParameter("tytab");
                String tySubTab = uri.getQueryParameter("tysubtab");
                // tytab "-1" means stay on this page. A missing tytab is not "-1", so it opens
                // home at whatever parseIntTrimmed returns for null with 0 as its fallback
                // argument.
                if (!"-1".equals(tyTab)) {
                    Intent intent = BallHomeTabActivity.getStartIntent(context);
                    intent.putExtra("tab_position", NumberParser.parseIntTrimmed(tyTab, 0));
                    intent.putExtra("tab_position_item", NumberParser.parseIntTrimmed(tySubTab, 0));
                    activity.startActivity(intent);
                }
                return true;
            }

            if (url.startsWith("http://hdricereload")) {
                webView.reload();
                return true;
            }

            if (url.startsWith("http://mydyexperts")) {
                //跳转订阅专家
                ExpertSubscribeActivity.start(context);
                return true;
            }
            if (url.startsWith("http://mycombocenter")) {
                //跳转套餐中心
                activity.startActivity(new Intent(context, BoughtPackageListActivity.class));
                return true;
            }
            if (url.startsWith("http://myredbagcenter")) {
                //跳转红包中心
                activity.startActivity(ExpertCouponActivity.getIntent(context));
                return true;
            }
            if (url.startsWith("http://myvipcenter")) {
                //跳转Vip中心(特权中心)
                VIPCenterBuyActivity.start(context);
                return true;
            }
            if (url.startsWith("http://myaivipcenter")) {
                // AI特权中心
                VIPCenterBuyActivity.startAi(context,"H5");
                return true;
            }

            if (url.startsWith("http://demandricesetting")) {
                boolean isGrant = notificationsEnabled(context);
                if (isGrant) {
                    // When notifications are allowed, the page is told directly by calling its
                    // demandCallback('1'); the returned value is only logged.
                    webView.evaluateJavascript("javascript:demandCallback('1')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Logger.logMessage("...." + value);
                        }
                    });
                } else {
                    // When they are not allowed, a dialog is shown. Its first callback opens this
                    // app's system details settings, where notifications can be enabled, and its
                    // second does nothing beyond closing.
                    DialogUtils.showNotificationOpenDialog(context, new DialogUtils.ClickCallback() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                            intent.setData(uri);
                            activity.startActivity(intent);
                        }
                    }, new DialogUtils.ClickCallback() {
                        @Override
                        public void onClick() {
                        }
                    });
                }
                return true;
            }

            if (url.startsWith("http://doclicktype")) {
                Uri uri = Uri.parse(url);
                uri.getQueryParameter("type");
                TextUtils.isEmpty(uri.getQueryParameter("param"));
                return true;
            }

            if (url.startsWith("http://missionrice")) {
                Uri uri = Uri.parse(url);
                String type = uri.getQueryParameter("type");
                if ("2".equals(type)) {
                    ExpertHomeActivity.start(context, "1", "");
                } else if ("18".equals(type)) {
                    FlutterCommonActivity.start(context, 3);
                } else if ("19".equals(type)) {
                    LiveMyRechargeActivity.start(context);
                } else if ("3".equals(type)) {
                    DialogUtils.showBindPhoneDialog(context);
                } else if ("38".equals(type)) {
                    FlutterCommonActivity.start(context, 9);
                } else if ("39".equals(type)) {
                    // For type 39 the wechatnum parameter is decoded by StringCodec and then
                    // opened as a web page. Type 4 copies the raw parameter to the clipboard
                    // without decoding.
                    String wechatNum = StringCodec.decode(uri.getQueryParameter("wechatnum"));
                    CustomWebActivity.startNormalWebNoneRefresh(context, wechatNum, "客服咨询",false, "");
                } else if ("4".equals(type)) {
                    String wechatNum = uri.getQueryParameter("wechatnum");
                    DialogUtils.showFocusWechatDialog(context, new DialogUtils.ClickCallback() {
                        @Override
                        public void onClick() {
                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText("simple text", wechatNum));
                            showToast("已复制微信到剪切板");
                        }
                    });
                } else if ("5".equals(type)) {
                    Intent intent = BallHomeTabActivity.getStartIntent(context);
                    // Types 5, 7 and 8 pick home tabs through ViewMode constants. Type 6 also
                    // posts an ItemCode "2" after the start request.
                    intent.putExtra("tab_position", ViewMode.MODE_C);
                    intent.putExtra("tab_position_item", 10);
                    activity.startActivity(intent);
                } else if ("6".equals(type)) {
                    BallHomeTabActivity.start(context, ViewMode.MODE_GONE_DISABLE, 0);
                    EventBus.getDefault().post(new ItemCode("2"));
                } else if ("7".equals(type)) {
                    Intent intent = BallHomeTabActivity.getStartIntent(context);
                    intent.putExtra("tab_position", ViewMode.MODE_C);
                    intent.putExtra("tab_position_item", 1);
                    activity.startActivity(intent);
                } else if ("8".equals(type)) {
                    Intent intent = BallHomeTabActivity.getStartIntent(context);
                    intent.putExtra("tab_position", ViewMode.MODE_E);
                    activity.startActivity(intent);
                }
                // Unknown mission types fall through the chain and are still consumed here.
                return true;
            }

            if (url.contains("http://fksportspartner")) {
                //体育合作
                if (CaiboApp.getInstance().isLoggedIn()) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The soft keyboard is hidden before the purchase popup appears over the page.
                    imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);//强制隐藏键盘
                    String payMoney = Uri.parse(url).getQueryParameter("payMoney");
                    BuyModel model = new BuyModel();
                    model.setSkipUrl(url);
                    model.setMoney(payMoney);
                    // payMoney is treated as hundredths: payMoney=1990 gives 1990 / 100 = 19.9,
                    // stored as "19.9". The raw string is kept separately as money, and the full
                    // URL is stored as the skip URL.
                    model.setPrice(String.valueOf(NumberParser.parseFloatSafe(payMoney, 0f) / 100f));
                    model.setType("6");
                    model.setBuyByVIP(false);
                    buyPopView = new PopDoBuyView(context, activity, model);
                    PopupBuilder.with(context).setContent(buyPopView).show();

                } else {
                    Navigator.goLogin(context);
                }
                return true;
            }

            if (url.contains("http://hdbocaiwang")) {
                Uri uri = Uri.parse(url);
                String authCode = uri.getQueryParameter("authCode");
                String chanelId = uri.getQueryParameter("chanelId");
                String buyTime = uri.getQueryParameter("buyTime");
                String modelType = uri.getQueryParameter("modelType");
                String orderId = uri.getQueryParameter("orderId");
                String userSign = uri.getQueryParameter("userSign");
                String payMoney = uri.getQueryParameter("payMoney");
                // All query values are read before the login check, but they are used only for a
                // logged-in user, who gets a type "5" model sent to the detail-then-buy flow.
                if (CaiboApp.getInstance().isLoggedIn()) {
                    BuyModel model = new BuyModel();
                    model.setAuthCode(authCode);
                    model.setChanelId(chanelId);
                    model.setBuyTime(buyTime);
                    model.setModelType(modelType);
                    model.setOrderId(orderId);
                    model.setUserSign(userSign);
                    model.setPrice(String.valueOf(NumberParser.parseFloatSafe(payMoney, 0f) / 100f));
                    model.setMoney(payMoney);
                    model.setType("5");
                    model.setBuyByVIP(false);
                    ExpertHelper.startDoBuyWithDetail(context, model, false);
                } else {
                    Navigator.goLogin(context);
                }
                return true;
            }

            if (url.contains("hdclass+")) {
                if (CaiboApp.getInstance().isLoggedIn()) {
                    // Expects "+"-separated fields: for "...hdclass+123+8+1+6+5" the fields are
                    // order 123, price 8, VIP flag "1" (true), VIP price 6 and type 5. Fewer than
                    // six fields throw an index error, which the outer catch consumes.
                    String[] s = url.split("\\+");
                    BuyModel model = new BuyModel();
                    model.setOrderId(s[1]);
                    model.setPrice(s[2]);
                    model.setBuyByVIP("1".equals(s[3]));
                    model.setVipPrice(s[4]);
                    model.setType(s[5]);
                    ExpertHelper.startDoBuyWithDetail(context, model, false);
                } else {
                    Navigator.goLogin(context);
                }
                return true;
            }


            if (url.contains("http://schotscreenurl")) {
                // Captures the current activity first and passes the image path to an image-only
                // share sheet with its QQ option turned off.
                String filePath = ScreenShot.shot(activity);
                new ShareNewsUtil.Builder(activity)
                        .setImgPath(filePath)
                        .setShareType("img")
                        .setQQVisible(0)
                        .create()
                        .show(webView);
                return true;
            }

            if (url.contains("hongdansharewindow")) {
                // http://hongdansharewindow?id=''&type=''&url=''&title&content
                Uri uri = Uri.parse(url);
                String content = uri.getQueryParameter("content");
                String path = uri.getQueryParameter("url");
                String title = uri.getQueryParameter("title");
                String id = uri.getQueryParameter("id");
                String type = uri.getQueryParameter("type");
                // The url parameter arrives Base64-encoded and is decoded to bytes, then turned
                // into the share link with the platform default charset.
                byte[] result = Base64.decode(path, Base64.DEFAULT);

                new ShareNewsUtil.Builder(activity)
                        .setContent(content)
                        .setShareUrl(new String(result))
                        .setTitle(title)
                        .setShareBitMap(BitmapFactory.decodeResource(context.getResources(), ExpertHelper.getLauncherIcon()))
                        .setShareId(TextUtils.isEmpty(id) ? "" : id)
                        .setShareIdType(TextUtils.isEmpty(type) ? "" : type)
                        .create()
                        .show(webView);
                return true;
            }

            if (url.contains("hongdansharecircle")) {
                //http://hongdansharecircle + URLEncoder.encode(shareurl)+ hongdansharecircle + title + hongdansharecircle + content
                String[] contentStrings = url.split("hongdansharecircle");
                //分享
                String shareurl = URLDecoder.decode(contentStrings[1]);
                String title = URLDecoder.decode(contentStrings[2]);
                String content = URLDecoder.decode(contentStrings[3]);

                new ShareNewsUtil.Builder(activity)
                        .setContent(content)
                        .setShareUrl(shareurl)
                        .setTitle(title)
                        .setShareBitMap(BitmapFactory.decodeResource(context.getResources(), ExpertHelper.getLauncherIcon()))
                        .create()
                        .shareCircle();
                return true;
            }
            if (url.contains("hongdansharefriend")) {
                //http://hongdansharefriend + URLEncoder.encode(shareurl)+ hongdansharefriend + title + hongdansharefriend + content
                String[] contentStrings = url.split("hongdansharefriend");
                //分享
                String shareurl = URLDecoder.decode(contentStrings[1]);
                String title = URLDecoder.decode(contentStrings[2]);
                String content = URLDecoder.decode(contentStrings[3]);

                new ShareNewsUtil.Builder(activity)
                        .setContent(content)
                        .setShareUrl(shareurl)
                        .setTitle(title)
                        .setShareBitMap(BitmapFactory.decodeResource(context.getResources(), ExpertHelper.getLauncherIcon()))
                        .create()
                        .shareFriend();
                return true;
            }
            //登录
            if (url.contains("http://www.sampleball.example/huodong/login.html") || url.contains("hongdanlogin")) {
                Navigator.goLogin(context);
                return true;
            }

            if (url.startsWith("http://samplevip.example/vip")) {
                //跳转VIP中心
                String buytype = Uri.parse(url).getQueryParameter("buytype");
                // The buy type is posted before the VIP screen starts, and the current page is
                // finished afterwards.
                EventBus.getDefault().post(new VipBuyEvent(buytype));
                VIPCenterBuyActivity.start(context);
                activity.finish();
                return true;
            }

            if (url.contains("www.persondetailactivity.com")) {
                //跳转个人主页
                String userName = Uri.parse(url).getQueryParameter("userName");
                PersonalActivity.start(context, userName);
                return true;

            }
            if (url.contains("http://www.schotscreenurl.com")) {
                // The name is "hdshot" followed by the yyyy-MM-dd-HH-mm-ss time and ".png", so two
                // captures in the same second get the same name. The capture uses the WebView's
                // current height.
                String fileName = "hdshot" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png";
                ScreenShot.shot(activity, webView, webView.getHeight(), fileName);
                showToast("图片已保存");
                return true;
            }

            if (url.contains("http://www.hdwithdraw.com")) {
                //提现
                try {
                    // Opens the class through Class.forName on its own name. The FROMTYPE byte of
                    // 1 travels in the extras bundle.
                    Intent intent = new Intent(context, Class.forName(ExpertNeedidentifyActivity.class.getName()));
                    Bundle bundle = new Bundle();
                    byte fromType = 1;
                    bundle.putByte("FROMTYPE", fromType);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            if (url.contains("http://cp.recharge.com/czlb")) {
                //充值
                Intent intent = new Intent(context, LiveMyRechargeActivity.class);
                activity.startActivity(intent);
                return true;
            }
            if (url.startsWith("http://samplelotterylogin.example")) {
                String param = "";
                // Turns this URL's query into extra parameters on the saved page URL. With "?b=2"
                // intercepted and a saved URL ending "?a=1", the WebView loads "...?a=1&b=2".
                // Without "?" the saved URL reloads unchanged.
                if (url.indexOf("?") != -1) {
                    param = "&" + url.substring(url.indexOf("?") + 1);
                }
                webView.loadUrl(this.url + param);
                return true;
            }

            if (url.startsWith("http://share.weixin.samplelottery.example")) {
                // Stops with a toast when the WeChat app is missing. The URL must split on "&"
                // into exactly three parts (backUrl, title, content), or it is consumed without
                // sharing.
                final IWXAPI api = WXAPIFactory.createWXAPI(context, MyConstants.WeChat_APP_ID);
                if (!api.isWXAppInstalled()) {
                    // 提醒用户没有安装微信
                    showToast("您没有安装微信客户端！");
                    return true;
                }
                String[] params = url.split("&");
                if (params.length != 3) {
                    return true;
                }
                final String backUrl = params[0].replace("http://share.weixin.samplelottery.example/?backUrl=", "");
                final String title = StringCodec.decode(params[1].replace("title=", ""));
                final String content = StringCodec.decode(params[2].replace("content=", ""));

                final WeixinUtil weixinUtil = new WeixinUtil(context, api);

                // The Handler posts to the current thread's looper. After 300 ms it captures the
                // activity and shares that image with the decoded title and content, linking to
                // backUrl.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        String filePath = ScreenShot.shot(activity);
                        weixinUtil.shareWeb(filePath, title, content, backUrl);
                    }
                }, 300);
                return true;
            }

            if (url.startsWith("http://www.matchdetail.com")) {
                //跳转对阵详情
                Uri uri = Uri.parse(url);
                String playId = uri.getQueryParameter("playid");
                String type = uri.getQueryParameter("type");
                MatchAnalysisActivity.start(context, NumberParser.parseIntSafe(type, 1), playId);
                return true;
            }
            if (url.startsWith("http://www.postcontent.com")) {
                //话题详情
                String postId = Uri.parse(url).getQueryParameter("postid");
                PostContentActivity.start(context, postId);
                return true;
            }
            if (url.startsWith("http://www.crazyinfodetails.com")) {
                //疯传爆料详情
                String crazyInfoId = Uri.parse(url).getQueryParameter("infoid");
                CrazyInfoDetailsActivity.start(context, crazyInfoId);
                return true;
            }

            if (url.contains("www.ballplandetaillist.com")) {
                //方案详情
                Uri uri = Uri.parse(url);
                String orderId = uri.getQueryParameter("orderId");
                String lotteryClassCode = uri.getQueryParameter("lotteryClassCode");
                // Falls back to the lyClassCode parameter when lotteryClassCode is missing or
                // empty. The VIP flag is true only for isVIP "1".
                if (TextUtils.isEmpty(lotteryClassCode)) {
                    lotteryClassCode = uri.getQueryParameter("lyClassCode");
                }
                String isVIP = uri.getQueryParameter("isVIP");
                activity.startActivity(BallPlanDetailActivity.getIntentFull(context, orderId, lotteryClassCode, "1".equals(isVIP), "H5页面"));
                return true;
            }


            if (url.contains("www.expertdetailactivity.com")) {
                //竞彩详情(专家)
                Uri uri = Uri.parse(url);
                final String expertName = uri.getQueryParameter("expertsName");
                final String orderID = uri.getQueryParameter("orderId");
                String lotteryClassCode = uri.getQueryParameter("lotteryClassCode");
                // A missing orderId or lotteryClassCode is passed on as "" rather than null.
                activity.startActivity(BallBettingDetailActivity.buildOrderIntent(context,
                        expertName, TextUtils.isEmpty(orderID) ? "" : orderID,
                        TextUtils.isEmpty(lotteryClassCode) ? "" : lotteryClassCode));
                return true;
            }


            if (url.contains("www.crazyinfodetailactivity.com")) {
                //跳转详情(爆料)
                String postId = Uri.parse(url).getQueryParameter("postId");
                activity.startActivity(CrazyInfoDetailsActivity.getStartIntent(context, postId));
                return true;
            }

            // Every URL that is neither http nor https and has no earlier match is handed to the
            // system as an ACTION_VIEW intent in a fresh, cleared task. Only http/https URLs
            // continue past this point.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                // closeFlag is read from the saved page URL, not from the intercepted one. When it
                // is "1", the page closes 2000 ms later, after the external app has been launched.
                if ("1".equals(Uri.parse(this.url).getQueryParameter("closeFlag"))) {
                    DelayUtil.delay(2000L, v -> activity.finish());
                }
                return true;
            }

            if (url.startsWith("http://www.zhiboindex.com")) {
                //跳转直播
                activity.startActivity(BallHomeTabActivity.getStartIntent(context).putExtra("tab_position", 0));
                return true;
            }

            if (url.startsWith("http://www.getgoldbean.com")) {
                //跳转我的金豆
                activity.startActivity(new Intent(context, MyGoldBeanActivity.class));
                activity.finish();
                return true;
            }

            if (url.startsWith("http://www.changedetail.com")) {
                //跳转兑换记录详情
                if ("0".equalsIgnoreCase(getParam(url, "type"))) {
                    ConversionRecordDetailActivity.start(context, getParam(url, "issue"), getParam(url, "pic_url"),
                            StringCodec.decodeWithCharset(getParam(url, "name"), "utf-8"));
                } else if ("3".equalsIgnoreCase(getParam(url, "type"))) {
                    TreasureQQActivity.start(context, getParam(url, "issue"), getParam(url, "product_no"));
                } else if ("4".equalsIgnoreCase(getParam(url, "type"))) {
                    activity.startActivity(ExpertCouponActivity.getIntent(context));
                }
                activity.finish();
                return true;
            }
            if (url.startsWith("http://gocouponlist")) {
                //跳转优惠券列表
                activity.startActivity(ExpertCouponActivity.getIntent(webView.getContext()));
                activity.finish();
                return true;
            }

            if (url.contains("http://www.matchmore.com")) {
                //分析页面更多按钮跳转
                Uri uri = Uri.parse(url);
                String typeId = uri.getQueryParameter("typeid");
                String rankType = uri.getQueryParameter("rankType");
                // rankType picks both the record's value and the home sub-tab, which is one less:
                // rankType=3 posts 3 and opens tab 1, item 2.
                ItemRecord record = new ItemRecord(typeId, NumberParser.parseIntSafe(rankType, 1));
                EventBus.getDefault().post(record);
                BallHomeTabActivity.start(context, 1, NumberParser.parseIntSafe(rankType, 1) - 1);
                return true;
            }

            if (url.contains("http://www.infomore.com")) {
                //资讯更多按钮跳转
                String typeId = Uri.parse(url).getQueryParameter("typeid");
                // The typeid value travels as the record's title with a fixed 3, and home opens at
                // tab 0, item 1.
                ItemRecord record = new ItemRecord("", 3);
                record.setTitle(typeId);
                EventBus.getDefault().post(record);
                BallHomeTabActivity.start(context, 0, 1);
                return true;
            }
            // No check matched an http/https URL, so the WebView loads it itself.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

}
