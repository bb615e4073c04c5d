/*
 * Shows a bottom popup with a title and a web page, and lets that page open native screens. Once
 * the popup content is bound, setData sets the title and top margin, wires the close clicks,
 * configures binding.i with UrlInterceptClient and JsBridge, then loads the URL. The popup
 * registers on the default EventBus in its constructor and unregisters in dismiss, so
 * WebRefreshEvent and H5CommandEvent can reload or redirect the page while it is open. A message
 * from h5ToApp is kept in pendingJs, and onResume passes it back to the page through appToH5.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.common.ExpertHelper;
import app.event.H5CommandEvent;
import events.WebRefreshEvent;
import log.Logger;
import app.util.NumberParser;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopWebDataBinding;
import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class PopWebDataView extends BottomPopupView {

    /**
     * activity is the context for every screen and popup started from this class and from
     * UrlInterceptClient; topMargin is passed to setMargins on binding.g, which takes pixels, and
     * is passed on to PopDoBuyView.
     */
    Activity activity;
    int topMargin;

    private String title;
    /**
     * Besides the first load, UrlInterceptClient reads url to rebuild the page after a login
     * redirect and to read its closeFlag query parameter.
     */
    String url;
    PopWebDataBinding binding;

    /**
     * Registration happens here, before the popup is shown, and is only undone in dismiss, so a
     * popup that is built but never dismissed stays subscribed.
     */
    public PopWebDataView(@NonNull @NotNull Activity context, int topMargin, String title, String url) {
        super(context);

        this.activity = context;
        this.topMargin = topMargin;
        this.title = title;
        this.url = url;
        EventBus.getDefault().register(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering after super.dismiss stops any later refresh or command event from reaching
        // a closed popup.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_web_data;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // binding is null until this runs, which is why the refresh handler below returns early
        // when it is null.
        binding = DataBindingUtil.bind(getPopupImplView());
        setData();
    }

    @Subscribe
    public void onEvent(WebRefreshEvent event) {
        if (binding == null) {
            return;
        }
        binding.i.reload();
    }

    /**
     * Forwards the resume to the open buy popup, then sends any stored message back to the page.
     * For example, pendingJs {"a":1} becomes javascript:appToH5("{\"a\":1}"). pendingJs is cleared
     * in the callback once the page reports back, or at once if the call throws.
     */
    public void onResume() {
        if (buyView != null) {
            buyView.onResume();
        }
        if (!TextUtils.isEmpty(pendingJs)) {
            try {
                // JSONObject.quote wraps the message in quotes and escapes it, so it reaches
                // appToH5 as one string literal and not as raw script.
                String js = "javascript:appToH5(" + JSONObject.quote(pendingJs) + ")";
                binding.i.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Logger.logMessage("invake back...." + value);
                        pendingJs = "";
                    }
                });
            } catch (Exception e) {
                pendingJs = "";
                e.printStackTrace();
            }
        }
    }


    /**
     * An empty url returns before any setting is applied, so the view keeps its defaults and has
     * no client or bridge attached.
     */
    public void configureWebView(WebView webView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Remote debugging of web content is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The client keeps this popup so it can reach its activity, binding, url, login helpers
        // and buy fields.
        webView.setWebViewClient(new UrlInterceptClient(this));
        // Page script reaches JsBridge under the name android, so h5ToApp is called from the page
        // as android.h5ToApp(...).
        webView.addJavascriptInterface(new JsBridge(), "android");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Claims the file chooser request without opening a picker
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                return true;
            }

        });

        // Downloads are not handled in the view; each is passed to the system as an ACTION_VIEW
        // intent in a new task.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);

            }
        });
    }

    /**
     * Starts with '&', so it is added to a URL that already has a query. With user id u1 and name
     * n it begins "&userid=u1&userId=u1&username=n&userName=n"; when logged out the values are
     * empty.
     */
    final String getUrlTailNon() {
        return "&userid=" + getUserID() + "&userId=" + getUserID() + "&username=" + getUserName() + "&userName=" + getUserName() + "&newversion=android_15.9&source=72&sid=" + CaiboApp.getInstance().getChannel();
    }

    /**
     * Must run after binding is set, since every step reads it; configuring comes before loadUrl
     * so the client and bridge are present for the first page.
     */
    public void setData() {
        binding.b.setText(title);
        // The existing layout params object is changed in place to apply topMargin.
        ConstraintLayout.LayoutParams lp = ((ConstraintLayout.LayoutParams) binding.g.getLayoutParams());
        lp.setMargins(0, topMargin, 0, 0);

        binding.c.setOnClickListener(v -> {
            dismiss();
            // Of the three close clicks, only this one also records a tracking event.
            CaiboApp.getInstance().trackHdEvent("same_odds_view_dismiss");
        });
        binding.d.setOnClickListener(v -> dismiss());
        binding.f.setOnClickListener(v -> dismiss());
        configureWebView(binding.i, url);
        binding.i.loadUrl(url);
    }


    /**
     * The methods marked JavascriptInterface are called on a WebView background thread, not the
     * main thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void h5ToApp(String value) {
            Logger.logMessage("调用了:" + value);

            // Parsing and starting screens are posted to the view's thread, so they run on the
            // main thread and not on the bridge thread.
            outer().binding.i.post(() -> {
                try {
                    JSONObject o = new JSONObject(value);
                    // The keys are read exactly as the page sends them, including topPgae.
                    String page = o.optString("topPgae");
                    if ("goProgramme".equals(page)) {
                        JSONObject param = o.optJSONObject("params");
                        // A message without params gives a null param, and the exception this
                        // throws is caught below, which clears pendingJs.
                        if (ExpertHelper.isSpecialLottery(param.optString("lyClassCode"))) {
                            outer().activity.startActivity(SchemeDetailNumberActivity.newIntent(CaiboApp.getInstance().getApplicationContext(), param.optString("erAgintOrderId"), param.optString("lyClassCode"), false));
                        } else {
                            outer().activity.startActivity(BallPlanDetailActivity.newIntent(CaiboApp.getInstance().getApplicationContext(), param.optString("erAgintOrderId"), param.optString("lyClassCode"), false));
                        }

                        // Kept so it can be handed back to the page in onResume
                        outer().pendingJs = value;
                    } else if ("goMatchInfo".equals(page)) {
                        JSONObject param = o.optJSONObject("params");
                        String type = param.optString("type");

                        // type defaults to 1 and skipType to 5, and skipType is passed on as text.
                        // For example, type "x" with an empty skipType gives 1 and "5".
                        MatchAnalysisActivity.startWithSkipType(outer().activity, NumberParser.parseIntSafe(type, 1), param.optString("playid"), String.valueOf(NumberParser.parseIntSafe(param.optString("skipType"), 5)));
                        outer().pendingJs = value;
                    }
                } catch (Exception e) {
                    // On any failure pendingJs is cleared, so onResume sends nothing back.
                    Logger.logMessage("skip exception:" + e.toString());
                    outer().pendingJs = "";
                }
            });

        }

        @JavascriptInterface
        public void finish() {

        }

        private PopWebDataView outer() {
            return PopWebDataView.this;
        }
    }


    /**
     * An empty value means there is nothing to send back in onResume.
     */
    private String pendingJs = "";

    @Subscribe
    public void onEvent(H5CommandEvent event) {
        if (buyPending) {
            buyPending = false;
            if ("0".equals(event.getAction())) {
                binding.i.reload();
            } else if ("1".equals(event.getAction())) {
                binding.i.loadUrl(event.getUrl());
            }
        }
    }

    /**
     * Both fields are set by UrlInterceptClient when it opens PopDoBuyView. buyView lets onResume
     * forward to that popup, and buyPending lets one H5CommandEvent through.
     */
    PopDoBuyView buyView;
    boolean buyPending = false;


    /**
     * The user counts as logged in whenever the app has a current account.
     */
    public boolean isLoggedIn() {
        return CaiboApp.getInstance().getCurrentAccount() != null;
    }

    public String getUserID() {
        if (isLoggedIn()) {
            // The userId is returned as stored, while the name getters below turn a null value
            // into an empty string.
            return CaiboApp.getInstance().getCurrentAccount().userId;
        }
        return "";
    }

    public String getUserName() {
        if (isLoggedIn()) {
            return CaiboApp.getInstance().getCurrentAccount().userName == null ? "" : CaiboApp.getInstance().getCurrentAccount().userName;
        }
        return "";
    }

    public String getNickName() {
        String nick = "";
        if (isLoggedIn()) {
            nick = CaiboApp.getInstance().getCurrentAccount().nickName;
        }
        return nick == null ? "" : nick;
    }

}
