package com.pridavio.expert.recommend.app.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the new list restarts it at page 1 with its current status and lottery filter.
 */
class NewPtrHandler extends PtrDefaultHandler {

    final AlreadyReleasedFigrue activity;

    NewPtrHandler(AlreadyReleasedFigrue activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.removeFooter(activity.newList, activity.loadHelper);
        activity.newPage = 1;
        activity.requestNewList(activity.expertsName, activity.newSearchType, activity.getLotteryClassCode(), "" + activity.newPage, activity.pageSize);
    }
}
