package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: goes back to choosing the numbers.
 */
class SecTitleBackListener implements View.OnClickListener {

    final ReleaseNumberSecActivity activity;

    SecTitleBackListener(ReleaseNumberSecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
