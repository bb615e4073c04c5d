package com.valrovo.expert.ui.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the plan list reloads it from page 1, without the waiting dialog.
 */
class PtrRefreshHandler extends PtrDefaultHandler {
    final CompetitionSchemeActivity activity;

    PtrRefreshHandler(CompetitionSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.pageNumber = 1;
        activity.showWaitingTip = false;
        activity.loading = true;
        activity.loadSchemes(null);
    }
}
