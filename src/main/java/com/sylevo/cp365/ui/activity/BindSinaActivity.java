/*
 * Runs a third-party login or account binding inside a WebView. loadLoginUrl builds and loads the
 * server URL, and the WebViewClient inspects each finished page. When the page URL contains the
 * callback_address string resource, its query is split into key=value pieces that fill the
 * activity's fields, and the branches after the loop read those fields. In share mode resultCode
 * picks either a toast or a RESULT_OK finish; otherwise bindType picks saving an Account and
 * opening HomeTabActivity, handing off to BindSinaFinishInformation, or showing an error. Each
 * finished page's markup is also sent back through the local_obj bridge, and onDestroy clears
 * session cookies.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PrefsHelper;
import com.sylevo.cp365.caibodata.Account;
import app.event.LoginEvent;
import com.sylevo.cp365.event.BindStatusEvent;
import com.sylevo.cp365.service.LoginSaveIntentService;
import com.sylevo.cp365.service.SessionIdIntentService;
import com.sylevo.know.R;
import log.Logger;
import app.net.StringCodec;
import com.zentarex.common.ActivityUtil;
import com.valrovo.corelib.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class BindSinaActivity extends BaseActivity {
    private static final String logTag = LogUtil.makeLogTag(BindSinaActivity.class);
    WebView webView;
    /**
     * Defaults to 2, so a callback without a type= parameter reaches the error case of the switch
     * in onPageFinished.
     */
    int bindType = 2;
    String digest;
    String ran;
    String unionId;
    String userId;
    String midImage;
    String nickName;
    String wbName;
    String partnerId;
    String unionStatus;
    String userName;
    String isBindMobile;
    boolean fromShare;
    /**
     * Defaults to 5, which matches none of the checked codes 0, 2, 3 or 4, so a share-mode
     * callback without code= ends in the generic "连接异常" toast.
     */
    int resultCode = 5;
    /**
     * onCreate overwrites this with the key_loginsource extra, which is null when the extra is
     * absent; loadLoginUrl then restores "1".
     */
    String loginSource = "1";
    String errInfo;
    /**
     * These start as strings so that errorCode.equals and the errorMessage checks in the type-2
     * case still have a value when the callback omits error_code= or msg=.
     */
    String errorCode = "";
    String errorMessage = "";
    String accessToken = "";


    /**
     * Builds the start URL from loginSource, fromShare and the app channel, then loads it; e.g.
     * loginSource "2" without share gives
     * .../postLogin.action?&loginSource=2&source=72&clientType=donggeqiu&sid=<channel>.
     */
    private void loadLoginUrl() {
        if (loginSource == null) {
            loginSource = "1";
        }

        StringBuilder url = new StringBuilder();
        url.append("https://cpapi.example");
        url.append("/api/unionLogin/postLogin.action?");
        url.append("&loginSource=").append(loginSource);
        url.append("&source=").append("72");
        if (fromShare) {
            url.append("&type=1");
            url.append("&userId=").append(CaiboApp.getInstance().getCurrentAccount().userId);
        }
        url.append("&clientType=donggeqiu");
        url.append("&sid=").append(CaiboApp.getInstance().getChannel());

        webView.loadUrl(url.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_sina);

        Intent it = getIntent();
        // fromShare decides both the URL built in loadLoginUrl and which result branch
        // onPageFinished takes.
        fromShare = it.getBooleanExtra("key_fromshare", false);
        loginSource = it.getStringExtra("key_loginsource");

        setTitle(getResources().getString(R.string.app_name));


        webView = (WebView) findViewById(R.id.bind_sina_webview);
        // JavaScript must be on for the javascript: URL injected in onPageFinished and for calls
        // into the local_obj bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        //支持屏幕缩放
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The bridge is registered before loadLoginUrl runs, so it exists when the first page
        // loads; its name must match window.local_obj in the injected script.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
        // The dialog is paired with dismissLoadingDialog in onPageFinished, and onPageStarted
        // shows it again for each page.
        onRequestStart("加载中...");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Any exception in the parsing or the branches is printed and the rest of the
                // handling is skipped, for example a NumberFormatException from a non-numeric
                // type= or code= value.
                try {

                    Logger.d(logTag, "RETURN url = " + url);
                    // Runs on every finished page and hands the whole html markup to
                    // InJavaScriptLocalObj.showSource.
                    view.loadUrl("javascript:window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");

                    dismissLoadingDialog();
                    // Only a URL containing the callback_address string resource is treated as the
                    // login result; other pages just load.
                    if (url.contains(getResources().getString(R.string.callback_address))) {
                        // Splitting on ? and & separates the address from each key=value pair,
                        // e.g. .../cb?type=0&userId=9 gives [.../cb, type=0, userId=9]; the
                        // address piece matches no prefix and is ignored.
                        String[] its = url.split("\\?|&");

                        if (its != null && its.length > 1) {
                            for (int i = 0; its.length > i; ++i) {
                                // Each piece is matched by its key prefix; a key repeated in the
                                // URL overwrites the earlier value, and unknown keys are ignored.
                                if (its[i].startsWith("type=")) {
                                    bindType = Integer.valueOf(its[i].substring("type=".length()));
                                } else if (its[i].startsWith("digest=")) {
                                    // digest and ran are kept in fields and also written to
                                    // preferences under bindSinaDigest and bindSinaRan.
                                    PrefsHelper.putString(BindSinaActivity.this, "bindSinaDigest", its[i].substring("digest=".length()));
                                    digest = its[i].substring("digest=".length());
                                } else if (its[i].startsWith("ran=")) {
                                    PrefsHelper.putString(BindSinaActivity.this, "bindSinaRan", its[i].substring("ran=".length()));
                                    ran = its[i].substring("ran=".length());
                                } else if (its[i].startsWith("unionId=")) {
                                    unionId = its[i].substring("unionId=".length());
                                } else if (its[i].startsWith("userId=")) {
                                    userId = its[i].substring("userId=".length());
                                } else if (its[i].startsWith("mid_image=")) {
                                    // Text-like values pass through StringCodec.decode, while ids,
                                    // digest, ran and the access token are kept exactly as they
                                    // appear in the URL.
                                    midImage = StringCodec.decode(its[i].substring("mid_image=".length()));
                                } else if (its[i].startsWith("nick_name=")) {
                                    nickName = StringCodec.decode(its[i].substring("nick_name=".length()));
                                } else if (its[i].startsWith("wb_name=")) {
                                    wbName = StringCodec.decode(its[i].substring("wb_name=".length()));
                                } else if (its[i].startsWith("partnerid=")) {
                                    partnerId = StringCodec.decode(its[i].substring("partnerid=".length()));
                                } else if (its[i].startsWith("untion_status=")) {
                                    unionStatus = StringCodec.decode(its[i].substring("untion_status=".length()));
                                } else if (its[i].startsWith("user_name=")) {
                                    userName = StringCodec.decode(its[i].substring("user_name=".length()));
                                } else if (its[i].startsWith("code=")) {
                                    resultCode = Integer.valueOf(its[i].substring("code=".length()));
                                } else if (its[i].startsWith("isbindmobile=")) {
                                    isBindMobile = StringCodec.decode(its[i].substring("isbindmobile=".length()));
                                } else if (its[i].startsWith("errinfo")) {
                                    errInfo = StringCodec.decode(its[i].substring("errinfo=".length()));
                                } else if (its[i].startsWith("error_code=")) {
                                    errorCode = StringCodec.decode(its[i].substring("error_code=".length()));
                                } else if (its[i].startsWith("msg=")) {
                                    errorMessage = StringCodec.decode(its[i].substring("msg=".length()));
                                } else if (its[i].startsWith("accesstoken=")) {
                                    accessToken = its[i].substring("accesstoken=".length());
                                    // The token is stored on the app as soon as it is parsed,
                                    // before the outcome branches below and whatever result they
                                    // reach.
                                    CaiboApp.getInstance().setAccessToken(accessToken);
                                }
                            }
                        }


                        // Share mode is judged by resultCode, while a normal login is judged by
                        // bindType.
                        if (fromShare) {
                            if (resultCode == 0) {
                                Toast.makeText(BindSinaActivity.this, R.string.bind_successful, Toast.LENGTH_LONG).show();
                                CaiboApp.getInstance().updateUserInfo(new String[]{"unionStatus,1"});
                                EventBus.getDefault().post(new BindStatusEvent());
                                Intent intent = getIntent();
                                // The caller receives RESULT_OK with loginSource under key_binded,
                                // added to the intent this activity was started with.
                                intent.putExtra("key_binded", loginSource);
                                setResult(RESULT_OK, intent);

                                finish();
                                // finish only schedules the close, so the analytics event below
                                // still runs.
                                String url_sina = ActivityUtil.getEventId(151, loginSource);
                                logEvent(url_sina);
                            } else if (resultCode == 2) {
                                showToast("连接服务器异常");
                            } else if (resultCode == 3) {
                                showToast("账户不存在");
                            } else if (resultCode == 4) {
                                showToast("该账户已被绑定,请更换绑定账户");
                            } else {
                                showToast("连接异常");
                            }
                        } else {
                            switch (bindType) {
                            case 0:
                                Account account = new Account();
                                account.userId = userId;
                                account.nickName = nickName;
                                account.unionStatus = unionStatus;
                                account.userName = userName;
                                account.isBindMobile = isBindMobile;
                                // The login type and current account id go to preferences and the
                                // account is saved before LoginEvent is posted and the services
                                // and HomeTabActivity are started.
                                PrefsHelper.putString(BindSinaActivity.this, "logintype", loginSource);
                                PrefsHelper.putString(BindSinaActivity.this, "current_account", userId);
                                dataSource.saveAccount(account);
                                EventBus.getDefault().post(new LoginEvent());
                                Intent successintent = new Intent(BindSinaActivity.this, SessionIdIntentService.class);
                                startService(successintent);
                                Toast.makeText(BindSinaActivity.this, R.string.login_succeed, Toast.LENGTH_LONG).show();
                                Intent send_intent = new Intent(BindSinaActivity.this, HomeTabActivity.class);
                                startActivity(send_intent);
                                Intent saveCachedata = new Intent(BindSinaActivity.this, LoginSaveIntentService.class);
                                startService(saveCachedata);

                                // Closing after HomeTabActivity starts keeps this login screen off
                                // the back stack.
                                finish();
                                MobclickAgent.onEvent(BindSinaActivity.this, "event_disanfang_denglu_chenggong");
                                break;
                            case 1:
                                // Case 1 forwards the names and ids to BindSinaFinishInformation
                                // so a nickname can be chosen; this activity stays open.
                                Intent intent_login = new Intent(BindSinaActivity.this, BindSinaFinishInformation.class);
                                intent_login.putExtra("wb_name", wbName);
                                intent_login.putExtra("partenerid", partnerId);
                                intent_login.putExtra("loginSource", loginSource);
                                intent_login.putExtra("unionId", unionId);
                                Toast.makeText(BindSinaActivity.this, R.string.login_succeed, Toast.LENGTH_LONG).show();
                                startActivity(intent_login);
                                break;
                            case 2:
                                // Only error code 21330 closes the screen after showing its
                                // message. Any other error shows the message when one was given,
                                // then SEND_ERROR, and leaves the page open.
                                if (errorCode.equals("21330")) {
                                    showToast(errorMessage);
                                    finish();
                                } else {
                                    if (errorMessage != null && !errorMessage.equals("")) {
                                        showToast(errorMessage);
                                    }
                                    showToast("SEND_ERROR");
                                }
                                break;
                            default:
                                break;
                            }

                        }

                    }
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the loading dialog for each page start, so it stays up until the matching
                // onPageFinished.
                onRequestStart("加载中");
                Logger.d(logTag, "url = " + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showToast("Oh no! " + description);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any page that has an SSL error.
                handler.cancel();
            }

        });

        loadLoginUrl();

    }

    /**
     * javascript 调用的代码
     */
    public class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String html) {
            Logger.log("HTML", html);
            if (html.contains("502 Bad Gateway")) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除session
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
    }
}
