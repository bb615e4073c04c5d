package com.pridavio.expert.recommend.app.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the filter popup's backdrop closes it; the next filter tap builds a fresh one.
 * Returns false, so the options still get their clicks.
 */
class FilterTouchListener implements View.OnTouchListener {

    final AlreadyReleasedFigrue activity;

    FilterTouchListener(AlreadyReleasedFigrue activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.filterPopup != null && activity.filterPopup.isShowing()) {
            activity.filterPopup.dismiss();
            activity.filterPopup = null;
        }
        return false;
    }
}
