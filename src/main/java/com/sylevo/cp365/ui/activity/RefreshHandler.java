/*
 * Hands the frame's refresh start to loadOrderList(true), which reloads from page 1;
 * OrderListCallback stops the frame's indicator when the page returns.
 */
package com.sylevo.cp365.ui.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the list down reloads it from page 1.
 */
class RefreshHandler extends PtrDefaultHandler {
    final CompetitionSchemeExpertActivity activity;

    RefreshHandler(CompetitionSchemeExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadOrderList(true);
    }
}
