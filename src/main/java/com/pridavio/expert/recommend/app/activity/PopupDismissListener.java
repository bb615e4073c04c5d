/*
 * Resets only the title icon of ReleaseNumberFirActivity through its releaseTitleIcon field when
 * the popup closes, and touches no other state of that screen.
 */
package com.pridavio.expert.recommend.app.activity;

import android.widget.PopupWindow;

import com.pridavio.expert.recommend.app.R;

/**
 * The closed lottery choice turns the title arrow down again.
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {

    final ReleaseNumberFirActivity activity;

    PopupDismissListener(ReleaseNumberFirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.releaseTitleIcon.setImageResource(R.drawable.icon_arrows_blue_down);
    }
}
