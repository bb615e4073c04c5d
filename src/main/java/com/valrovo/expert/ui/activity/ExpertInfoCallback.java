package com.valrovo.expert.ui.activity;

import com.valrovo.expert.data.BettingExpertDetailBean;

import rx.functions.Action1;

/**
 * The expert's page for one lottery class: profile, rankings, plans on sale, the last ten and
 * history, all bound at once.
 */
class ExpertInfoCallback implements Action1<BettingExpertDetailBean> {
    final ExpertDetailBettingActivity activity;
    final String lotteryClassCode;

    ExpertInfoCallback(ExpertDetailBettingActivity activity, String lotteryClassCode) {
        this.activity = activity;
        this.lotteryClassCode = lotteryClassCode;
    }

    @Override
    public void call(BettingExpertDetailBean detail) {
        activity.dismissProgress();
        if (detail == null) {
            return;
        }
        if ("0000".equals(detail.getResultCode()) && detail.getResult() != null
                && detail.getResult().getExpertBaseInfo() != null) {
            activity.expertDetailBean = detail;
            activity.bindData(lotteryClassCode);
        } else {
            activity.showToast(detail.getResultDesc());
        }
    }
}
