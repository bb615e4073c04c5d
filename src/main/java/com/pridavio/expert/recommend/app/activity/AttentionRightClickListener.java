package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.View;

/**
 * The "more focus" title button opens the experts one can follow.
 */
class AttentionRightClickListener implements View.OnClickListener {

    final MyAttentionActivity activity;

    AttentionRightClickListener(MyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MoreAttentionActivity.class));
    }
}
