package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.corelib.http.bean.ExpertDetailData;

import app.util.ScreenAdUtil;

import callbacks.Callback2;

class UnlockPlanDialogListener implements ProjectFreeExplainDialog.ActionListener {
    final ExpertRecommendFragment fragment;
    final String orderId;
    final ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean;

    UnlockPlanDialogListener(ExpertRecommendFragment fragment, String orderId, ExpertDetailData.DataBean.PlanMapBean.NewPlanListBean bean) {
        this.fragment = fragment;
        this.orderId = orderId;
        this.bean = bean;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        fragment.doClickTypeMoreParam("limit_free_unlock", "解锁方案", orderId, fragment.expertsName);

        // The plan opens only after the reward ad reports success. Errors are ignored, so the tap
        // then ends with nothing opened.
        ScreenAdUtil.loadRewardAd(2, fragment.getActivity(), new Callback2() {
            @Override
            public void onSuccess() {
                fragment.openPlanDetail(bean);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

}
