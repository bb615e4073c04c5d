/*
 * Builds an about screen and loads a fixed remote page into a web view with caching disabled. It
 * binds an AboutMe model holding a channel label and an app name plus version string. onDestroy
 * blanks the web view and then destroys it.
 */
package com.sylevo.cp365.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityGameaboutmeBinding;
import com.sylevo.cp365.caibodata.AboutMe;

import app.util.AppUtils;

public class GameAboutMeActivity extends BaseActivity {
    ActivityGameaboutmeBinding binding;
    AboutMe aboutMe;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_gameaboutme);
        setTitle("关于");
        aboutMe = new AboutMe();
        aboutMe.setSid("渠道号" + CaiboApp.getInstance().getChannel());
        // Concatenates the app name string resource, the letter V and the app version, so name
        // "App" with version "1.2" gives "AppV1.2".
        aboutMe.setVersion(getString(AppUtils.getAppName()) + "V" + CaiboApp.getInstance().getAppVersion());
        binding.setAboutMe(aboutMe);
        binding.webView.loadUrl("http://www.about-page.example/about/aboutviews.shtml");
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(binding.webView!=null){
            // Loading a blank page first stops the current page before the view is destroyed.
            binding.webView.loadUrl("about:blank");
            binding.webView.destroy();
        }
    }
}
