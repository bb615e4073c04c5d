/*
 * Finds the banner ImageView in a page's inflated view once and keeps it together with the adapter
 * that owns the page.
 */
package com.pridavio.expert.recommend.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.pridavio.expert.recommend.app.R;

/**
 * The image of one banner page.
 */
class BannerViewHolder {

    final ViewPagerAdapter adapter;

    final ImageView bannerImage;

    BannerViewHolder(ViewPagerAdapter adapter, View view) {
        this.adapter = adapter;
        this.bannerImage = (ImageView) view.findViewById(R.id.iv_banner_img);
    }
}
