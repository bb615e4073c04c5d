/*
 * When the list is pulled, resets to page 1 and asks for the picked month's rows. The labels are
 * cut to their digits, e.g. "2024年" becomes "2024" and "03 月" becomes "03".
 */
package com.pridavio.expert.recommend.app.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling reloads the chosen month's rows from page 1.
 */
class SaleNumPtrHandler extends PtrDefaultHandler {

    final SaleNumActivity activity;

    SaleNumPtrHandler(SaleNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.isRefreshing = true;
        activity.curPage = 1;
        activity.requestSalesDetail(activity.userName, activity.selectedYear.substring(0, 4),
                activity.selectedMonth.substring(0, 2), "1", activity.pageSize);
    }
}
