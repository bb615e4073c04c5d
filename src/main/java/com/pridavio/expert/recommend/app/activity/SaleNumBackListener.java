/*
 * Finishes the monthly sales activity when the title's back button is tapped.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: closes the month's sales.
 */
class SaleNumBackListener implements View.OnClickListener {

    final SaleNumActivity activity;

    SaleNumBackListener(SaleNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
