package com.sylevo.caibo.activity;

import android.view.View;

/**
 * The close button of the hall banner: the banner folds back into the magic ball head.
 */
class CloseClickListener implements View.OnClickListener {
    private final GCNewHallActivity activity;

    CloseClickListener(GCNewHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showMofaHead();
    }
}
