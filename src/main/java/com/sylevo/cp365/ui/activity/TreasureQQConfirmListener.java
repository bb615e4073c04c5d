/*
 * Handles the confirm button of the recharge dialog: it dismisses the dialog first, then calls the
 * activity's submitRecharge.
 */
package com.sylevo.cp365.ui.activity;

import android.content.DialogInterface;

class TreasureQQConfirmListener implements DialogInterface.OnClickListener {
    final TreasureQQActivity activity;

    TreasureQQConfirmListener(TreasureQQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.submitRecharge();
    }
}
