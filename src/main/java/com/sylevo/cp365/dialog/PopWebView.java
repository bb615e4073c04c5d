/*
 * Shows a titled bottom sheet holding a WebView that loads the given URL. Tapping the close button
 * or the mask dismisses it.
 */
package com.sylevo.cp365.dialog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.valrovo.expert.R;
import com.valrovo.expert.databinding.PopWebBinding;

public class PopWebView extends BottomPopupView {


    private PopWebBinding binding;
    private String title, url;

    public PopWebView(@NonNull Context context, String url, String title) {
        super(context);
        this.title = title;
        this.url = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_web;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        binding = DataBindingUtil.bind(getPopupImplView());
        setData();

    }

    private void setData() {
        binding.titleText.setText(title);
        binding.closeButton.setOnClickListener(v -> {
            dismiss();
        });
        binding.maskView.setOnClickListener(v -> {
            dismiss();
        });

        // Fixing text zoom at 100 keeps the page's font size independent of the system font scale.
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Pages loaded from file URLs may not read other files or reach other origins.
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        // Skips the HTTP cache, so each open fetches the page fresh.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Remote WebView debugging is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The URL is loaded last, so all the settings above apply to the first load.
        binding.webView.loadUrl(url);

    }
    @Override
    public void dismiss() {
        super.dismiss();
    }

}
