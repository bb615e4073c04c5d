/*
 * Catches navigations in the popup's web view and turns special URLs into native actions.
 * shouldOverrideUrlLoading tests the URL against a fixed run of prefix and substring checks. The
 * first one that matches opens a screen or popup, posts an EventBus event, reloads the page or
 * closes the owner, and returns true so the view does not load it. Plain http and https URLs that
 * match nothing return false and load normally, and any other scheme goes to the system. The owner
 * supplies the activity, login state, user data, binding and start url, and its buyView and
 * buyPending fields are set here.
 */
package com.sylevo.cp365.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import app.rx.ApiUrls;
import app.common.ExpertHelper;
import app.common.UrlConfig;
import delay.DelayUtil;
import app.event.ItemName;
import app.event.ItemRecord;
import log.Logger;
import app.util.NumberParser;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.BounsCalActivity;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.ExpertNeedidentifyActivity;
import com.sylevo.caibo.activity.FuCai3DActivity;
import com.sylevo.caibo.activity.GCBigLotteryActivity;
import com.sylevo.caibo.activity.GCShuangseqiuActivity;
import com.sylevo.caibo.activity.PaiLieThreeActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.ui.activity.AccountDetailActivity;
import com.sylevo.cp365.ui.activity.AlreadyPublishActivity;
import com.sylevo.cp365.ui.activity.BallHomeTabActivity;
import com.sylevo.cp365.ui.activity.BallMagicPlanActivity;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.BoughtPackageListActivity;
import com.sylevo.cp365.ui.activity.CardActivity;
import com.sylevo.cp365.ui.activity.CrazyInfoDetailsActivity;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;
import com.sylevo.cp365.ui.activity.ExpertSubscribeActivity;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.LeagueDataDetailActivity;
import com.sylevo.cp365.ui.activity.LiveMyRechargeActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.MyGoldBeanActivity;
import com.sylevo.cp365.ui.activity.PersonalActivity;
import com.sylevo.cp365.ui.activity.PlanSpreadListActivity;
import com.sylevo.cp365.ui.activity.PostContentActivity;
import com.sylevo.cp365.ui.activity.PredictionActivity;
import com.sylevo.cp365.ui.activity.RankActivity;
import com.sylevo.cp365.ui.activity.SameOddsListActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.sylevo.cp365.ui.activity.ShareAppActivity;
import com.sylevo.cp365.ui.activity.TakeDetailActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.zentarex.common.ScreenShot;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import popup.PopupBuilder;

import vip.VipBuyEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

class UrlInterceptClient extends WebViewClient {
    /**
     * The popup whose activity, binding, url, login helpers and buy fields every branch uses.
     */
    final PopWebDataView owner;


    UrlInterceptClient(PopWebDataView that) {
        super();

        this.owner = that;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }


