/*
 * Handles one page of the month's daily sales for the page number it was created with. It shares
 * curPage, pageIndex, salesData, mergedData and isRefreshing with SaleNumActivity, and hands the
 * rows to mergeSalesData.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.SalesDetaliBean;

/**
 * One page of the month's daily sales. Page "1" starts the list afresh; every page is merged by
 * day. pageIndex keeps the number of pages.
 */
class SaleNumDetailCallback implements ResultCallback<SalesDetaliBean> {

    final SaleNumActivity activity;

    /**
     * The page that was asked for, as text; it is compared with the activity's current page so
     * stale answers can be dropped.
     */
    final String curPage;

    SaleNumDetailCallback(SaleNumActivity activity, String curPage) {
        this.activity = activity;
        this.curPage = curPage;
    }

    @Override
    public void onSuccess(SalesDetaliBean bean) {
        activity.isRefreshing = false;
        activity.refreshLayout.refreshComplete();
        // An answer for a page other than the current one is dropped, e.g. a late page "2" after a
        // pull has reset curPage to 1.
        if (!curPage.equals(String.valueOf(activity.curPage))) {
            return;
        }
        if (!"0000".equals(bean.getResultCode()) || bean.getResult() == null) {
            return;
        }
        if (bean.getResult().getPageInfo() != null) {
            activity.pageIndex = bean.getResult().getPageInfo().getTotalPage();
        }
        if ("1".equals(curPage)) {
            activity.salesData.clear();
            activity.mergedData.clear();
        }
        if (bean.getResult().getData() != null) {
            activity.mergeSalesData(bean.getResult().getData());
        }
    }

    @Override
    public void onFailed() {
        activity.isRefreshing = false;
        activity.refreshLayout.refreshComplete();
        // Only a failure of the current page is undone, so a failing outdated request leaves a
        // newer page alone.
        if (activity.curPage > 1 && curPage.equals(String.valueOf(activity.curPage))) {
            activity.curPage--;
        }
    }
}
