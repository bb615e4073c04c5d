package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.LeastMatchDetailInfo;
import com.pridavio.expert.recommend.app.model.PageInfo;

/**
 * One page of the match's plans. The match header is filled from the answer (and the match object
 * built when none came with the intent); page 1 replaces the plans, later pages are appended.
 * enabled says whether another page exists.
 */
class SchemeListCallback implements ResultCallback<LeastMatchDetailInfo> {

    final CompetitionSchemeActivity activity;

    /**
     * The page info the request was made with; null for a first load or a refresh.
     */
    final PageInfo requestPageInfo;

    SchemeListCallback(CompetitionSchemeActivity activity, PageInfo requestPageInfo) {
        this.activity = activity;
        this.requestPageInfo = requestPageInfo;
    }

    @Override
    public void onSuccess(LeastMatchDetailInfo info) {
        finishLoading();
        if (!"0000".equals(info.getResultCode()) || info.getResult() == null) {
            rollBackPage();
            return;
        }
        LeastMatchDetailInfo.Result result = info.getResult();
        if (result.getMatchInfo() != null) {
            activity.createLeastMatch(result.getMatchInfo());
            if (requestPageInfo == null) {
                activity.fillMatchInfo(result.getMatchInfo());
            }
        }
        activity.pageInfo = result.getPageInfo();
        if (activity.currPage == 1) {
            activity.schemeAdapter.clear();
        }
        if (result.getPlanList() != null) {
            activity.schemeAdapter.addAll(result.getPlanList());
        }
        activity.enabled = activity.pageInfo != null && activity.currPage < activity.pageInfo.getTotalPage();
        if (!activity.enabled) {
            activity.removeFooter(activity.listView, activity.inflaterAdapter);
        }
        activity.emptyLayout.setVisibility(activity.schemeAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailed() {
        finishLoading();
        rollBackPage();
    }

    private void rollBackPage() {
        if (requestPageInfo != null) {
            activity.currPage--;
        }
    }

    private void finishLoading() {
        activity.loaded = true;
        activity.showProgress = false;
        activity.closeLoadingDialog();
        activity.ptrLayout.refreshComplete();
    }
}
