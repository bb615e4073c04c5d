/*
 * Opens the god-list web page carried in the extra block of a god plan list response when the
 * bound view is clicked.
 */
package com.sylevo.cp365.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.valrovo.corelib.http.bean.PlanGodListData;

class GodListClickListener implements View.OnClickListener {
    final RaceDetailRecommendFragment fragment;
    final PlanGodListData data;

    GodListClickListener(RaceDetailRecommendFragment fragment, PlanGodListData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the extra block is missing or its URL is empty; otherwise the
        // application singleton appends its URL parameters and the result opens in
        // CustomWebActivity.
        if (null != data.getExtra() && !TextUtils.isEmpty(data.getExtra().getGodListUrl())) {
            CustomWebActivity.startNoTitleWebNoneRefresh(v.getContext(), CaiboApp.getInstance().appendUrlParams(data.getExtra().getGodListUrl()), "", false, "");
        }
    }
}
