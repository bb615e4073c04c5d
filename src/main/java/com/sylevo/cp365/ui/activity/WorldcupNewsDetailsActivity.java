/*
 * Opens a news article in the shared web screen and adds a share button built from the intent's
 * extras. onCreate first copies its own extras into fields, then merges the extras from
 * getNormalWebIntent into the same intent before calling super.onCreate. That order lets the web
 * base class find the URL and page title when it reads the intent.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.common.wxapi.ShareNewsUtil;

import app.common.ExpertHelper;

/**
 * News detail page: the app's web page showing href under pageTitle, with a share button; share
 * is the link to share, and title, summary and cover fill the share card.
 */
public class WorldcupNewsDetailsActivity extends CustomWebActivity {
    private String href;
    private String share;
    private String title;
    private String summary;
    private String cover;

    /**
     * Only builds the intent; the caller starts it.
     */
    public static Intent newIntent(Context context, String href, String share, String pageTitle, String title, String summary, String cover) {
        Intent intent = new Intent(context, WorldcupNewsDetailsActivity.class);
        intent.putExtra("href", href);
        intent.putExtra("share", share);
        intent.putExtra("pageTitle", pageTitle);
        intent.putExtra("title", title);
        intent.putExtra("summary", summary);
        intent.putExtra("cover", cover);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        href = intent.getStringExtra("href");
        share = intent.getStringExtra("share");
        title = intent.getStringExtra("title");
        summary = intent.getStringExtra("summary");
        cover = intent.getStringExtra("cover");
        intent.putExtras(getNormalWebIntent(this, href, intent.getStringExtra("pageTitle")));
        super.onCreate(savedInstanceState);
        // The share card uses title, summary and the share link, with cover as the QQ cover image.
        // The bitmap is always the app's launcher icon, not the article's cover.
        setTitleRightButton("分享", v -> new ShareNewsUtil.Builder(this)
                .setTitle(title)
                .setContent(summary)
                .setShareUrl(share)
                .setQQCover(cover)
                .setShareBitMap(BitmapFactory.decodeResource(getResources(), ExpertHelper.getLauncherIcon()))
                .create()
                .show(getWindow().getDecorView()));
    }
}
