/*
 * Click listener bound to one banner page; it looks the banner up through the adapter at click
 * time instead of holding the bean.
 */
package com.pridavio.expert.recommend.app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.pridavio.expert.recommend.app.activity.BannerH5Activity;
import com.pridavio.expert.recommend.app.model.BannerBean;

/**
 * A banner opens its link in the banner web page; a banner without link does nothing.
 */
class BannerClickListener implements View.OnClickListener {

    final ViewPagerAdapter adapter;

    final int position;

    BannerClickListener(ViewPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is the pager position, which toRealPosition maps to an index into banners; the
        // link opens in BannerH5Activity.
        BannerBean.ResultEntity banner = adapter.banners.get(adapter.toRealPosition(position));
        if (!TextUtils.isEmpty(banner.getLinkUrl())) {
            adapter.context.startActivity(BannerH5Activity.createIntent(adapter.context, banner.getLinkUrl(), ""));
        }
    }
}
