/*
 * Hosts a WebView that loads a configured page the first time the fragment becomes visible, and
 * turns the page's navigation requests into native screens. The WebViewClient's
 * shouldOverrideUrlLoading checks each requested URL against many fixed prefixes or substrings
 * that act as commands. A match opens an activity, a dialog, a share sheet or a purchase flow, and
 * the URL is reported as handled; plain http(s) URLs that match nothing load in place, and other
 * schemes go to an ACTION_VIEW intent. The page can also call h5ToApp through the JavaScript
 * interface named "android", and the fragment calls back into page functions such as
 * demandCallback, buyupdate, toH5Info and appToH5. File uploads pass through onShowFileChooser,
 * buildImageChooserIntent and onActivityResult, which share fileCallback and cameraImagePath,
 * while event-bus events push purchase captions to the page and, after a payment flow this
 * fragment started, reload or redirect it.
 */
package com.sylevo.cp365.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.ExpertNeedidentifyActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.FragmentCustomWebBinding;
import com.sylevo.common.wxapi.ShareNewsUtil;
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
import com.sylevo.cp365.ui.activity.TakeDetailActivity;
import com.sylevo.cp365.ui.activity.TreasureQQActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.zentarex.common.ScreenShot;
import com.valrovo.corelib.customview.CustomWebView;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import app.util.DialogUtils;
import app.util.NumberParser;
import app.util.UrlCodec;

import app.util2.LogUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionRequest;

import app.net.StringCodec;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import app.event.H5CommandEvent;
import app.event.ItemCaption;
import app.event.ItemRecord;
import app.event.ViewMode;

import vip.VipBuyEvent;

import app.rx.ApiUrls;

import app.common.ExpertHelper;
import app.common.UrlConfig;

import popup.PopupBuilder;

/**
 * Extends BaseVisiableFragment, whose onVisibleToUserChanged hook is what triggers the deferred
 * first page load, so the WebView is set up in onViewCreated but only fetches content once the
 * user can see the fragment.
 */
public class CustomWebFragment extends BaseVisiableFragment {
    /**
     * Base page address from the arguments, never null after onCreate because of the empty-string
     * default there; the caipiao365login command also reloads this value with the command's query
     * appended.
     */
    private String url = "";

    /**
     * Controls how the first load builds its URL: null or empty appends the standard tail, "1"
     * also appends avatar and account parameters and enables the toH5Info call after login, and
     * any other value loads url unchanged.
     */
    private String needLogin = "";
    /**
     * Cleared on the first visible callback so that later visibility changes never reload the
     * page.
     */
    private boolean firstVisibleLoad = true;
    private boolean ready = true;

    private boolean skipToUrlFlag = false;
    /**
     * Single-Uri upload callback answered by the requestCode 2 branch of onActivityResult, which
     * then clears it.
     */
    private ValueCallback<Uri> singleFileCallback;

    /**
     * Pending multi-Uri callback from onShowFileChooser; each path through onShowFileChooser and
     * onActivityResult answers it once and sets it to null, so a later chooser request starts from
     * a clean state.
     */
    private ValueCallback<Uri[]> fileCallback;
    /**
     * Holds "file:" plus the absolute path of the camera output, so onActivityResult can return it
     * when the camera activity hands back no data.
     */
    private String cameraImagePath;

