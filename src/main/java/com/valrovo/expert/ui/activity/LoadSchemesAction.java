package com.valrovo.expert.ui.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.model.PageInfo;
import com.valrovo.expert.data.LeastMatchDetailInfo;
import com.valrovo.expert.util.ListViewUtil;

import rx.functions.Action1;

/**
 * One page of the match's plans. On a first load or refresh (no page info asked with) the match
 * header is filled and the match object built; page 1 replaces the plans, later pages are
 * appended, and the footer goes away when no page is left.
 */
class LoadSchemesAction implements Action1<LeastMatchDetailInfo> {
    final CompetitionSchemeActivity activity;
    final PageInfo requestPageInfo;

    LoadSchemesAction(CompetitionSchemeActivity activity, PageInfo requestPageInfo) {
        this.activity = activity;
        this.requestPageInfo = requestPageInfo;
    }

    @Override
    public void call(LeastMatchDetailInfo info) {
        activity.loading = false;
        activity.showWaitingTip = false;
        activity.dismissProgress();
        activity.refreshLayout.refreshComplete();
        if (info == null || !"0000".equals(info.getResultCode()) || info.getResult() == null) {
            return;
        }
        LeastMatchDetailInfo.Result result = info.getResult();
        if (result.getMatchInfo() != null) {
            activity.buildMatchInfo(result.getMatchInfo());
            if (requestPageInfo == null) {
                activity.showMatchHeader(result.getMatchInfo());
            }
        }
        activity.pageInfo = result.getPageInfo();
        if (activity.pageNumber == 1) {
            activity.schemeAdapter.clear();
        }
        if (result.getPlanList() != null) {
            activity.schemeAdapter.addAll(result.getPlanList());
        }
        if (activity.pageInfo == null || activity.pageNumber >= activity.pageInfo.getTotalPage()) {
            ListViewUtil.hide(activity.schemeListView, activity.viewHolderFactory);
        }
        activity.emptyLayout.setVisibility(activity.schemeAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
