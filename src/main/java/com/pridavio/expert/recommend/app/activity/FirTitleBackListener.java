/*
 * Handles the title back button by closing ReleaseNumberFirActivity with finish(), without sending
 * anything first.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: leaves the plan unpublished.
 */
class FirTitleBackListener implements View.OnClickListener {

    final ReleaseNumberFirActivity activity;

    FirTitleBackListener(ReleaseNumberFirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