    /**
     * 创建用来保存照片的文件
     *
     * @return 图片文件
     * @throws IOException
     */
    private File createImageFile() throws IOException {
        // The stamp is built from the current time to the second with a fixed Chinese locale, so
        // the digits do not depend on the device language.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The name is "JPEG_", the stamp, "_", the stamp again and ".jpg", placed in the shared
        // public Pictures directory; only the path is built here and nothing is written to disk.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = new File(
                storageDir
                        + File.separator
                        + imageFileName
                        + timeStamp
                        + ".jpg"
        );
        return imageFile;
    }

    @NonNull
    private Intent buildImageChooserIntent() {
        // All three permissions are asked for, but the callbacks below are empty, so the code
        // never waits for the user's answer before reading the grant state.
        List<PermissionRequest> list = new ArrayList<>();
        list.add(new PermissionRequest(Manifest.permission.READ_EXTERNAL_STORAGE));
        list.add(new PermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        list.add(new PermissionRequest(Manifest.permission.CAMERA));

        PermissionManager.with(getActivity()).permissions(list).request(new PermissionCallback() {
            @Override
            public void onPermissionResult(String permission, int result) {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onPermissionDenied(String permission, int result) {

            }
        });

        // The grant state is read straight after the request, so unless all three permissions are
        // already granted the method shows a toast and returns null, and onShowFileChooser then
        // cancels the upload with a null result.
        if (!PermissionManager.isGranted(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionManager.isGranted(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !PermissionManager.isGranted(getActivity(), Manifest.permission.CAMERA)) {
            showToast("请允许权限");
            return null;
        }

        // 照片
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Camera output setup is done only when some activity can handle ACTION_IMAGE_CAPTURE on
        // this device.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                takePictureIntent.putExtra("PhotoPath", cameraImagePath);
            } catch (IOException ex) {
                LogUtils.log("Unable to create Image File" + ex);
            }
            if (photoFile != null) {
                // The "file:" prefix makes the stored value parseable as a file Uri later; a path
                // such as /x/Pictures/JPEG_a_a.jpg is stored as file:/x/Pictures/JPEG_a_a.jpg.
                cameraImagePath = "file:" + photoFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            } else {
                // When the output file could not be prepared, the camera entry is dropped and the
                // chooser offers only the picker.
                takePictureIntent = null;
            }
        }

        // 相册，图片
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent[] intentArray;
        if (takePictureIntent != null) {
            intentArray = new Intent[]{takePictureIntent};
        } else {
            intentArray = new Intent[0];
        }

        // The chooser shows the picker from EXTRA_INTENT together with the entries from
        // EXTRA_INITIAL_INTENTS, and the result comes back to onActivityResult under request code
        // 1.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        return chooserIntent;
    }

    /**
     * Raw JSON message from h5ToApp, kept while the native detail screen it opened is in front;
     * onResume hands it back to the page through appToH5 and clears it once the script call
     * reports back.
     */
    private String pendingAppParams = "";

    /**
     * Returns a fragment that starts with "&", so it can follow a URL that already has a query,
     * with the avatar address and account name URL-encoded; it is used only when needLogin is "1".
     */
    private String buildAvatarParams() {
        return "&avatar=" + UrlCodec.encode(getHeadUrl()) +"&account="+UrlCodec.encode(getNickName());
    }

    /**
     * Returns false when the user has switched off notifications for this app, which decides the
     * path taken by the demandricesetting command.
     */
    private boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Leaves needLogin out of the arguments, so onCreate reads it as null and the first load takes
     * the plain tail branch.
     */
    public static CustomWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        CustomWebFragment fragment = new CustomWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * needLogin "1" makes the first load add avatar and account parameters and lets onLoginSuccess
     * notify the page; any other non-empty value loads url exactly as given.
     */
    public static CustomWebFragment newInstance(String url, String needLogin) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("needLogin", needLogin);
        CustomWebFragment fragment = new CustomWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Values come back exactly as written in the URL, without percent-decoding. If url holds no
     * "=", parseQuery returns null and this call throws NullPointerException, which inside
     * shouldOverrideUrlLoading lands in the outer catch and marks the URL handled.
     */
    public String getQueryValue(String url, String key) {
        Map<String, String> query = parseQuery(url);
        return query.get(key);
    }

    /**
     * Does nothing when url is empty, so in that case no client, no JavaScript bridge, no chooser
     * handler and no download listener are installed. Settings go to the passed view, but the
     * bridge and chrome client are attached to binding.customWebView; onViewCreated passes that
     * same view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView(WebView webView, String url){
        if(!TextUtils.isEmpty(url)) {
            // Fixing text zoom at 100 percent keeps page font sizes independent of the system
            // font-scale setting.
            webView.getSettings().setTextZoom(100);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // Together with the wide viewport below, the page is laid out at the width its
            // viewport meta tag asks for and then scaled to fit the screen.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            // Lets page scripts call window.open without a user gesture.
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setHorizontalScrollBarEnabled(false);//水平不显示
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //滚动条在WebView外侧显示
            //禁止文件URL访问其他文件和跨域
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            // Every load goes to the network, so page changes show without clearing any cache.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // 仅调试包开启webView 远程调试
            WebView.setWebContentsDebuggingEnabled((webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            webView.getSettings().setDisplayZoomControls(false);
            // Compatibility mode lets an https page load some http subresources under the
            // WebView's own rules instead of blocking all of them.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            // Only logs page events; all routing happens in shouldOverrideUrlLoading.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    LogUtils.log("web view msg:onPageFinished");
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    LogUtils.log("web view msg:onReceivedError:" + errorCode);
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    LogUtils.log("web view msg:onReceivedHttpError" + errorResponse.getReasonPhrase());
                }

                // Branches are tried in order and the first match wins, so order matters where one
                // pattern contains another. Returning true stops the WebView from loading the URL;
                // returning false, which happens only for plain http(s) URLs that match no
                // command, lets it load in place.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {


                    try {
                        LogUtils.log("customwebfragment -> Android 回调内容：url = " + url);
                        // Opens FlutterCommonActivity with page code 16.
                        if (url.startsWith("http://jumptomyrecord")) {
                            FlutterCommonActivity.start(getContext(), 16);
                            return true;
                        }
                        if (url.startsWith("http://godingyue") && !url.startsWith("http://godingyuelist")) {
                            Uri parse = Uri.parse(url);
                            // Uri.getQueryParameter percent-decodes the value and returns null
                            // when the key is missing, and such nulls are passed on as they are.
                            String experts_name = parse.getQueryParameter("experts_name");
                            String experts_class_code = parse.getQueryParameter("experts_class_code");
                            TakeDetailActivity.start(getContext(), experts_name, experts_class_code, false);
                            return true;
                        }
                        if (url.startsWith("http://godingyuelist")) {
                            ExpertSubscribeActivity.start(getContext());
                            return true;
                        }
                        if (url.startsWith("http://gojihuadanlist")) {
                            PlanOrderListActivity.start(getContext());
                            return true;
                        }
                        if (url.startsWith("http://gotuijian")) {
                            BallHomeTabActivity.start(getContext(), 0, 0);
                            return true;
                        }
                        if (url.startsWith("http://skiptoaccountdetails")) {
                            AccountDetailActivity.start(getContext(), 0);
                            return true;
                        }
                        //gotodetails
                        if (url.startsWith("http://gotodetails")) {
                            Uri parse = Uri.parse(url);
                            // The key is the lowercase "orderid".
                            String orderId = parse.getQueryParameter("orderid");
                            BallMagicPlanActivity.startPlanDetail(getContext(), orderId, "H5页面");
                            return true;
                        }
                        //goissued
                        if (url.startsWith("http://goissued")) {
                            Uri parse = Uri.parse(url);
                            String type = parse.getQueryParameter("type");
                            AlreadyPublishActivity.start(getContext(), type);
                            return true;
                        }
                        // Matches only the exact "/?" form. isExperts "0" opens the personal page;
                        // any other or missing value opens an expert page, the figure detail for
                        // class code "002" and the ball-betting detail otherwise.
                        if (url.startsWith("http://goexpert/?")) {
                            Uri parse = Uri.parse(url);
                            String isExperts = parse.getQueryParameter("isExperts");
                            String experts_name = parse.getQueryParameter("experts_name");
                            if ("0".equals(isExperts)) {
                                PersonalActivity.start(getContext(), experts_name);
                            } else {
                                String experts_class_code = parse.getQueryParameter("experts_class_code");
                                if ("002".equals(experts_class_code)) {
                                    ExpertHelper.startFigureDetail(getContext(), experts_name,"", "");
                                } else {
                                    ExpertHelper.startBallBettingDetail(getContext(), experts_name,"", "");
                                }
                            }

                            return true;
                        }

                        if (url.startsWith("http://skiptobuyprotocal")) {
                            // Opens the purchase protocol page in a separate web activity with a
                            // fixed title.
                            startActivity(CustomWebActivity.getNormalWebIntent(getContext(), UrlConfig.BUY_PROTOCOL_URL, "用户购买服务协议"));
                            return true;
                        }

                        if (url.startsWith("http://skiptoserver")) {
                            // Opens the home tab screen at tab 2, sub-item 1.
                            Intent intent = BallHomeTabActivity.getStartIntent(getContext());
                            intent.putExtra("tab_position", 2);
                            intent.putExtra("tab_position_item", 1);
                            startActivity(intent);
                            return true;
                        }
                        // Dispatches on pageType 1 to 9; a missing or unknown pageType does
                        // nothing but still returns true, so the WebView stays on its page.
                        if (url.startsWith("http://goclinetpage/")) {
                            Uri parse = Uri.parse(url);
                            String pageType = parse.getQueryParameter("pageType");
                            if ("1".equals(pageType)) {
                                String channelId = parse.getQueryParameter("channelId");

                                // The same activity is passed as both constructor arguments, and
                                // the popup is shown over it by the popup builder.
                                PopRankView pop = new PopRankView(getActivity(), getActivity(), channelId, "");

                                PopupBuilder.with(getActivity())
                                        .asCustom(pop)
                                        .show();

                            } else if ("2".equals(pageType)) {
                                String classCode = parse.getQueryParameter("classCode");

                                PopFlutterView pop = new PopFlutterView(getActivity(), getActivity(), classCode);
                                PopupBuilder.with(getActivity())
                                        .asCustom(pop)
                                        .show();

                            } else if ("3".equals(pageType)) {
                                String orderId = parse.getQueryParameter("erAgintOrderId");
                                String lyClassCode = parse.getQueryParameter("lyClassCode");
                                // Started through the application context, with the source tag
                                // "H5页面_AI助手" passed to the detail screen.
                                CaiboApp.getInstance().getApplicationContext().startActivity(BallPlanDetailActivity.getIntentFull(CaiboApp.getInstance().getApplicationContext(), orderId, lyClassCode, false, "H5页面_AI助手"));
                            }else if("4".equals(pageType)){
                                String classCode = parse.getQueryParameter("classCode");
                                // Only class code "5" is passed on with its league name; every
                                // other code falls back to "0" and an empty name.
                                if("5".equals(classCode)){
                                    String leagueName = parse.getQueryParameter("leagueName");
                                    RankActivity.start(getContext(), classCode, leagueName);
                                }else{
                                    RankActivity.start(getContext(), "0", "");
                                }

                            }  else if("5".equals(pageType)){
                                // Takes a stored service URL template and fills in the user's
                                // nickname and user id for the two placeholders; when nothing is
                                // stored the command does nothing.
                                String server = PreferenceHelper.getStringOrDefault(getContext(), "key_fkhd_server", "");
                                if(!TextUtils.isEmpty(server) ) {
                                    server = server.replace("nickNamePlaceholder",getNickName()).replace("userIdPlaceholder",getUserID());

                                    CustomWebActivity.startNormalWebNoneRefresh(getContext(), server, "客服", true,"TYPE_GAME");
                                }
                            }else if("6".equals(pageType)){
                                // Users who are not logged in get the login screen instead.
                                if (isLogin()) {
                                    FlutterCommonActivity.start(getContext(), 9);
                                } else {
                                    Navigator.goLogin(getContext());
                                }
                            }else if("7".equals(pageType)){
                                if (isLogin()) {
                                    String titleTag = parse.getQueryParameter("titleTag");
                                    if(!TextUtils.isEmpty(titleTag)){
                                        // With titleTag=abc the screen receives
                                        // {"titleTag":"abc"}; JSONObject.put can throw
                                        // JSONException, which the outer catch absorbs.
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("titleTag",titleTag);
                                        FlutterCommonActivity.start(getContext(), 0,jsonObject.toString());
                                    }else {
                                        FlutterCommonActivity.start(getContext(), 0);
                                    }

                                } else {
                                    Navigator.goLogin(getContext());
                                }
                            }else if("8".equals(pageType)){
                                CardActivity.start(getContext());
                            }else if("9".equals(pageType)){
                                String matchType = parse.getQueryParameter("matchType");
                                String leagueName = parse.getQueryParameter("leagueName");
                                String leagueId = parse.getQueryParameter("leagueId");
                                String tabType = parse.getQueryParameter("subtype");
                                // A missing or non-numeric subtype becomes 2 through
                                // parseIntSafe's default, and leagueName fills two of the
                                // arguments.
                                LeagueDataDetailActivity.startWithSkipPosition(getContext(),leagueName,leagueId,matchType,leagueName, NumberParser.parseIntSafe(tabType, 2));
                            }
                            return true;
                        }

                        // Type 1 opens predictions, 2 opens the page named by the url parameter, 3
                        // the same-odds list and 4 the plan spread list; other types do nothing.
                        if (url.startsWith("http://www.keytodetail.com")) {

                            Uri parse = Uri.parse(url);
                            String type = parse.getQueryParameter("type");
                            if ("1".equals(type)) {
                                PredictionActivity.start(getContext());
                            } else if ("2".equals(type)) {
                                String title = parse.getQueryParameter("title");
                                String urlH5 = parse.getQueryParameter("url");
                                // The "Non" tail is always used here, on the assumption that the
                                // given address already carries a query.
                                String h5Url = urlH5 + getUrlTailNon();
                                // A non-empty title opens a titled web page; otherwise an untitled
                                // one.
                                if (!TextUtils.isEmpty(title)) {
                                    CustomWebActivity.startNormalWebNoneRefresh(getContext(), h5Url, title, false, "");
                                } else {
                                    CustomWebActivity.startNoTitleWebNoneRefresh(getContext(), h5Url);
                                }
                            } else if ("3".equals(type)) {
                                SameOddsListActivity.start(getContext());
                            } else if ("4".equals(type)) {
                                PlanSpreadListActivity.start(getContext());
                            }
                            return true;
                        }

                        // contains is used instead of startsWith, so this host also matches inside
                        // another URL's path or query; the id parameter holds the address that is
                        // opened under a fixed title.
                        if (url.contains("http://www.bannerdetail.com")) {
                            Uri parse = Uri.parse(url);
                            String type = parse.getQueryParameter("id");
                            CustomWebActivity.startNormalWebNoneRefresh(getContext(), type, "详情", true, "");

                            return true;
                        }

                        // rankType=3 builds a record with rank 3 and opens tab 1 at sub-item 2; a
                        // missing rankType gives 1 and sub-item 0. EventBus.post reaches only
                        // subscribers registered at that moment, and it runs before the tab screen
                        // starts.
                        if (url.contains("http://www.matchmore.com")) {
                            Uri parse = Uri.parse(url);
                            String typeId = parse.getQueryParameter("typeid");
                            String rankType = parse.getQueryParameter("rankType");
                            ItemRecord record = new ItemRecord(typeId, NumberParser.parseIntSafe(rankType, 1));
                            org.greenrobot.eventbus.EventBus.getDefault().post(record);
                            BallHomeTabActivity.start(getContext(), 1, NumberParser.parseIntSafe(rankType, 1) - 1);
                            return true;
                        }
                        if (url.contains("http://www.infomore.com")) {
                            Uri parse = Uri.parse(url);
                            String typeId = parse.getQueryParameter("typeid");
                            // Rank type 3 with an empty id, and the typeid carried as the title;
                            // the home screen then opens at tab 0, sub-item 1.
                            ItemRecord record = new ItemRecord("", 3);
                            record.setTitle(typeId);
                            org.greenrobot.eventbus.EventBus.getDefault().post(record);
                            BallHomeTabActivity.start(getContext(), 0, 1);

                            return true;
                        }

                        if (url.contains("http://www.recommondmore.com")) {
                            BallHomeTabActivity.start(getContext(), 0, 0);
                            return true;
                        }

                        if (url.startsWith("http://kkviewrelogin")) {
                            // Loads, in this same view, a forward page on the backup API host with
                            // the current user name appended as it is.
                            binding.customWebView.loadUrl(ApiUrls.backupApiUrl + "forward.jsp?type=1&userName=" + getUserName());
                            return true;
                        }
                        // tytab "-1" swallows the command without navigating; other values are
                        // parsed after trimming, defaulting to 0, and become the home tab and
                        // sub-item.
                        if (url.startsWith("http://skiptabtype")) {
                            Uri parse = Uri.parse(url);
                            String tytab = parse.getQueryParameter("tytab");
                            String tysubtab = parse.getQueryParameter("tysubtab");

                            if ("-1".equals(tytab)) {
                                return true;
                            }

                            Intent intent = BallHomeTabActivity.getStartIntent(getContext());
                            intent.putExtra("tab_position", NumberParser.parseIntTrimmed(tytab, 0));
                            intent.putExtra("tab_position_item", NumberParser.parseIntTrimmed(tysubtab, 0));
                            startActivity(intent);

                            return true;
                        }

                        if (url.startsWith("http://hdricereload")) {
                            // Reloads the current page in place.
                            binding.customWebView.reload();
                            return true;
                        }

                        if (url.startsWith("http://mydyexperts")) {
                            // Falls back to getContext() when the fragment has no activity
                            // attached; the same fallback recurs in the branches below.
                            ExpertSubscribeActivity.start(getActivity() != null ? getActivity() : getContext());
                            return true;
                        }

                        if (url.startsWith("http://mycombocenter")) {
                            startActivity(new Intent(getContext(), BoughtPackageListActivity.class));

                            return true;
                        }
                        if (url.startsWith("http://myredbagcenter")) {
                            startActivity(ExpertCouponActivity.getIntent(getContext()));

                            return true;
                        }

                        if (url.startsWith("http://myvipcenter")) {
                            VIPCenterBuyActivity.start(getActivity() != null ? getActivity() : getContext());

                            return true;
                        }

                        if (url.startsWith("http://myaivipcenter")) {
                            VIPCenterBuyActivity.startAi(getActivity() != null ? getActivity() : getContext(), "H5");

                            return true;
                        }

                        //demandricesetting
                        if (url.startsWith("http://demandricesetting")) {
                            // With notifications on, the page's demandCallback is called with '1';
                            // with them off, a dialog offers the app's settings page and the page
                            // gets no callback on that path.
                            if (isNotificationEnabled(getContext())) {
                                binding.customWebView.evaluateJavascript("javascript:demandCallback('" + "1" + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {
                                        LogUtils.log("...." + value);
                                    }
                                });
                            } else {
                                DialogUtils.showNotificationOpenDialog(getActivity(), new DialogUtils.ClickCallback() {
                                    @Override
                                    public void onClick() {
                                        Intent intent = new Intent();
                                        // This action string is the one behind
                                        // Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the
                                        // package: Uri selects this app's own details page.
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.setData(Uri.fromParts("package", CaiboApp.getInstance().getPackageName(), null));
                                        startActivity(intent);
                                    }
                                }, new DialogUtils.ClickCallback() {
                                    @Override
                                    public void onClick() {

                                    }
                                });
                            }
                            return true;
                        }
                        if (url.startsWith("http://missionrice")) {
                            // Set for every missionrice command, whatever its type; types 2 to 8
                            // each have a branch, and other values only set the flag.
                            skipToUrlFlag = true;
                            Uri tempUrl = Uri.parse(url);
                            String type = tempUrl.getQueryParameter("type");
                            if ("2".equals(type)) {
                                ExpertHomeActivity.start(getActivity() != null ? getActivity() : getContext(), "1", "");
                            } else if ("3".equals(type)) {
                                DialogUtils.showBindPhoneDialog(getActivity() != null ? getActivity() : getContext());
                            } else if ("4".equals(type)) {
                                // Declared final so the dialog callback below can capture it.
                                final String wechatnum = tempUrl.getQueryParameter("wechatnum");
                                DialogUtils.showFocusWechatDialog(getActivity() != null ? getActivity() : getContext(), new DialogUtils.ClickCallback() {
                                    @Override
                                    public void onClick() {
                                        // Copies the account id to the clipboard, then starts a
                                        // messaging app by its explicit launcher component; if
                                        // that app is absent, the exception path shows an install
                                        // hint.
                                        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                        cmb.setPrimaryClip(ClipData.newPlainText("simple text", wechatnum));
                                        showToast("已复制微信到剪切板");
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_MAIN);
                                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");

                                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setComponent(cmp);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            showToast("检查到您手机没有安装微信，请安装后使用该功能");
                                        }
                                    }
                                });
                            } else if ("5".equals(type)) {
                                Intent intent = BallHomeTabActivity.getStartIntent(getContext());
                                // Tab chosen by a ViewMode constant, with sub-item 10.
                                intent.putExtra("tab_position", ViewMode.MODE_C);
                                intent.putExtra("tab_position_item", 10);

                                startActivity(intent);
                            } else if ("6".equals(type)) {
                                Intent intent = BallHomeTabActivity.getStartIntent(getContext());
                                intent.putExtra("tab_position", ViewMode.MODE_D);
                                startActivity(intent);
                            } else if ("7".equals(type)) {
                                Intent intent = BallHomeTabActivity.getStartIntent(getContext());
                                intent.putExtra("tab_position", ViewMode.MODE_C);
                                intent.putExtra("tab_position_item", 2);
                                startActivity(intent);
                            } else if ("8".equals(type)) {
                                Intent intent = BallHomeTabActivity.getStartIntent(getContext());
                                intent.putExtra("tab_position", ViewMode.MODE_E);
                                startActivity(intent);
                            }
                            return true;
                        }

                        // Logged-in users get a purchase of type "6"; awaitingPayResult is set
                        // first, so the H5CommandEvent that follows the payment is acted on once.
                        if (url.contains("http://fksportspartner")) {
                            if (isLogin()) {
                                awaitingPayResult = true;

                                Uri parse = Uri.parse(url);
                                String payMoney = parse.getQueryParameter("payMoney");
                                String moneyType = parse.getQueryParameter("moneyType");

                                BuyModel buyModel = new BuyModel();
                                if (!TextUtils.isEmpty(moneyType)) {
                                    // An empty moneyType keeps whatever default BuyModel has.
                                    buyModel.setMoneyType(moneyType);
                                }
                                // The full command URL is kept as the skip URL of the purchase.
                                buyModel.setSkipUrl(url);
                                buyModel.setMoney(payMoney);
                                // payMoney is treated as hundredths: "1250" gives 1250f / 100 =
                                // 12.5 and a price of "12.5", "100" gives "1.0", and a missing
                                // value gives "0.0" through the 0 default.
                                buyModel.setPrice(String.valueOf(NumberParser.parseFloatSafe(payMoney, 0) / 100));
                                buyModel.setType("6");
                                buyModel.setBuyByVIP(false);

                                ExpertHelper.startDoBuyWithDetail(getActivity(), buyModel, false);
                            } else {
                                Navigator.goLogin(getContext());
                            }
                            return true;
                        }

                        // Copies the order fields from the query into a type "5" purchase; unlike
                        // the previous branch it leaves awaitingPayResult unchanged.
                        if (url.contains("http://hdbocaiwang")) {
                            if (isLogin()) {
                                Uri parse = Uri.parse(url);
                                String authCode = parse.getQueryParameter("authCode");
                                String chanelId = parse.getQueryParameter("chanelId");
                                String buyTime = parse.getQueryParameter("buyTime");
                                String modelType = parse.getQueryParameter("modelType");
                                String orderId = parse.getQueryParameter("orderId");
                                String userSign = parse.getQueryParameter("userSign");
                                String payMoney = parse.getQueryParameter("payMoney");


                                BuyModel buyModel = new BuyModel();
                                buyModel.setAuthCode(authCode);
                                buyModel.setChanelId(chanelId);
                                buyModel.setBuyTime(buyTime);
                                buyModel.setModelType(modelType);
                                buyModel.setOrderId(orderId);
                                buyModel.setUserSign(userSign);
                                buyModel.setPrice(String.valueOf(NumberParser.parseFloatSafe(payMoney, 0) / 100));

                                buyModel.setMoney(payMoney);
                                buyModel.setType("5");

                                buyModel.setBuyByVIP(false);
                                ExpertHelper.startDoBuyWithDetail(getActivity() != null ? getActivity() : getContext(), buyModel, false);
                            } else {
                                Navigator.goLogin(getActivity() != null ? getActivity() : getContext());
                            }
                            return true;
                        }

                        // contains takes "hdclass+" literally, while split needs the escaped
                        // regex. For "...hdclass+123+9.9+1+6.6+3" the pieces are order id 123,
                        // price 9.9, VIP flag true because the piece is "1", VIP price 6.6 and
                        // type 3. Fewer than six pieces throw ArrayIndexOutOfBoundsException,
                        // which the outer catch turns into a handled URL with nothing opened.
                        if (url.contains("hdclass+")) {
                            if (isLogin()) {

                                String[] split = url.split("\\+");

                                BuyModel buyModel = new BuyModel();
                                buyModel.setOrderId(split[1]);
                                buyModel.setPrice(split[2]);
                                buyModel.setBuyByVIP("1".equals(split[3]));
                                buyModel.setVipPrice(split[4]);
                                buyModel.setType(split[5]);
                                ExpertHelper.startDoBuyWithDetail(getActivity() != null ? getActivity() : getContext(), buyModel, false);
                            } else {
                                Navigator.goLogin(getActivity() != null ? getActivity() : getContext());
                            }
                            return true;
                        }

                        if (url.contains("http://schotscreenurl")) {
                            String imageName = ScreenShot.shot(getActivity());

                            new ShareNewsUtil.Builder(getActivity())
                                    .setImgPath(imageName)
                                    .setShareType("img")
                                    .setQQVisible(View.VISIBLE).create().show(binding.customWebView);
                            return true;
                        }
                        if (url.contains("hongdansharewindow")) {
                            Uri parse = Uri.parse(url);
                            String content = parse.getQueryParameter("content");
                            String shareUrlTemp = parse.getQueryParameter("url");
                            String title = parse.getQueryParameter("title");
                            String id = parse.getQueryParameter("id");
                            String type = parse.getQueryParameter("type");

                            // The url parameter arrives Base64-encoded and is decoded with the
                            // platform's default charset; a missing parameter makes Base64.decode
                            // throw, and the outer catch swallows it.
                            byte[] decode = Base64.decode(shareUrlTemp, Base64.DEFAULT);
                            String shareUrl = new String(decode);
                            new ShareNewsUtil.Builder(getActivity())
                                    .setContent(content)
                                    .setShareUrl(shareUrl)
                                    .setTitle(title)
                                    .setShareBitMap(BitmapFactory.decodeResource(getContext().getResources(), ExpertHelper.getLauncherIcon()))
                                    .setShareId(TextUtils.isEmpty(id) ? "" : id)
                                    .setShareIdType(!TextUtils.isEmpty(type) ? type : "").create().show(binding.customWebView);
                            return true;
                        }

                        if (url.contains("hongdansharecircle")) {
                            // The token separates the fields: a URL of the form P + token + A +
                            // token + B + token + C splits into P, A, B and C, and A, B and C
                            // become the share URL, title and content after URL-decoding. Fewer
                            // pieces end in the outer catch.
                            String[] split = url.split("hongdansharecircle");

                            String shareUrl = URLDecoder.decode(split[1]);
                            String title = URLDecoder.decode(split[2]);
                            String content = URLDecoder.decode(split[3]);

                            new ShareNewsUtil.Builder(getActivity())
                                    .setContent(content)
                                    .setShareUrl(shareUrl)
                                    .setTitle(title)
                                    .setShareBitMap(BitmapFactory.decodeResource(getContext().getResources(), ExpertHelper.getLauncherIcon()))
                                    .create().shareCircle();

                            return true;
                        }

                        if (url.contains("hongdansharefriend")) {
                            // Same layout as the moments share above, but the result is shared to
                            // a single friend.
                            String[] split = url.split("hongdansharefriend");

                            String shareUrl = URLDecoder.decode(split[1]);
                            String title = URLDecoder.decode(split[2]);
                            String content = URLDecoder.decode(split[3]);

                            new ShareNewsUtil.Builder(getActivity())
                                    .setContent(content)
                                    .setShareUrl(shareUrl)
                                    .setTitle(title)
                                    .setShareBitMap(BitmapFactory.decodeResource(getContext().getResources(), ExpertHelper.getLauncherIcon()))
                                    .create().shareFriend();
                            return true;
                        }


                        // Either the fixed login page address or the hongdanlogin token opens the
                        // native login screen.
                        if (url.contains("http://www.sports-portal.example/huodong/login.html") || url.contains("hongdanlogin")) {
                            Navigator.goLogin(getActivity());
                            return true;
                        }


                        if (url.startsWith("http://fkhd.com/vip")) {
                            Uri parse = Uri.parse(url);
                            String buytype = parse.getQueryParameter("buytype");
                            // The buytype is posted before the VIP centre opens, so it reaches
                            // only subscribers already registered.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new VipBuyEvent(buytype));
                            VIPCenterBuyActivity.start(getActivity() != null ? getActivity() : getContext());
                            return true;
                        }


                        if (url.contains("www.persondetailactivity.com")) {
                            Uri parse = Uri.parse(url);
                            String userName = parse.getQueryParameter("userName");
                            PersonalActivity.startFromActivity(getActivity(), userName);
                            return true;
                        }

                        if (url.contains("http://www.schotscreenurl.com")) {
                            // The file name is "hdshot" plus a stamp to the second in the default
                            // locale; the web view is captured at its current height.
                            String shotName = "hdshot" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png";
                            ScreenShot.shot(getActivity(), binding.customWebView, binding.customWebView.getHeight(), shotName);
                            showToast("图片已保存");
                            return true;
                        }

                        if (url.contains("http://www.hdwithdraw.com")) {
                            try {
                                Intent expertWithdraw = new Intent(getContext(), ExpertNeedidentifyActivity.class);
                                Bundle b = new Bundle();
                                // FROMTYPE is put in as a byte of value 1; any failure to start
                                // the screen is printed and the URL still counts as handled.
                                b.putByte("FROMTYPE", (byte) 1);
                                expertWithdraw.putExtras(b);
                                startActivity(expertWithdraw);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }

                        if (url.contains("http://cp.recharge.com/czlb")) {
                            Intent rechargeActivity = new Intent(getContext(), LiveMyRechargeActivity.class);
                            startActivity(rechargeActivity);
                            return true;
                        }

                        if (url.startsWith("http://caipiao365login.com")) {
                            String param = "";
                            if (url.indexOf("?") != -1) {
                                param = url.substring(url.indexOf("?") + 1);
                                param = "&" + param;
                            }
                            view.loadUrl(CustomWebFragment.this.url + param);
                            return true;
                        }

                        if (url.startsWith("http://www.matchdetail.com")) {
                            Uri parse = Uri.parse(url);
                            String playid = parse.getQueryParameter("playid");
                            String type = parse.getQueryParameter("type");
                            // A missing or non-numeric type becomes 1.
                            MatchAnalysisActivity.start(getActivity() != null ? getActivity() : getContext(), NumberParser.parseIntSafe(type, 1), playid);
                            return true;
                        }

                        if (url.startsWith("http://www.postcontent.com")) {

                            Uri parse = Uri.parse(url);
                            String postid = parse.getQueryParameter("postid");
                            PostContentActivity.start(getActivity() != null ? getActivity() : getContext(), postid);

                            return true;
                        }

                        if (url.startsWith("http://www.crazyinfodetails.com")) {

                            Uri parse = Uri.parse(url);
                            String infoid = parse.getQueryParameter("infoid");
                            CrazyInfoDetailsActivity.start(getActivity() != null ? getActivity() : getContext(), infoid);

                            return true;
                        }

                        if (url.contains("www.ballplandetaillist.com")) {
                            Uri parse = Uri.parse(url);
                            String orderId = parse.getQueryParameter("orderId");
                            String lyClassCode = parse.getQueryParameter("lyClassCode");
                            String isVIP = parse.getQueryParameter("isVIP");
                            // isVIP "1" opens the detail in VIP mode; any other value does not.
                            startActivity(BallPlanDetailActivity.getIntentVip(getContext(), orderId, lyClassCode, "1".equals(isVIP)));

                            return true;
                        }

                        if (url.contains("www.expertdetailactivity.com")) {
                            Uri parse = Uri.parse(url);
                            String expertsName = parse.getQueryParameter("expertsName");
                            String orderId = parse.getQueryParameter("orderId");
                            String lotteryClassCode = parse.getQueryParameter("lotteryClassCode");
                            // Missing order id or class code are passed as empty strings rather
                            // than null.
                            startActivity(BallBettingDetailActivity.buildOrderIntent(
                                    getContext(),
                                    expertsName,
                                    TextUtils.isEmpty(orderId) ? "" : orderId,
                                    TextUtils.isEmpty(lotteryClassCode) ? "" : lotteryClassCode));

                            return true;
                        }

                        if (url.contains("www.crazyinfodetailactivity.com")) {

                            Uri parse = Uri.parse(url);
                            String postId = parse.getQueryParameter("postId");
                            startActivity(CrazyInfoDetailsActivity.getStartIntent(getContext(), postId));

                            return true;
                        }


                        // Reached only when no command above matched; a few hosts are still turned
                        // into native screens, and every other http(s) address falls through to
                        // return false.
                        if (url.startsWith("http://") || url.startsWith("https://")) {

                            if (url.startsWith("http://www.zhiboindex.com")) {
                                startActivity(BallHomeTabActivity.getStartIntent(getContext()).putExtra("tab_position", 0));
                                return true;
                            }
                            if (url.startsWith("http://www.getgoldbean.com")) {
                                startActivity(new Intent(getContext(), MyGoldBeanActivity.class));
                                return true;
                            }
                            if (url.startsWith("http://www.changedetail.com")) {
                                // Parameters come from parseQuery without percent-decoding, which
                                // is why only the name is decoded here, as UTF-8; types other than
                                // 0, 3 and 4 open nothing but are still reported handled.
                                if ("0".equalsIgnoreCase(getQueryValue(url, "type"))) {
                                    ConversionRecordDetailActivity.start(getActivity() != null ? getActivity() : getContext(), getQueryValue(url, "issue"), getQueryValue(url, "pic_url"), StringCodec.decode(getQueryValue(url, "name"), "utf-8"));
                                } else if ("3".equalsIgnoreCase(getQueryValue(url, "type"))) {
                                    TreasureQQActivity.start(getActivity() != null ? getActivity() : getContext(), getQueryValue(url, "issue"), getQueryValue(url, "product_no"));
                                } else if ("4".equalsIgnoreCase(getQueryValue(url, "type"))) {
                                    startActivity(ExpertCouponActivity.getIntent(getContext()));
                                }

                                return true;
                            }

                            if(url.startsWith("http://gocouponlist")){
                                startActivity(ExpertCouponActivity.getIntent(view.getContext()));
                                return true;
                            }

                            // These addresses open in a separate titled web activity instead of
                            // inside this page.
                            if(url.startsWith("https://api.partner-site.example/mf/detail")){
                                CustomWebActivity.startNormalWebNoneRefresh(view.getContext(), url, "疯狂体育", true,"");
                                return true;
                            }
                            if(url.startsWith("http://cpro.baidu.com/cpro/ui/uijs.php")){
                                CustomWebActivity.startNormalWebNoneRefresh(view.getContext(), url, "疯狂体育", true,"");
                                return true;
                            }
                            // Lets the WebView load the URL itself in this view.
                            return false;

                        } else {
                            // Non-http schemes go to whatever app handles them; if none does,
                            // startActivity throws ActivityNotFoundException, the catch below
                            // returns true, and the WebView never tries to load the scheme itself.
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                }
            });
            // Exposes JsBridge to page scripts as window.android; only its @JavascriptInterface
            // methods can be called from JavaScript.
            binding.customWebView.addJavascriptInterface(new JsBridge(), "android");
            binding.customWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    // （重要）确保每次触发都是新的回调
                    if (fileCallback != null) {
                        fileCallback.onReceiveValue(null);
                    }
                    fileCallback = filePathCallback;

                    // 每次都重新构建Intent
                    Intent intent = buildImageChooserIntent();
                    if (intent != null) {
                        // Request code 1 matches the multi-file branch of onActivityResult.
                        startActivityForResult(intent, 1);
                    } else {
                        // With no chooser to show, the upload is cancelled at once with null and
                        // the field is cleared.
                        fileCallback.onReceiveValue(null);
                        fileCallback = null;
                    }
                    return true;
                }
            });
            // 监听下载请求，交给外部应用处理下载
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can view this URL; the download is skipped.
                    }
                }
            });
        }
    }

    /**
     * Takes whatever follows the first "?" (or the whole string when there is none), splits on "&"
     * and then on the first "=". For "a?x=1&y=&z" the result is {x=1, y=, z=}, "k=a=b" maps k to
     * "a=b", and a repeated key keeps its last value. It returns null for null input or input
     * without "=", and no value is percent-decoded.
     */
    public Map<String, String> parseQuery(String queryStr) {
        Map<String, String> requestParams = null;
        if (queryStr != null && queryStr.contains("=")) {
            requestParams = new HashMap<String, String>();
            String[] params = queryStr.substring(queryStr.indexOf("?") + 1).split("&");
            for (String param : params) {
                String[] p = param.split("=", 2);
                requestParams.put(p[0], p.length > 1 ? p[1] : "");
            }
        }
        return requestParams;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1) {
            if (fileCallback != null) {
                Uri[] results = null;

                if (resultCode == Activity.RESULT_OK) {
                    // A camera app that wrote to EXTRA_OUTPUT returns no data Uri, so the path
                    // saved when building the chooser is used instead.
                    if (intent == null || intent.getData() == null) {
                        // 如果拍照，则返回ClipData为null,
                        if (cameraImagePath != null)
                            results = new Uri[]{Uri.parse(cameraImagePath)};
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }

                // A null array, from a cancel or an empty result, tells the WebView that nothing
                // was picked.
                fileCallback.onReceiveValue(results);
                fileCallback = null;
            }
        } else if (requestCode == 2) {
            if (singleFileCallback != null) {
                Uri result = null;
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result = intent.getData();
                }
                singleFileCallback.onReceiveValue(result);
                singleFileCallback = null;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The empty default keeps url non-null, so the contains calls in
            // onVisibleToUserChanged cannot fail on a missing argument.
            url = getArguments().getString("url","");
            // No default here: without the argument needLogin is null, which TextUtils.isEmpty
            // treats as empty.
            needLogin = getArguments().getString("needLogin");
        }

    }

    private FragmentCustomWebBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_web, container, false);
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(ItemCaption itemCaption) {
        try {
            binding.customWebView.evaluateJavascript("javascript:buyupdate(" + JSONObject.quote(itemCaption.getCaption()) + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtils.log("invake back...." + value);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onLoginSuccess(int type) {
        super.onLoginSuccess(type);
        if ("1".equalsIgnoreCase(needLogin)) {
            binding.customWebView.evaluateJavascript("javascript:toH5Info(" + JSONObject.quote(getUserName()) + ",'" + "72" + "','android_15.9')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtils.log("...." + value);
                }
            });
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(pendingAppParams)) return;

        try {
            binding.customWebView.evaluateJavascript("javascript:appToH5(" + JSONObject.quote(pendingAppParams) + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    LogUtils.log("invake back...." + value);
                    pendingAppParams = "";
                }
            });
        } catch (Exception e) {
            pendingAppParams = "";
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupWebView(binding.customWebView, url);

        binding.customWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // getHitTestResult describes what lies under the last touch point, which is the
                // pressed element during a long-press.
                WebView.HitTestResult result = binding.customWebView.getHitTestResult();
                if (result == null) {
                    return false;
                }
                int type = result.getType();
                // 长按图片或带链接的图片
                if (type == 5 || type == 8) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    String[] items = new String[]{"保存图片"};
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Captures the web view at its current height under a time-stamped
                            // "hdshot" name, rather than downloading the pressed image's source.
                            String shotName = "hdshot" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".png";
                            ScreenShot.shot(getActivity(), binding.customWebView, binding.customWebView.getHeight(), shotName);
                            showToast("图片已保存");
                        }
                    });
                    builder.show();
                    return true;
                }
                return false;
            }
        });


        binding.customWebView.setOnScrollListener(new CustomWebView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {

            }
        });


    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeViewCreated) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeViewCreated);
        if (isVisibleToUser) {
            if (firstVisibleLoad) {
                firstVisibleLoad = false;

                if(TextUtils.isEmpty(needLogin)) {
                    if (url.contains("?")) {
                        String finalUrl = url + getUrlTailNon();
                        LogUtils.log("web fragment url:" + finalUrl);
                        binding.customWebView.loadUrl(finalUrl);
                    } else {
                        String finalUrl = url + getUrlTail();
                        LogUtils.log("web fragment url:" + finalUrl);
                        binding.customWebView.loadUrl(finalUrl);
                    }
                }else{
                    if("1".equalsIgnoreCase(needLogin)) {
                        String finalUrl;
                        if (url.contains("?")) {
                            finalUrl = url + getUrlTailNon() + buildAvatarParams();
                        } else {
                            finalUrl = url + getUrlTail() + buildAvatarParams();
                        }
                        LogUtils.log("web fragment url:" + finalUrl);
                        binding.customWebView.loadUrl(finalUrl);
                    }else {
                        String finalUrl = url;
                        LogUtils.log("web fragment url:" + finalUrl);
                        binding.customWebView.loadUrl(finalUrl);
                    }
                }

            }
        }
    }

    /**
     * Set only by the fksportspartner purchase command and consumed by the next H5CommandEvent, so
     * payment results reach the page only for flows this fragment started.
     */
    private boolean awaitingPayResult = false;

    /**
     * WebView calls these methods on its own background bridge thread, not on the main thread,
     * which is why h5ToApp posts its work to the view.
     */
    public class JsBridge {


        @JavascriptInterface
        public void h5ToApp(final String msg) {
            LogUtils.log("调用了:" + msg);
            // Posting to the view's queue runs the block on the main thread, where starting
            // activities and touching the WebView are allowed.
            binding.customWebView.post(() -> {
                try {
                    // Expects a JSON object with a "topPgae" key and a "params" object; other
                    // topPgae values are ignored and pendingAppParams stays as it was.
                    JSONObject jsonObject = new JSONObject(msg);
                    String topPgae = jsonObject.optString("topPgae");
                    if ("goProgramme".equals(topPgae)) {

                        JSONObject params = jsonObject.optJSONObject("params");
                        // A special lottery class code opens the number-scheme detail; every other
                        // code opens the ball plan detail. Missing params throw a
                        // NullPointerException, which the catch below absorbs.
                        if(ExpertHelper.isSpecialLottery(params.optString("lyClassCode"))){
                            getFragment().startActivity(
                                    SchemeDetailNumberActivity.getDetailIntent(CaiboApp.getInstance().getApplicationContext(),
                                            params.optString("erAgintOrderId"), params.optString("lyClassCode"), false));
                        }else {
                            getFragment().startActivity(
                                    BallPlanDetailActivity.getIntentVip(CaiboApp.getInstance().getApplicationContext(), params.optString("erAgintOrderId"), params.optString("lyClassCode"), false));
                        }

                        // Saved after the detail screen starts, so onResume passes the same
                        // message back to the page when the user returns.
                        pendingAppParams = msg;
                    } else if ("goMatchInfo".equals(topPgae)) {
                        JSONObject params = jsonObject.optJSONObject("params");
                        // type defaults to 1 and skipType to 5 when missing or not numeric, and
                        // skipType is turned back into a string for the call.
                        MatchAnalysisActivity.startWithSkipType(getFragment().getContext(), NumberParser.parseIntSafe(params.optString("type"), 1), params.optString("playid"),String.valueOf(NumberParser.parseIntSafe(params.optString("skipType"), 5)));// skipType
                        pendingAppParams = msg;
                    }
                } catch (Exception e) {
                    LogUtils.log("skip exception:" + e.toString());
                    // Any parse or start failure clears the pending message, so onResume has
                    // nothing to send back.
                    pendingAppParams = "";
                }
            });

        }

        private CustomWebFragment getFragment() {
            // Gives the inner class explicit access to the enclosing fragment for starting
            // activities and reading its context.
            return CustomWebFragment.this;
        }
    }

    @Subscribe
    public void onEvent(H5CommandEvent event) {
        // The flag is cleared before acting, so only the first command after a purchase applies.
        // Action "0" reloads the page, "1" loads the event's URL, and any other action uses up the
        // flag without doing anything.
        if (!awaitingPayResult) return;

        awaitingPayResult = false;

        if ("0".equals(event.getAction())) {       // 刷新
            binding.customWebView.reload();

        } else if ("1".equals(event.getAction())) { // 跳转指定 url
            binding.customWebView.loadUrl(event.getUrl());
        }
    }

    @Override
    protected boolean isAnalysis() {
        return false;
    }


}
