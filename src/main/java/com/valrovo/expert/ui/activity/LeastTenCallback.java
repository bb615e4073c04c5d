package com.valrovo.expert.ui.activity;

import com.valrovo.expert.data.BettingExpertDetailBean;

import rx.functions.Action1;

/**
 * The expert's last ten plans (count, hits, rate), asked again: they replace the page's summary,
 * and the page is bound again for lotteryClassCode once the expert's profile is there.
 */
class LeastTenCallback implements Action1<BettingExpertDetailBean> {
    final ExpertDetailBettingActivity activity;
    final String playType;
    final String lotteryClassCode;

    LeastTenCallback(ExpertDetailBettingActivity activity, String playType, String lotteryClassCode) {
        this.activity = activity;
        this.playType = playType;
        this.lotteryClassCode = lotteryClassCode;
    }

    @Override
    public void call(BettingExpertDetailBean detail) {
        if (detail == null || !"0000".equals(detail.getResultCode()) || detail.getResult() == null
                || detail.getResult().getLeastTenInfo() == null) {
            return;
        }
        BettingExpertDetailBean.ResultEntity page = activity.expertDetailBean.getResult();
        if (page == null || page.getExpertBaseInfo() == null) {
            return;
        }
        page.setLeastTenInfo(detail.getResult().getLeastTenInfo());
        activity.bindData(lotteryClassCode);
    }
}
