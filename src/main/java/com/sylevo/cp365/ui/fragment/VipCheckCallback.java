/*
 * Receives the VIP-missed-out lookup started by checkVipAndOpen and opens the tapped plan's detail
 * screen, first showing a VIP popup when the result says the user is not a VIP.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.ui.activity.BallPlanDetailActivity;
import com.valrovo.expert.data.RecommendedProgramListData;
import com.valrovo.expert.data.VipMissOutBean;

import app.util.PopupManager;

import io.reactivex.functions.Consumer;

class VipCheckCallback implements Consumer<VipMissOutBean> {
    final FollowHadFragment fragment;
    final RecommendedProgramListData.BallPlanEntity.DataBean planBean;

    VipCheckCallback(FollowHadFragment fragment, RecommendedProgramListData.BallPlanEntity.DataBean planBean) {
        this.fragment = fragment;
        this.planBean = planBean;
    }
    @Override
    public void accept(VipMissOutBean vipMissOutBean) throws Exception {
        if (vipMissOutBean == null) return;
        // A code other than 0000 or a missing result ends here without any message, so the tap has
        // no visible effect.
        if (!vipMissOutBean.getResultCode().equals("0000") || vipMissOutBean.getResult() == null) {
            return;
        }

        // isVip "0" shows popup type 3 with the server's description, and tapping it opens the
        // same detail screen that the else branch opens directly.
        if ("0".equals(vipMissOutBean.getResult().getIsVip())) {
            PopupManager.showVipDialog(fragment.getActivity(), 3, vipMissOutBean.getResult().getVipMissOutDes(), v -> fragment.startActivity(BallPlanDetailActivity.getIntent2(fragment.getContext(), planBean.getER_AGINT_ORDER_ID(), planBean.getLOTTEY_CLASS_CODE())));
        } else {
            fragment.startActivity(BallPlanDetailActivity.getIntent2(fragment.getContext(), planBean.getER_AGINT_ORDER_ID(), planBean.getLOTTEY_CLASS_CODE()));
        }
    }
}
