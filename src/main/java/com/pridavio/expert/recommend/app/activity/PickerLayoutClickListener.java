package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Taps on the picker's own area stay there, so they do not reach the form behind it.
 */
class PickerLayoutClickListener implements View.OnClickListener {

    final ReleaseAthleticsActivity activity;

    PickerLayoutClickListener(ReleaseAthleticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
