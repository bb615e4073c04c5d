package com.sylevo.caibo.activity;

import android.os.Bundle;

/**
 * A web page with the back button on the left of its title: the caller's "weburl" is the page
 * and "title" its title.
 */
public class WebLeftButtonViewActivity extends CustomWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtras(getNormalWebIntent(this, getIntent().getStringExtra("weburl"),
                getIntent().getStringExtra("title")));
        super.onCreate(savedInstanceState);
    }
}
