package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.util.UserManager;

/**
 * The follow button of the master's page: follows or unfollows; without a logged-in user it opens
 * the login.
 */
class AttentionClickListener implements View.OnClickListener {

    final FigureDetailActivity activity;

    AttentionClickListener(FigureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isLogin()) {
            UserManager.startLogin(activity);
        } else if (activity.isFocused) {
            activity.cancelFocusExpert();
        } else {
            activity.focusExpert();
        }
    }
}
