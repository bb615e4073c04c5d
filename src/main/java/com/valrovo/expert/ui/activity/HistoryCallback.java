package com.valrovo.expert.ui.activity;

import com.valrovo.expert.data.BettingExpertDetailBean;

import rx.functions.Action1;

/**
 * The expert's past plans, asked again: they replace the page's history, and the page is bound
 * again once the expert's profile is there.
 */
class HistoryCallback implements Action1<BettingExpertDetailBean> {
    final ExpertDetailBettingActivity activity;
    final String expertName;
    final String playType;

    HistoryCallback(ExpertDetailBettingActivity activity, String expertName, String playType) {
        this.activity = activity;
        this.expertName = expertName;
        this.playType = playType;
    }

    @Override
    public void call(BettingExpertDetailBean detail) {
        if (detail == null || !"0000".equals(detail.getResultCode()) || detail.getResult() == null) {
            return;
        }
        BettingExpertDetailBean.ResultEntity page = activity.expertDetailBean.getResult();
        if (page == null || page.getExpertBaseInfo() == null) {
            return;
        }
        page.setHistoryPlanList(detail.getResult().getHistoryPlanList());
        activity.bindData(activity.lotteryClassCode);
    }
}
