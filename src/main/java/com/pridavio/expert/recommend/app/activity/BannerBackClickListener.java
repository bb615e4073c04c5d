/*
 * Finishes the banner activity directly when its title back button is tapped, rather than calling
 * onBackPressed.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: closes the page.
 */
class BannerBackClickListener implements View.OnClickListener {

    final BannerH5Activity activity;

    BannerBackClickListener(BannerH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
