/*
 * Restarts the shown tab's list from page 1 when pulled; the matching callback then replaces that
 * list because its page is 1.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling reloads the shown tab's experts from page 1.
 */
class CustomizeRefreshHandler extends PtrDefaultHandler {

    final SpecialistCustomizeActivity activity;

    CustomizeRefreshHandler(SpecialistCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Hides any load-more footer still showing while the fresh page loads.
        activity.loadFooter.setVisibility(View.GONE);
        if (activity.bettingTab.isChecked()) {
            activity.bettingPage = 1;
            activity.loadBettingExperts();
        } else {
            activity.numbersPage = 1;
            activity.loadNumbersExperts();
        }
    }
}
