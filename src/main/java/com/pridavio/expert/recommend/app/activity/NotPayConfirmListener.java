package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * The button of the "not paid" dialog closes it.
 */
class NotPayConfirmListener implements View.OnClickListener {

    final ProfessorDetailActivity activity;

    NotPayConfirmListener(ProfessorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.notPayDialog.dismiss();
    }
}
