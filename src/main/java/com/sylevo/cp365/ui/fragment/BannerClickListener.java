package com.sylevo.cp365.ui.fragment;

import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.customview.BannerView;
import com.valrovo.expert.data.AdData;

/**
 * Opens the banner ad at the clicked position.
 *
 * Logs the click and opens the response's first ad, the same ad the banner shows.
 */
class BannerClickListener implements BannerView.OnBannerClickListener, View.OnClickListener {
    ChannelVideoFragment fragment;

    SportSelectVideoFragment sportFragment;
    AdData data;

    BannerClickListener(ChannelVideoFragment fragment) {
        this.fragment = fragment;
    }

    BannerClickListener(SportSelectVideoFragment fragment, AdData data) {
        this.sportFragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(int position) {
        // The position must stay within fragment.banners; it lines up because the images come from
        // that list in order.
        CaiboApp.getInstance().openAdLoggedIn(fragment.banners.get(position));
    }

    @Override
    public void onClick(View v) {
        sportFragment.doClickType("ball_home_banner_left_corner");
        CaiboApp.getInstance().openAdLoggedIn(data.getResult().get(0));
    }
}
