package com.pridavio.expert.recommend.app.activity;

import com.valrovo.corelib.customview.LoadListener;

/**
 * Paging of the followed experts' plans: the list's end asks for the next page. Refreshing is the
 * pull-to-refresh handler's job.
 */
class LoadMoreCallback implements LoadListener {

    final MyAttentionActivity activity;

    LoadMoreCallback(MyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doRefresh() {
    }

    @Override
    public void doLoadMore() {
        activity.loadData(false);
    }
}
