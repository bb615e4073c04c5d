package com.pridavio.expert.recommend.app.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the history list restarts it at page 1 with its current status and lottery filter.
 */
class HistoryPtrHandler extends PtrDefaultHandler {

    final AlreadyReleasedFigrue activity;

    HistoryPtrHandler(AlreadyReleasedFigrue activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.removeFooter(activity.historyList, activity.loadHelper);
        activity.historyPage = 1;
        activity.requestHistoryList(activity.expertsName, activity.historySearchType, activity.getLotteryClassCode(), "" + activity.historyPage, activity.pageSize);
    }
}
