/*
 * Reloads the in-play matches from page 1 when the list is pulled, and sets isLoading first so the
 * scroll listener asks for no next page meanwhile.
 */
package com.pridavio.expert.recommend.app.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the matches reloads them from page 1.
 */
class RollRecommendPtrHandler extends PtrDefaultHandler {

    final RollRecommendActivity activity;

    RollRecommendPtrHandler(RollRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.curPage = 1;
        activity.isLoading = true;
        activity.requestRollList();
    }
}
