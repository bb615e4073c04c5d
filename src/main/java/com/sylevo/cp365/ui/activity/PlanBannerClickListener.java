/*
 * Handles banner taps on the plan detail page. It logs the tapped position, then opens the ad at
 * that index in the activity's adList, so the position must be a valid index into that list.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.customview.BannerCustomView;

class PlanBannerClickListener implements BannerCustomView.OnBannerClickListener {
    final BallPlanDetailActivity activity;

    PlanBannerClickListener(BallPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        activity.logHdEventWithValue("plan_detail_banner", String.valueOf(position));
        CaiboApp.getInstance().openAdLoggedIn(activity.adList.get(position));
    }
}
