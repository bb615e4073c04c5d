/*
 * Click listener on ReleaseNumberFirActivity's title block that opens the lottery popup.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.R;

/**
 * The title block opens the lottery choice under its line.
 */
class TitleLayoutClickListener implements View.OnClickListener {

    final ReleaseNumberFirActivity activity;

    TitleLayoutClickListener(ReleaseNumberFirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The arrow turns up before the popup opens, and the popup is anchored under popLine so
        // that it drops below the title row.
        activity.releaseTitleIcon.setImageResource(R.drawable.icon_arrow_up);
        activity.popupWindow.showAsDropDown(activity.popLine);
    }
}
