/*
 * When the list is pulled, marks a load as running and reloads the selected tab from page 1:
 * experts through loadSpecialists, otherwise plans through loadSchemes. The default plan list's
 * page is not reset here.
 */
package com.pridavio.expert.recommend.app.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pulling the results loads the shown kind (experts or plans) again from page 1.
 */
class SearchRefreshHandler extends PtrDefaultHandler {

    final SearchActivity activity;

    SearchRefreshHandler(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.refreshing = true;
        if (activity.isSpecialistSelected()) {
            activity.specialistPage = 1;
            activity.loadSpecialists();
        } else {
            activity.schemePage = 1;
            activity.loadSchemes();
        }
    }
}
