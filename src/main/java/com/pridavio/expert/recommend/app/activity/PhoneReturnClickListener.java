package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: leaves without saving a number.
 */
class PhoneReturnClickListener implements View.OnClickListener {

    final PhoneNumberActivity activity;

    PhoneReturnClickListener(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
