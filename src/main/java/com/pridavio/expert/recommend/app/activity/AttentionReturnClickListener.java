/*
 * Finishes the followed-experts plans activity directly from its title button, without going
 * through onBackPressed.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

/**
 * Title back button: closes the followed experts' plans.
 */
class AttentionReturnClickListener implements View.OnClickListener {

    final MyAttentionActivity activity;

    AttentionReturnClickListener(MyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
