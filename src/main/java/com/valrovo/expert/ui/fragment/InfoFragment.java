/*
 * Hosts a WebView that shows a fixed information page under a title and a back button.
 * onViewCreated sets the title, has loadPage configure the WebView and load the page, and makes
 * the back button finish the host activity. canGoBack and goBack let a caller step back through
 * the WebView's own history. newInstance attaches an empty argument bundle.
 */
package com.valrovo.expert.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrovo.expert.R;
import com.valrovo.expert.databinding.FragmentInfoBinding;

/**
 * 资讯界面
 */

public class InfoFragment extends BaseFragment {
    FragmentInfoBinding binding;

    public static InfoFragment newInstance() {
        Bundle bundle = new Bundle();
        InfoFragment finishedPlanFragment = new InfoFragment();
        finishedPlanFragment.setArguments(bundle);
        return finishedPlanFragment;
    }


    @SuppressLint({"SetJavaScriptEnabled", "SetJavaScriptEnabled"})
    public void loadPage(WebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
            // JavaScript and DOM storage are on, and scripts may open windows without a user
            // gesture.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // Together these lay the page out to a wide viewport and zoom out so its whole width
            // fits.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setHorizontalScrollBarEnabled(false);//水平不显示
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY); //滚动条风格，滚动条不占用空间，直接覆盖在网页上
            // File-URL access is turned off on API 16 and up, where these setters exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            }
            // 设置可以支持缩放
            webView.getSettings().setSupportZoom(true);
            // 设置出现缩放工具
            webView.getSettings().setBuiltInZoomControls(true);
            // 不使用缓存
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Remote debugging is switched on only on API 19+ and only when the app is built
            // debuggable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            // Hides the on-screen zoom buttons while built-in pinch zoom stays available.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                webView.getSettings().setDisplayZoomControls(false);
            }
            // A plain WebViewClient keeps link navigation inside this WebView instead of sending
            // it to another app.
            webView.setWebViewClient(new WebViewClient());
            // Downloads are not saved here; the URL is passed to any app that can view it.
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
            webView.loadUrl(url);
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleView.setText("资讯");
        loadPage(binding.webView, "http://info.example/h5/c/zqfx16.html");
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Needs the view to exist, because binding is set only in onCreateView.
     */
    public boolean canGoBack() {
        return binding.webView.canGoBack();
    }

    public void goBack() {
        binding.webView.goBack();
    }
}
