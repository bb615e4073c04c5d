package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * A tap on the dimmed area closes the lottery choice.
 */
class TransparentBgClickListener implements View.OnClickListener {

    final ReleaseNumberFirActivity activity;

    TransparentBgClickListener(ReleaseNumberFirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.popupWindow != null) {
            activity.popupWindow.dismiss();
        }
    }
}
