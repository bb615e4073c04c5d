package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Score shop page. url is the shop page to show; navColor and titleColor are the bar colours the
 * caller picks.
 */
public class CreditActivity extends BaseActivity {
    private String navColor;
    private String titleColor;

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navColor = getIntent().getStringExtra("navColor");
        titleColor = getIntent().getStringExtra("titleColor");
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
