/*
 * Opens the tapped banner's ad through CaiboApp's logged-in ad opener, picking the ad by index
 * from the fragment's bannerAds list.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.customview.BannerView;

class AdBannerClickListener implements BannerView.OnBannerClickListener {

    final FindHomeFragment fragment;

    AdBannerClickListener(FindHomeFragment fg) {
        this.fragment=fg;
    }

    @Override
    public void onClick(int i) {
        CaiboApp.getInstance().openAdLoggedIn(fragment.bannerAds.get(i));
    }

}
