package com.pridavio.expert.recommend.app.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the plan list reloads it from page 1, without the blocking dialog.
 */
class PtrRefreshHandler extends PtrDefaultHandler {

    final CompetitionSchemeActivity activity;

    PtrRefreshHandler(CompetitionSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.currPage = 1;
        activity.showProgress = false;
        activity.loadSchemes(null);
    }
}
