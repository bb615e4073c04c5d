package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;

/**
 * Only logs the close choice with the plan id and expert name. Dismissing the dialog is not done
 * here.
 */
class CloseVipDialogListener implements ProjectFreeExplainDialog.ActionListener {
    final ExpertRecommendFragment fragment;
    final String orderId;

    CloseVipDialogListener(ExpertRecommendFragment fragment, String orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        fragment.doClickTypeMoreParam("limit_free_open_vip", "关闭", orderId, fragment.expertsName);
    }
}
