package com.sylevo.cp365.ui.fragment;

import android.view.View;

import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.valrovo.expert.data.RecommendPlanListData;
import com.valrovo.expert.data.VipMissOutBean;

import app.util.PopupManager;

import io.reactivex.functions.Consumer;

/**
 * Handles the VIP miss-out lookup for one tapped plan. Only a "0000" result with a body has an
 * effect; anything else does nothing.
 */
class VipMissOutConsumer implements Consumer<VipMissOutBean> {
    final RaceDetailRecommendFragment fragment;
    final RecommendPlanListData.BallPlanEntity.DataBean bean;

    VipMissOutConsumer(RaceDetailRecommendFragment fragment, RecommendPlanListData.BallPlanEntity.DataBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void accept(VipMissOutBean vipMissOutBean) throws Exception {
        if (null != vipMissOutBean && vipMissOutBean.getResultCode().equals("0000") && null != vipMissOutBean.getResult()) {
            // isVip "0" shows the miss-out dialog, whose button opens the plan. Any other value
            // opens the plan directly.
            if ("0".equals(vipMissOutBean.getResult().getIsVip())) {
                PopupManager.showVipDialog(fragment.getActivity(), 4, vipMissOutBean.getResult().getVipMissOutDes(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.startActivity(BallPlanDetailActivity.getIntentWithSource(fragment.getActivity(), bean.getErAgintOrderId(), bean.getLyClassCode(), "比赛详情-推荐"));
                    }
                });
            } else {
                fragment.startActivity(BallPlanDetailActivity.getIntentWithSource(fragment.getActivity(), bean.getErAgintOrderId(), bean.getLyClassCode(), "比赛详情-推荐"));
            }
        }
    }
}
