/*
 * Pull-to-refresh hook for the in-play expert list.
 */
package com.pridavio.expert.recommend.app.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the experts reloads them from page 1.
 */
class PtrRefreshHandler2 extends PtrDefaultHandler {

    final RollExpertActivity activity;

    PtrRefreshHandler2(RollExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The flag and page are both set before loadExperts runs, so the load starts with this
        // state already in place.
        activity.refreshing = true;
        activity.curPage = 1;
        activity.loadExperts();
    }
}