    /**
     * Checks run from top to bottom and each match returns at once, so order matters. A URL that
     * matches an earlier contains test, which matches anywhere in the string including the query,
     * never reaches the checks below it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // The whole dispatch is inside one try. Any exception is logged and the URL is still
        // reported as handled, so a malformed special URL is never loaded as a page.
        try {

            Logger.logMessage("shouldoverrideurl:" + url);
            if (url.startsWith("http://jumptomyrecord")) {
                FlutterCommonActivity.start(owner.getContext(), 16);
                return true;
            }
            if (url.startsWith("http://skiptoaccountdetails")) {
                AccountDetailActivity.start(owner.getContext(), 0);
                return true;
            }
            if (url.startsWith("http://skiptobuyprotocal")) {
                // Opens the purchase agreement page, the URL from UrlConfig, in a separate web
                // screen with a fixed title.
                owner.getContext().startActivity(CustomWebActivity.getNormalWebIntent(owner.getContext(), UrlConfig.buyProtocolUrl, "用户购买服务协议"));
                return true;
            }
            if (url.startsWith("http://skiptoserver")) {
                // The tab_position and tab_position_item extras pick the tab and sub-item that
                // BallHomeTabActivity opens, here 2 and 1.
                Intent intent = BallHomeTabActivity.getStartIntent(owner.getContext());
                intent.putExtra("tab_position", 2);
                intent.putExtra("tab_position_item", 1);
                owner.getContext().startActivity(intent);
                return true;
            }


            // Dispatches on pageType 1 to 9. A missing or unknown pageType does nothing, but the
            // URL is still consumed.
            if (url.startsWith("http://goclinetpage/")) {

                Uri uri = Uri.parse(url);
                String pageType = uri.getQueryParameter("pageType");
                if ("1".equals(pageType)) {
                    String channelId = uri.getQueryParameter("channelId");
                    // The cast needs owner.activity to be a FragmentActivity; if it is not, the
                    // ClassCastException is caught and the URL is still consumed.
                    PopupBuilder.with(owner.activity).asCustom(new PopRankView(owner.activity, (FragmentActivity) owner.activity, channelId, "")).show();
                } else if ("2".equals(pageType)) {
                    String classCode = uri.getQueryParameter("classCode");
                    PopupBuilder.with(owner.activity).asCustom(new PopFlutterView(owner.activity, (FragmentActivity) owner.activity, classCode)).show();
                } else if ("3".equals(pageType)) {
                    String orderId = uri.getQueryParameter("erAgintOrderId");
                    String lotteryCode = uri.getQueryParameter("lyClassCode");
                    // This detail screen is started from the application context, with a fixed
                    // source label.
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), orderId, lotteryCode, false, "H5页面_AI助手"));
                } else if ("4".equals(pageType)) {
                    String classCode = uri.getQueryParameter("classCode");
                    // Only classCode "5" passes its own code and leagueName; any other value opens
                    // the ranking with "0" and an empty name.
                    if ("5".equals(classCode)) {
                        String leagueName = uri.getQueryParameter("leagueName");
                        RankActivity.start(owner.activity, classCode, leagueName);
                    } else {
                        RankActivity.start(owner.activity, "0", "");
                    }
                } else if ("5".equals(pageType)) {
                    // A stored page template is read from preferences. Its placeholder tokens are
                    // replaced with the nickname and user id, and the result opens as a customer
                    // service page. An empty or missing template does nothing.
                    String strOtherCustomer = PreferenceHelper.getStringOrDefault(owner.activity, "key_fkhd_server", "");

                    if (!TextUtils.isEmpty(strOtherCustomer)) {
                        strOtherCustomer = strOtherCustomer.replace("nickNamePlaceholder", owner.getNickName()).replace("userIdPlaceholder", owner.getUserID());
                        CustomWebActivity.startNormalWebNoneRefresh(owner.activity, strOtherCustomer, "客服", true, "TYPE_GAME");
                    }
                } else if ("6".equals(pageType)) {
                    // Pages 6 and 7 are only opened for a logged-in user; otherwise the login
                    // screen opens.
                    if (owner.isLoggedIn()) {
                        FlutterCommonActivity.start(owner.activity, 9);
                    } else {
                        Navigator.goLogin(owner.activity);
                    }
                } else if ("7".equals(pageType)) {
                    if (owner.isLoggedIn()) {
                        String titleTag = uri.getQueryParameter("titleTag");
                        if (!TextUtils.isEmpty(titleTag)) {
                            // A non-empty titleTag is wrapped as the JSON {"titleTag": value} and
                            // passed as an extra argument.
                            JSONObject o = new JSONObject();
                            o.put("titleTag", titleTag);
                            FlutterCommonActivity.start(owner.activity, 0, o.toString());
                        } else {
                            FlutterCommonActivity.start(owner.activity, 0);
                        }
                    } else {
                        Navigator.goLogin(owner.activity);
                    }
                } else if ("8".equals(pageType)) {
                    CardActivity.start(owner.activity);
                } else if ("9".equals(pageType)) {
                    String type = uri.getQueryParameter("matchType");
                    String leagueName = uri.getQueryParameter("leagueName");
                    String leagueId = uri.getQueryParameter("leagueId");
                    String subtype = uri.getQueryParameter("subtype");
                    // subtype defaults to 2 when it is missing or not a number; leagueName is
                    // passed in two positions, as written.
                    LeagueDataDetailActivity.startWithSkipPosition(owner.activity, leagueName, leagueId, type, leagueName, NumberParser.parseIntSafe(subtype, 2));
                }


                return true;
            }
            if (url.startsWith("http://www.keytodetail.com")) {
                Uri uri = Uri.parse(url);
                String type = uri.getQueryParameter("type");
                // type 1 to 4 each open one screen; any other type is consumed with no action.
                if ("1".equals(type)) {
                    PredictionActivity.start(owner.activity);
                } else if ("2".equals(type)) {
                    String title = uri.getQueryParameter("title");
                    String mUrl = uri.getQueryParameter("url");
                    // The user tail starting with '&' is added to the page's url parameter. For
                    // example, url a?x=1 becomes a?x=1&userid=...; a non-empty title picks the
                    // titled screen.
                    mUrl = mUrl + owner.getUrlTailNon();
                    if (!TextUtils.isEmpty(title)) {
                        CustomWebActivity.startNormalWebIntent(owner.activity, mUrl, title);
                    } else {
                        CustomWebActivity.startNoTitleWebNoneRefresh(owner.activity, mUrl);
                    }
                } else if ("3".equals(type)) {
                    SameOddsListActivity.start(owner.activity);
                } else if ("4".equals(type)) {
                    PlanSpreadListActivity.start(owner.activity);
                }

                return true;
            }
            // Matched anywhere in the URL; it only closes the popup.
            if (url.contains("xiaxiede001")) {
                owner.dismiss();

                return true;
            }
            if (url.contains("http://www.shareapptoweb")) {
                ShareAppActivity.start(owner.activity, 1);

                return true;
            }
            // These hosts and the two custom schemes close the popup. Because this check comes
            // first, those schemes never reach the ACTION_VIEW fallback at the end.
            if (url.contains("caipiao365wxchargebackindex.com") || url.contains("caipiao365chargebackindex.com") || url.contains("caipiao365index.com")|| url.startsWith("yuecai365:") ||  url.startsWith("caipiao365:") ||url.startsWith("http://backtoclient.com")) {

                owner.dismiss();
                return true;
            }
            // Consumed with no action, so the view does not try to load a host that has no page.
            if (url.startsWith("http://closeloadingdialog")) {

                return true;
            }
            if (url.startsWith("http://selfechangeticket")) {
                // An ad bean with a fixed code is built and opened through the app's logged-in ad
                // handler.
                AdData.AdBean bean = new AdData.AdBean();
                bean.setCode("122");
                CaiboApp.getInstance().openAdLoggedIn(bean);

                return true;
            }

            // labelcode "1007" becomes the boolean flag passed to the detail screen.
            // isSpecialLottery picks which of the two detail screens opens.
            if (url.startsWith("http://skiptoprojectdetail")) {
                Uri uri = Uri.parse(url);
                String lotteryClassCode = uri.getQueryParameter("LOTTEY_CLASS_CODE");
                String orderId = uri.getQueryParameter("ER_AGINT_ORDER_ID");
                String isRecommended = uri.getQueryParameter("labelcode");
                if (ExpertHelper.isSpecialLottery(lotteryClassCode)) {
                    CaiboApp.getInstance().getApplicationContext().startActivity(SchemeDetailNumberActivity.newIntentWithSource(CaiboApp.getInstance().getApplicationContext(), orderId, lotteryClassCode, "1007".equals(isRecommended), "H5页面"));
                } else {
                    CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), orderId, lotteryClassCode, "1007".equals(isRecommended), "H5页面"));
                }

                return true;
            }

            if (url.startsWith("http://expert")) {
                // split[1] is the text between the first '?' and any later '?', and it is posted
                // as an ItemName after the home tab opens.
                String[] split = url.split("\\?");
                Intent intent = BallHomeTabActivity.getStartIntent(owner.activity);
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 0);
                owner.activity.startActivity(intent);
                EventBus.getDefault().post(new ItemName(split[1]));

                return true;
            }

            // Same tab as the prefix above, but the posted ItemName comes from the position query
            // parameter.
            if (url.startsWith("http://skiptoprojectlist")) {
                Uri uri = Uri.parse(url);
                String position = uri.getQueryParameter("position");
                Intent intent = BallHomeTabActivity.getStartIntent(owner.activity);
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 0);
                owner.activity.startActivity(intent);
                EventBus.getDefault().post(new ItemName(position));

                return true;
            }

            if (url.startsWith("http://bannerskip/")) {
                Uri uri = Uri.parse(url);
                String adCode = uri.getQueryParameter("code");
                AdData.AdBean bean = new AdData.AdBean();
                // Adding the code to an empty string makes it a String before the ad bean takes
                // it.
                bean.setCode("" + adCode);
                CaiboApp.getInstance().openAdLoggedIn(bean);
                return true;
            }
            if (url.startsWith("http://trendchart")) {
                // The query text after '?' must equal one of four codes to open a trend chart; any
                // other code is consumed with no action.
                String[] split = url.split("\\?");
                if ("001".equals(split[1])) {
                    owner.activity.startActivity(GCShuangseqiuActivity.createIntent(owner.activity, "", false, true));
                } else if ("113".equals(split[1])) {
                    owner.activity.startActivity(GCBigLotteryActivity.createIntent(owner.activity, "", false, true));
                } else if ("002".equals(split[1])) {
                    owner.activity.startActivity(FuCai3DActivity.createIntent(owner.activity, "", false, true));
                } else if ("108".equals(split[1])) {
                    owner.activity.startActivity(PaiLieThreeActivity.newIntent(owner.activity, "", false, true));
                }
                return true;
            }
            if (url.startsWith("http://bonus")) {
                String[] split = url.split("\\?");
                // All of the text after the first '?' is passed unparsed to the bonus screen.
                owner.activity.startActivity(BounsCalActivity.newIntent(owner.activity, split[1]));
                return true;
            }
            if (url.startsWith("http://reloadthispage")) {
                owner.binding.i.reload();

                return true;
            }
            // This prefix and the next are consumed with no action besides the log line.
            if (url.startsWith("http://uploadimg")) {

                Logger.logMessage("...........upload");
                return true;
            }
            if (url.startsWith("http://checkuserwechatlogin")) {

                return true;
            }
            if (url.startsWith("http://goexpert/?")) {
                Uri uri = Uri.parse(url);
                String isExpert = uri.getQueryParameter("isExperts");
                String nickName = uri.getQueryParameter("experts_name");

                // isExperts "0" opens the person page. Any other value, including a missing one,
                // opens an expert page: class code "002" gets the figure detail, any other code
                // the betting detail.
                if ("0".equals(isExpert)) {
                    PersonalActivity.startFromActivity(owner.activity, nickName);
                } else {
                    String type = uri.getQueryParameter("experts_class_code");
                    if ("002".equals(type)) {
                        ExpertHelper.startFigureDetail(owner.activity, nickName, "", "");
                    } else {
                        ExpertHelper.startBallBettingDetail(owner.activity, nickName, "", "");
                    }
                }


                return true;
            }
            if (url.startsWith("http://gotodetails")) {
                Uri uri = Uri.parse(url);
                String orderId = uri.getQueryParameter("orderid");
                BallMagicPlanActivity.startPlanDetail(owner.activity, orderId, "H5页面");

                return true;
            }
            if (url.startsWith("http://goissued")) {
                Uri uri = Uri.parse(url);
                String type = uri.getQueryParameter("type");
                AlreadyPublishActivity.start(owner.activity, type);

                return true;
            }


            if (url.startsWith("http://godingyue/?")) {
                Uri uri = Uri.parse(url);
                String name = uri.getQueryParameter("experts_name");
                String code = uri.getQueryParameter("experts_class_code");
                TakeDetailActivity.start(owner.activity, name, code, false);
                return true;
            }
            if (url.startsWith("http://godingyuelist/?")) {
                ExpertSubscribeActivity.start(owner.activity);

                return true;
            }
            if (url.startsWith("http://gozhibo/?")) {
                Intent intent = BallHomeTabActivity.getStartIntent(owner.activity);
                intent.putExtra("tab_position", 0);
                intent.putExtra("tab_position_item", 2);
                owner.activity.startActivity(intent);

                return true;
            }
            if (url.startsWith("http://kkviewrelogin")) {

                // Reloads in place from the backup API base with type=1 and the current user name,
                // which is empty when logged out.
                owner.binding.i.loadUrl(ApiUrls.backupApiUrl + "forward.jsp?type=1&userName=" + owner.getUserName());

                return true;
            }
            if (url.startsWith("http://skiptabtype")) {

                Uri uri = Uri.parse(url);
                String pos = uri.getQueryParameter("tytab");//第一level

                String pos2 = uri.getQueryParameter("tysubtab");//第二level
                // tytab "-1" means do not switch tabs. A missing tytab is not "-1", so it opens
                // tab 0, and either value that does not parse falls back to 0.
                if (!"-1".equals(pos)) {
                    Intent intent = BallHomeTabActivity.getStartIntent(owner.activity);
                    intent.putExtra("tab_position", NumberParser.parseIntTrimmed(pos, 0));
                    intent.putExtra("tab_position_item", NumberParser.parseIntTrimmed(pos2, 0));
                    owner.activity.startActivity(intent);
                }

                return true;
            }
            if (url.startsWith("http://hdricereload")) {

                // Same in-place reload as the reload prefix above.
                owner.binding.i.reload();
                return true;
            }
            if (url.startsWith("http://mydyexperts")) {
                ExpertSubscribeActivity.start(owner.activity);
                return true;
            }

            if (url.startsWith("http://mycombocenter")) {
                owner.activity.startActivity(new Intent(owner.activity, BoughtPackageListActivity.class));
                return true;
            }
            if (url.startsWith("http://myredbagcenter")) {
                owner.activity.startActivity(ExpertCouponActivity.getIntent(owner.activity));
                return true;
            }

            if (url.startsWith("http://myvipcenter")) {
                VIPCenterBuyActivity.start(owner.activity);
                return true;
            }

            // This prefix and the ones below with no action are consumed only, so the web view
            // does not load them.
            if (url.startsWith("http://watchricevideos")) {

                return true;
            }

            if (url.startsWith("http://checkricevideo")) {
                return true;
            }


            if (url.startsWith("http://signinriceok")) {
                Uri uri = Uri.parse(url);
                uri.getQueryParameter("riceNum");
                uri.getQueryParameter("days");

                return true;
            }
            if (url.startsWith("http://demandricesetting")) {

                return true;
            }
            if (url.startsWith("http://doclicktype")) {
                Uri uri = Uri.parse(url);
                String type = uri.getQueryParameter("type");
                String tag = uri.getQueryParameter("param");
                // With a param value the event is tracked with that label; otherwise only the type
                // is tracked.
                if (!TextUtils.isEmpty(tag)) {
                    CaiboApp.getInstance().trackHdEventWithLabel(type, tag);
                } else {
                    CaiboApp.getInstance().trackHdEvent(type);
                }

                return true;
            }

            // For a logged-in user this starts the in-popup purchase. buyPending lets the next
            // H5CommandEvent reload or redirect the page, and buyView lets onResume reach the
            // purchase popup. A logged-out user goes to login and buyPending is left as it was.
            if (url.contains("http://fksportspartner")) {
                if (owner.isLoggedIn()) {
                    owner.buyPending = true;

                    Uri uri = Uri.parse(url);
                    String mPrice = uri.getQueryParameter("payMoney");
                    BuyModel model = new BuyModel();
                    model.setSkipUrl(url);
                    model.setMoney(mPrice);
                    // The price is payMoney divided by 100, while money keeps the raw value. For
                    // example, payMoney 1990 gives price "19.9", and a missing value gives "0.0".
                    model.setPrice(String.valueOf(NumberParser.parseFloatSafe(mPrice, 0) / 100));

                    model.setType("6");
                    model.setBuyByVIP(false);

                    PopDoBuyView popBuy = owner.buyView = new PopDoBuyView(owner.activity, owner.activity, model, owner.topMargin);
                    PopupBuilder.with(owner.activity).asCustom(popBuy).show();
                } else {
                    Navigator.goLogin(owner.activity);
                }

                return true;
            }


            // Copies the order fields from the query into a type "5" model and opens the purchase
            // through ExpertHelper; unlike the branch above, it sets neither buyPending nor
            // buyView.
            if (url.contains("http://hdbocaiwang")) {

                if (owner.isLoggedIn()) {
                    Uri uri = Uri.parse(url);
                    String authCode = uri.getQueryParameter("authCode");
                    String chanelId = uri.getQueryParameter("chanelId");
                    String buyTime = uri.getQueryParameter("buyTime");
                    String modelType = uri.getQueryParameter("modelType");
                    String orderId = uri.getQueryParameter("orderId");
                    String userSign = uri.getQueryParameter("userSign");
                    String mPrice = uri.getQueryParameter("payMoney");

                    BuyModel model = new BuyModel();
                    model.setAuthCode(authCode);
                    model.setChanelId(chanelId);
                    model.setBuyTime(buyTime);

                    model.setModelType(modelType);
                    model.setOrderId(orderId);
                    model.setUserSign(userSign);
                    model.setPrice(String.valueOf(NumberParser.parseFloatSafe(mPrice, 0) / 100));
                    model.setMoney(mPrice);

                    model.setType("5");
                    model.setBuyByVIP(false);

                    ExpertHelper.startDoBuyWithDetail(owner.activity, model, false);
                } else {
                    Navigator.goLogin(owner.activity);
                }

                return true;
            }

            // The fields follow the marker, separated by '+'. For example, ...hdclass+123+10+1+8+2
            // gives order 123, price 10, VIP buy true, VIP price 8 and type 2. Fewer than six
            // parts throw an index exception, which the outer catch turns into a consumed URL with
            // no purchase.
            if (url.contains("hdclass+")) {
                //order_id+price+vip+vip_price+buy_type
                if (owner.isLoggedIn()) {

                    String[] strArr = url.split("\\+");

                    BuyModel model = new BuyModel();
                    model.setOrderId(strArr[1]);
                    model.setPrice(strArr[2]);

                    model.setBuyByVIP("1".equals(strArr[3]));

                    model.setVipPrice(strArr[4]);

                    model.setType(strArr[5]);

                    ExpertHelper.startDoBuyWithDetail(owner.activity, model, false);
                } else {
                    Navigator.goLogin(owner.activity);
                }


                return true;
            }

            if (url.contains("http://www.sportsapp.example/huodong/login.html") || url.contains("hongdanlogin")) {
                Navigator.goLogin(owner.activity);
                return true;
            }
            if (url.startsWith("http://fkhd.com/vip")) {
                Uri uri = Uri.parse(url);
                String type = uri.getQueryParameter("buytype");
                // The buy type is posted as a VipBuyEvent before the VIP screen starts, and then
                // the popup closes.
                EventBus.getDefault().post(new VipBuyEvent(type));
                VIPCenterBuyActivity.start(owner.activity);

                owner.dismiss();
                return true;
            }

            if (url.contains("www.persondetailactivity.com")) {
                Uri uri = Uri.parse(url);
                String mName = uri.getQueryParameter("userName");
                PersonalActivity.startFromActivity(owner.activity, mName);

                return true;
            }

            if (url.contains("http://www.schotscreenurl.com")) {
                // The file name is "hdshot" plus the current time as yyyy-MM-dd-HH-mm-ss and
                // ".png", so shots taken within the same second share a name. The height passed is
                // the view's current height.
                final String fileName = "hdshot" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png";
                ScreenShot.shot(owner.activity, owner.binding.i, owner.binding.i.getHeight(), fileName);
                return true;
            }
            if (url.contains("http://www.hdwithdraw.com")) {
                // This branch has its own try, so a failed start is printed here and the URL is
                // still consumed.
                try {
                    Intent intent = new Intent(owner.activity, ExpertNeedidentifyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putByte("FROMTYPE", (byte) 1);
                    intent.putExtras(bundle);
                    owner.activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            if (url.contains("http://cp.recharge.com/czlb")) {
                Intent intent = new Intent(owner.activity, LiveMyRechargeActivity.class);
                owner.activity.startActivity(intent);

                return true;
            }

            // After login, the popup's start url is reloaded with '&' plus everything after the
            // first '?'. For example, ...?token=x reloads owner.url + "&token=x"; with no '?' the
            // start url reloads unchanged.
            if (url.startsWith("http://caipiao365login.com")) {
                String param = "";
                if (url.indexOf("?") != -1) {
                    param += "&";
                    param = param + url.substring(url.indexOf("?") + 1);
                }
                view.loadUrl(owner.url + param);
                return true;
            }

            if (url.startsWith("http://www.matchdetail.com")) {
                Uri uri = Uri.parse(url);
                String matchId = uri.getQueryParameter("playid");

                String matchType = uri.getQueryParameter("type");
                // A missing or non-numeric type defaults to 1.
                MatchAnalysisActivity.start(owner.activity, NumberParser.parseIntSafe(matchType, 1), matchId);
                return true;
            }
            if (url.startsWith("http://www.postcontent.com")) {
                Uri uri = Uri.parse(url);
                String postId = uri.getQueryParameter("postid");
                PostContentActivity.start(owner.activity, postId);

                return true;
            }
            if (url.startsWith("http://www.crazyinfodetails.com")) {
                Uri uri = Uri.parse(url);
                String infoId = uri.getQueryParameter("infoid");
                CrazyInfoDetailsActivity.start(owner.activity, infoId);
                return true;
            }
            if (url.contains("www.ballplandetaillist.com")) {
                Uri uri = Uri.parse(url);
                String orderId = uri.getQueryParameter("orderId");
                String lotteryCode = uri.getQueryParameter("lotteryClassCode");
                // The lottery code comes from lotteryClassCode, falling back to lyClassCode when
                // that is empty; isVIP "1" sets the VIP flag.
                if (TextUtils.isEmpty(lotteryCode)) {
                    lotteryCode = uri.getQueryParameter("lyClassCode");
                }
                String isVip = uri.getQueryParameter("isVIP");
                owner.activity.startActivity(BallPlanDetailActivity.getIntentFull(owner.activity, orderId, lotteryCode, "1".equals(isVip), "H5页面"));
                return true;
            }

            if (url.contains("www.expertdetailactivity.com")) {
                Uri uri = Uri.parse(url);
                String pName = uri.getQueryParameter("expertsName");
                String pId = uri.getQueryParameter("orderId");
                String lotteryCode = uri.getQueryParameter("lotteryClassCode");

                // TextUtils.isEmpty is also true for null, so a missing orderId or
                // lotteryClassCode is passed as an empty string.
                if (TextUtils.isEmpty(pId)) {
                    pId = "";
                }
                if (TextUtils.isEmpty(lotteryCode)) {
                    lotteryCode = "";
                }
                owner.activity.startActivity(BallBettingDetailActivity.buildOrderIntent(owner.activity, pName, pId, lotteryCode));

                return true;
            }
            if (url.contains("www.crazyinfodetailactivity.com")) {
                Uri uri = Uri.parse(url);
                String postId = uri.getQueryParameter("postId");
                owner.activity.startActivity(CrazyInfoDetailsActivity.getStartIntent(owner.activity, postId));

                return true;
            }

            // Only http and https URLs reach these last checks. Any that match none of them return
            // false and load normally in the web view.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                if (url.startsWith("http://www.zhiboindex.com")) {
                    owner.activity.startActivity(BallHomeTabActivity.getStartIntent(owner.activity).putExtra("tab_position", 0));
                    return true;
                }
                if (url.startsWith("http://www.getgoldbean.com")) {
                    owner.activity.startActivity(new Intent(owner.activity, MyGoldBeanActivity.class));
                    owner.dismiss();
                    return true;
                }


                if (url.startsWith("http://gocouponlist")) {

                    owner.activity.startActivity(ExpertCouponActivity.getIntent(view.getContext()));

                    owner.dismiss();
                    return true;
                }

                if (url.contains("http://www.matchmore.com")) {
                    Uri uri = Uri.parse(url);
                    String source = uri.getQueryParameter("typeid");
                    String matchType = uri.getQueryParameter("rankType");
                    // rankType defaults to 1, and the tab item is rankType - 1. For example,
                    // rankType 3 opens item 2, and a missing value opens item 0; the record is
                    // posted before the screen starts.
                    int rankType = NumberParser.parseIntSafe(matchType, 1);
                    ItemRecord record = new ItemRecord(source, rankType);
                    EventBus.getDefault().post(record);
                    BallHomeTabActivity.start(owner.activity, 1, NumberParser.parseIntSafe(matchType, 1) - 1);
                    return true;
                }

                if (url.contains("http://www.infomore.com")) {
                    Uri uri = Uri.parse(url);
                    String source = uri.getQueryParameter("typeid");
                    // Uses a fixed empty source and type 3, carrying typeid as the record's title.
                    ItemRecord record = new ItemRecord("", 3);
                    record.setTitle(source);
                    EventBus.getDefault().post(record);
                    BallHomeTabActivity.start(owner.activity, 0, 1);
                    return true;
                }

                return false;

            }

            // Any other scheme is handed to the system
            Uri uri = Uri.parse(url);
            // CLEAR_TASK used with NEW_TASK clears any existing task of the target before it
            // starts.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            owner.activity.startActivity(intent);

            // closeFlag is read from the popup's start url, not from the intercepted one. A value
            // of "1" finishes the host activity 2000 ms after the hand-off.
            String finish = Uri.parse(owner.url).getQueryParameter("closeFlag");
            if ("1".equals(finish)) {
                DelayUtil.delay(2 * 1000L, (l) -> {
                    owner.activity.finish();
                });
            }
            return true;


        } catch (Exception e) {
            // Even a failed handling is reported as handled, so the view never loads a URL whose
            // handling threw.
            e.printStackTrace();
            return true;
        }
    }

}
