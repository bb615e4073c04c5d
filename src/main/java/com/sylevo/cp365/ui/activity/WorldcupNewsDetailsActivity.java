package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * News detail page. href is the article, share the link to share; title, summary and cover fill
 * the share card.
 */
public class WorldcupNewsDetailsActivity extends BaseActivity {
    private String href;
    private String share;
    private String title;
    private String summary;
    private String cover;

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
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        href = intent.getStringExtra("href");
        share = intent.getStringExtra("share");
        title = intent.getStringExtra("title");
        summary = intent.getStringExtra("summary");
        cover = intent.getStringExtra("cover");
        setTitle(intent.getStringExtra("pageTitle"));
    }
}
