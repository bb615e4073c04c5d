package com.sylevo.cp365.ui.fragment;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.customview.BannerView;

/**
 * Opens the banner ad at the clicked position.
 */
class BannerClickListener implements BannerView.OnBannerClickListener {
    final ChannelVideoFragment fragment;

    BannerClickListener(ChannelVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        // The position must stay within fragment.banners; it lines up because the images come from
        // that list in order.
        CaiboApp.getInstance().openAdLoggedIn(fragment.banners.get(position));
    }
}
