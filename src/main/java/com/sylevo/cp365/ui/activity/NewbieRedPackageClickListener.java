/*
 * Handles taps on the newbie red-packet entry of the plan detail page. Logged-in users, as
 * reported by BaseActivity.isLogin(), open the red-packet page; everyone else is sent to login
 * instead.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.sylevo.cp365.util.Navigator;

class NewbieRedPackageClickListener implements View.OnClickListener {
    final BallPlanDetailActivity activity;

    NewbieRedPackageClickListener(BallPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (BaseActivity.isLogin()) {
            NewbieRedPackageActivity.start(activity);
        } else {
            Navigator.goLogin(activity);
        }
    }
}
