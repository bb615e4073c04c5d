/*
 * Searches the recommended-app list page by page through CaiboService, with a single callback for
 * every answer. Each answer is scanned for the wanted id. A hit fills the app_item layout and
 * stops the search, and a miss asks for the next page. An error or an empty page ends the search
 * with the progress hidden.
 */
package com.sylevo.caibo.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.db.App;
import com.sylevo.caibo.service.CaiboService;

import app.image.ImageLoader;

/**
 * One recommended application, opened from the application list with its id: the list's pages
 * (getAppList) are read until the application is found, then its logo, name, introduction and
 * reward show as in its row.
 */
public class AppDetailActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    private String appId;
    private String userId;
    /**
     * Page number of the last request; it grows by one for each page that lacks the app.
     */
    private int page = 1;

    private final ResponseCallback appsCallback = new ResponseCallback() {
        @Override
        public void handleMessage(Message msg) {
            App[] apps = (App[]) msg.obj;
            // A failed answer or an empty page ends the search with no app shown, so an unknown id
            // stops at the end of the list.
            if (msg.what != 0 || apps == null || apps.length == 0) {
                findViewById(R.id.foot_progress).setVisibility(View.GONE);
                return;
            }
            for (App app : apps) {
                if (app != null && appId != null && appId.equals(app.mAppInfoId)) {
                    showApp(app);
                    return;
                }
            }
            // Example: an app on page 3 costs three requests, with pages 1 and 2 each ending here.
            page++;
            CaiboService.getInstance().requestMoreAppList(this, userId, page, PAGE_SIZE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_item);
        setTitle("应用详情");
        setTitleLeftImageButton(R.drawable.title_btn_back, backListener);
        appId = getIntent().getStringExtra("appId");
        // Without a login, the list is asked for with an empty user id.
        userId = isLogin() ? CaiboApp.getInstance().getAccount().userId : "";
        CaiboService.getInstance().requestAppList(appsCallback, userId, page, PAGE_SIZE);
    }

    private void showApp(App app) {
        findViewById(R.id.foot_progress).setVisibility(View.GONE);
        ImageLoader.loadImage(this, app.mLogeMidPath, (ImageView) findViewById(R.id.appImgView), -1, -1,
                new com.bumptech.glide.load.Transformation[0]);
        ((TextView) findViewById(R.id.applicationName)).setText(app.mAppName);
        ((TextView) findViewById(R.id.applicationIntroduce)).setText(app.mRemark);
        ((TextView) findViewById(R.id.caibi)).setText(Html.fromHtml("送<font color='red'>" + app.mRewardFee + "</font>元彩金"));
    }
}
