/*
 * Delegates the whole reload to loadData(true) when the pull begins; the handler keeps no state of
 * its own.
 */
package com.pridavio.expert.recommend.app.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the list down reloads it from page 1.
 */
class RefreshHandler extends PtrDefaultHandler {

    final MyAttentionActivity activity;

    RefreshHandler(MyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadData(true);
    }
}
