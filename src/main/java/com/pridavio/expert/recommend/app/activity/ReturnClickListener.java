package com.pridavio.expert.recommend.app.activity;

import android.app.Activity;
import android.view.View;

/**
 * Title back button of several screens: closes the screen it was made for.
 */
class ReturnClickListener implements View.OnClickListener {

    final Activity activity;

    ReturnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
