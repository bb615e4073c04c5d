/*
 * Shows the month's order count and amount, then asks for that month's daily rows at the
 * activity's current page. An answer that does not carry code "0000" with a result does neither,
 * and a failure does nothing.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.SaleNumYearAndMonth;

/**
 * The month's totals (orders and amount); once they are in, the month's daily rows are asked for
 * from the current page.
 */
class SaleNumInfoCallback implements ResultCallback<SaleNumYearAndMonth> {

    final SaleNumActivity activity;

    final String year;

    final String month;

    SaleNumInfoCallback(SaleNumActivity activity, String year, String month) {
        this.activity = activity;
        this.year = year;
        this.month = month;
    }

    @Override
    public void onSuccess(SaleNumYearAndMonth info) {
        if ("0000".equals(info.getResultCode()) && info.getResult() != null) {
            activity.salesNumView.setText(String.valueOf(info.getResult().getMONTH_ORDER_NUM()));
            activity.salesMoneyNumView.setText(String.valueOf(info.getResult().getMOTH_AMOUNT()));
            // The year and month this callback was built with are passed on, not the picker
            // labels, so the totals and the rows cover the same month.
            activity.requestSalesDetail(activity.userName, year, month, String.valueOf(activity.curPage), activity.pageSize);
        }
    }

    @Override
    public void onFailed() {
    }
}
