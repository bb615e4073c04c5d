/*
 * Finishes the customize activity directly from the title back button, without calling
 * onBackPressed.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: closes the experts to invite.
 */
class CustomizeReturnListener implements View.OnClickListener {

    final SpecialistCustomizeActivity activity;

    CustomizeReturnListener(SpecialistCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
