package com.sylevo.cp365.ui.fragment;

import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.valrovo.expert.data.AdData;

/**
 * Logs the click and opens the response's first ad, the same ad the banner shows.
 */
class BannerClickListener implements View.OnClickListener {

    final SportSelectVideoFragment fragment;
    final AdData data;

    BannerClickListener(SportSelectVideoFragment fragment, AdData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        fragment.doClickType("ball_home_banner_left_corner");
        CaiboApp.getInstance().openAdLoggedIn(data.getResult().get(0));
    }
}
