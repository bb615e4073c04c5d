/*
 * Shows a fixed service-agreement page in a web view under a titled header with a back arrow.
 * initData picks the page by comparing the running package name with three package-name string
 * resources. The first branch matches either of two names, and any other package gets the third
 * page.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;

public class ServiceAgreement extends BaseActivity{
    private TextView titleView;
    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_agreement;
    }

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(R.id.title_name_tv);
        titleView.setText(R.string.str_service_agreement_title);
        initReturnButton();

        webView = (WebView) findViewById(R.id.service_agreement_webView);
    }

    private void initReturnButton() {
        // A separate listener built with this activity handles the back arrow, so onClick here
        // stays empty.
        findViewById(R.id.title_return_iv).setOnClickListener(new ServiceAgreementReturnListener(this));
    }

    @Override
    protected void initData() {
        if(getString(R.string.str_packageName_win).equals(getPackageName())||getString(R.string.str_packageName_forecast).equals(getPackageName())){
            webView.loadUrl("http://www.site-one.example/xieyi/zjfw.html");
        }else if(getString(R.string.str_packageName_know).equals(getPackageName())){
            webView.loadUrl("http://www.site-two.example/xieyi/zjxy.shtml");
        }else{
            webView.loadUrl("http://public.site-three.example/module/zjtj/zjxy.shtml");
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
