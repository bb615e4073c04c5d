/*
 * Click listener for the agreement screen's title back button; finishing the activity takes it off
 * the back stack.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: closes the agreement page.
 */
class ServiceAgreementReturnListener implements View.OnClickListener {

    final ServiceAgreement activity;

    ServiceAgreementReturnListener(ServiceAgreement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
