package com.sylevo.cp365.ui.activity;

import com.valrovo.expert.data.LeastMatchDetailInfo;

import rx.functions.Action1;

/**
 * One page of the match's plans. The match header is filled from the answer; a cleared load
 * replaces the plans, later pages are appended, and the footer says when no page is left.
 */
class OrderListCallback implements Action1<LeastMatchDetailInfo> {
    final CompetitionSchemeExpertActivity activity;
    final boolean needClear;

    OrderListCallback(CompetitionSchemeExpertActivity activity, boolean needClear) {
        this.activity = activity;
        this.needClear = needClear;
    }

    @Override
    public void call(LeastMatchDetailInfo info) {
        activity.ptrFrameLayout.refreshComplete();
        if (info == null || !"0000".equals(info.getResultCode()) || info.getResult() == null) {
            activity.loadingDialog.setNoMoreData(false);
            return;
        }
        LeastMatchDetailInfo.Result result = info.getResult();
        if (result.getMatchInfo() != null) {
            activity.fillGameInfo(result.getMatchInfo());
            activity.showMatchInfo(result.getMatchInfo());
        }
        if (needClear) {
            activity.planList.clear();
        }
        if (result.getPlanList() != null) {
            activity.planList.addAll(result.getPlanList());
        }
        activity.schemeAdapter.notifyDataSetChanged();
        activity.loadingDialog.setNoMoreData(result.getPageInfo() == null
                || activity.pageIndex >= result.getPageInfo().getTotalPage());
        activity.pageIndex++;
    }
}
