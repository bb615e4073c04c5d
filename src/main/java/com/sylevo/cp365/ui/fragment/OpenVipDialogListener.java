package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;

class OpenVipDialogListener implements ProjectFreeExplainDialog.ActionListener {
    final ExpertRecommendFragment fragment;
    final String orderId;

    OpenVipDialogListener(ExpertRecommendFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        // Logs under "limit_free_open_vip", the no-free-count dialog, then opens the VIP purchase
        // page.
        fragment.doClickTypeMoreParam("limit_free_open_vip", "开通VIP", orderId, fragment.expertsName);
        VIPCenterBuyActivity.start(fragment.getContext());
    }
}
