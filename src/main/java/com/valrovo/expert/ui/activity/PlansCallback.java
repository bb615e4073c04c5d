package com.valrovo.expert.ui.activity;

import com.valrovo.expert.data.BettingExpertDetailBean;

import rx.functions.Action1;

/**
 * The expert's plans on sale, asked again for one play type: they replace the page's plans, and
 * the page is bound again once the expert's profile is there.
 */
class PlansCallback implements Action1<BettingExpertDetailBean> {
    final ExpertDetailBettingActivity activity;
    final String playType;

    PlansCallback(ExpertDetailBettingActivity activity, String playType) {
        this.activity = activity;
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
        page.setNewPlanList(detail.getResult().getNewPlanList());
        activity.bindData(activity.lotteryClassCode);
    }
}
