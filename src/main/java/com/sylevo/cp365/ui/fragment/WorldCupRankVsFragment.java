/*
 * Shows one web page in a WebView wrapped by a pull-to-refresh layout. onCreateView inflates the
 * view binding. onViewCreated then ties the swipe gesture to a WebView reload, and
 * onActivityCreated configures the WebView and loads rankUrl, so both later steps need the binding
 * to exist already. The WebViewClient stops the refresh spinner when a page finishes or fails, and
 * it keeps in-page links from navigating anywhere.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylevo.caibo.databinding.FragmentWorldCupRankVsBinding;
import com.sylevo.know.R;

public class WorldCupRankVsFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentWorldCupRankVsBinding binding;
    private String param1;
    private String param2;

    /**
     * Loaded once, in onActivityCreated. A swipe refresh afterwards reloads whatever page the
     * WebView currently holds.
     */
    private String rankUrl = "http://worldcup.example/move/jyle.shtml";

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // The fully transparent background lets the fragment's own layout show through until the
        // page paints.
        binding.webView.setBackgroundColor(Color.parseColor("#00000000"));
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // With LOAD_NO_CACHE, both the first load and each swipe reload fetch the page from the
        // network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        binding.webView.setWebChromeClient(new WebChromeClient());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.setHorizontalScrollbarOverlay(true);
        binding.webView.setHorizontalScrollBarEnabled(true);
        binding.webView.requestFocus();
        // Both the finish and the error callbacks clear the spinner, so a reload started by a
        // swipe ends the indicator whether it succeeds or fails.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the host handled the navigation. Nothing else
                // is done here, so tapped links do not change the page; only loadUrl and reload
                // do.
                return true;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Settings and clients must be in place before loadUrl, or the first load would run
        // without JavaScript and without the spinner-clearing client.
        setupWebView();
        binding.webView.loadUrl(rankUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both param fields stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_world_cup_rank_vs, container, false);
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setColorSchemeResources(R.color.color_d93635,R.color.black);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner was started by the swipe. It is cleared by onPageFinished or
                // onReceivedError in setupWebView's client.
                binding.webView.reload();
            }
        });
    }
}
