/*
 * Takes the VIP miss-out lookup result and decides how to open a tapped plan, for either of two
 * host fragments. Each constructor sets only its own host and plan, and accept branches on whether
 * raceFragment is set. With a usable result, a user whose isVip is "0" first sees a VIP popup
 * whose click opens the plan, and any other isVip opens the plan at once.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.expert.data.RecommendPlanListData;
import com.valrovo.expert.data.VipMissOutBean;

import app.common.ExpertHelper;
import app.util.PopupManager;

import io.reactivex.functions.Consumer;

/**
 * Handles the VIP miss-out check started by checkVipMissOut.
 *
 * Handles the VIP miss-out lookup for one tapped plan. Only a "0000" result with a body has an
 * effect; anything else does nothing.
 */
class VipMissOutConsumer implements Consumer<VipMissOutBean> {
    ExpertRecommendFragment fragment;
    ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean plan;

    RaceDetailRecommendFragment raceFragment;
    RecommendPlanListData.BallPlanEntity.DataBean bean;

    VipMissOutConsumer(ExpertRecommendFragment fragment, ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
        this.fragment = fragment;
        this.plan = bean;
    }

    VipMissOutConsumer(RaceDetailRecommendFragment fragment, RecommendPlanListData.BallPlanEntity.DataBean bean) {
        this.raceFragment = fragment;
        this.bean = bean;
    }

    @Override
    public void accept(VipMissOutBean vipMissOutBean) throws Exception {
        // Race host: popup type 4 and the race-detail source label, with the plan opened through
        // the fragment's own startActivity.
        if (raceFragment != null) {
            // The null check comes before getResultCode, so a null result object does nothing
            // here.
            if (null != vipMissOutBean && vipMissOutBean.getResultCode().equals("0000") && null != vipMissOutBean.getResult()) {
                if ("0".equals(vipMissOutBean.getResult().getIsVip())) {
                    PopupManager.showVipDialog(raceFragment.getActivity(), 4, vipMissOutBean.getResult().getVipMissOutDes(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            raceFragment.startActivity(BallPlanDetailActivity.getIntentWithSource(raceFragment.getActivity(), bean.getErAgintOrderId(), bean.getLyClassCode(), "比赛详情-推荐"));
                        }
                    });
                } else {
                    raceFragment.startActivity(BallPlanDetailActivity.getIntentWithSource(raceFragment.getActivity(), bean.getErAgintOrderId(), bean.getLyClassCode(), "比赛详情-推荐"));
                }
            }
            return;
        }
        // Expert host: popup type 1, and the plan opens through ExpertHelper with the on-sale
        // source label, the same path the expert fragment takes when the check is skipped.
        if (vipMissOutBean != null) {
            if (vipMissOutBean.getResultCode().equals("0000")) {
                if (vipMissOutBean.getResult() != null) {
                    if ("0".equals(vipMissOutBean.getResult().getIsVip())) {
                        PopupManager.showVipDialog(fragment.getActivity(), 1, vipMissOutBean.getResult().getVipMissOutDes(), v -> {
                            ExpertHelper.startBallPlanDetailWithSource(fragment.getContext(), plan.getErAgintOrderId(), plan.getLotteryClassCode(), "作者详情-在售方案");
                        });
                    } else {
                        ExpertHelper.startBallPlanDetailWithSource(fragment.getContext(), plan.getErAgintOrderId(), plan.getLotteryClassCode(), "作者详情-在售方案");
                    }
                }
            }
        }
    }
}
