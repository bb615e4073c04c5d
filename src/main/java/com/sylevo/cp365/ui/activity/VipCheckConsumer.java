/*
 * Acts on the result of a VIP check before opening another plan's detail page. When the code is
 * "0000" and a result exists, users whose isVip is "0" first see a VIP dialog with the returned
 * description, whose click opens the detail page; everyone else goes straight there.
 */
package com.sylevo.cp365.ui.activity;

import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.expert.data.VipMissOutBean;

import app.util.PopupManager;

import io.reactivex.functions.Consumer;

class VipCheckConsumer implements Consumer<VipMissOutBean> {
    final BallPlanDetailActivity activity;
    final PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean otherOrder;
    final String source;

    VipCheckConsumer(BallPlanDetailActivity activity, PlanDetailData.DataBean.PlanInfoBean.OtherOrderListBean otherOrder, String source) {
        this.activity = activity;
        this.otherOrder = otherOrder;
        this.source = source;
    }

    @Override
    public void accept(VipMissOutBean vipMissOutBean) throws Exception {
        // A null bean, any other code or a missing result does nothing, so the tap has no visible
        // effect.
        if (vipMissOutBean != null
                && vipMissOutBean.getResultCode().equals("0000")
                && null != vipMissOutBean.getResult()) {
            if ("0".equals(vipMissOutBean.getResult().getIsVip())) {
                PopupManager.showVipDialog(activity, 0,
                        vipMissOutBean.getResult().getVipMissOutDes(),
                        view -> activity.startActivity(BallPlanDetailActivity.getIntentWithSource(activity, otherOrder.getER_AGINT_ORDER_ID(), otherOrder.getLOTTEY_CLASS_CODE(), source)));
            } else {
                activity.startActivity(BallPlanDetailActivity.getIntentWithSource(activity, otherOrder.getER_AGINT_ORDER_ID(), otherOrder.getLOTTEY_CLASS_CODE(), source));
            }
        }
    }
}
