package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;

class UnlockVipDialogListener implements ProjectFreeExplainDialog.ActionListener {
    final ExpertRecommendFragment fragment;
    final String orderId;

    UnlockVipDialogListener(ExpertRecommendFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        // Same action as OpenVipDialogListener, but logged under "limit_free_unlock" to tell the
        // two dialogs apart.
        fragment.doClickTypeMoreParam("limit_free_unlock", "开通VIP", orderId, fragment.expertsName);
        VIPCenterBuyActivity.start(fragment.getContext());
    }
}
