/*
 * Shows a web page with a title bar, both passed in through createIntent's extras: initView reads
 * the extras and finds the views, and initData sets the title, wires the back button and loads the
 * URL.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;

public class BannerH5Activity extends BaseActivity
{
    /**
     * Stay empty if the intent carries no extras.
     */
    private String linkUrl = "";
    private String titleName = "";
    private TextView titleView;
    private WebView webView;
    
    /**
     * The keys "linkUrl" and "titleNmae" must match exactly those read in initView.
     */
    public static Intent createIntent(Context context, String linkUrl, String titleName)
    {
        Intent intent = new Intent(context, BannerH5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("linkUrl", linkUrl);
        bundle.putString("titleNmae", titleName);
        intent.putExtras(bundle);
        return intent;
    }
    
    @Override
    protected int getLayoutId()
    {
        return R.layout.comment_problem_layout;
    }
    
    @Override
    protected void initView()
    {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            linkUrl = bundle.getString("linkUrl");
            titleName = bundle.getString("titleNmae");
        }
        titleView = (TextView)findViewById(R.id.title_name_tv);
        webView = (WebView)findViewById(R.id.webview);
        
    }
    
    /**
     * Uses the views and values set in initView, so it must run after it.
     */
    @Override
    protected void initData()
    {
        titleView.setText(titleName);
        findViewById(R.id.title_return_iv).setOnClickListener(new BannerBackClickListener(this));
        webView.loadUrl(linkUrl);
    }
    
    @Override
    protected void setListener()
    {
        
    }
    
    @Override
    public void onClick(View view)
    {
        
    }
    
}
