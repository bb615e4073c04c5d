package com.sylevo.cp365.ui.fragment;

import com.valrovo.corelib.http.bean.ExpertDetailData;
import com.valrovo.expert.data.VipMissOutBean;

import app.common.ExpertHelper;
import app.util.PopupManager;

import io.reactivex.functions.Consumer;

/**
 * Handles the VIP miss-out check started by checkVipMissOut.
 */
class VipMissOutConsumer implements Consumer<VipMissOutBean> {
    final ExpertRecommendFragment fragment;
    final ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean plan;

    VipMissOutConsumer(ExpertRecommendFragment fragment, ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
        this.fragment = fragment;
        this.plan = bean;
    }

    @Override
    public void accept(VipMissOutBean vipMissOutBean) throws Exception {
        if (vipMissOutBean != null) {
            // Assumes a non-null result code. A code other than "0000", or a null result, does
            // nothing.
            if (vipMissOutBean.getResultCode().equals("0000")) {
                if (vipMissOutBean.getResult() != null) {
                    // Non-VIP users ("0") see the popup first, and its click continues to the
                    // plan. Any other value opens the plan directly.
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
