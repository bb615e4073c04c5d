/*
 * Handles the open-VIP action of the unlock dialog: logs under "limit_free_unlock" instead of
 * "limit_free_open_vip", with the tag and expert nickname, then opens the VIP purchase screen.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

class SchemeDetailNumberActivity$OpenVipUnlockListener implements ProjectFreeExplainDialog.ActionListener {
    final SchemeDetailNumberActivity activity;
    final RecommendedProgramListData.BallPlanEntity.DataBean bean;
    final String tag;

    SchemeDetailNumberActivity$OpenVipUnlockListener(SchemeDetailNumberActivity schemeDetailNumberActivity, RecommendedProgramListData.BallPlanEntity.DataBean dataBean, String str) {
        this.activity = schemeDetailNumberActivity;
        this.bean = dataBean;
        this.tag = str;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String EXPERTS_NICK_NAME = this.bean.getEXPERTS_NICK_NAME();
        // Same event name as the unlock listener, told apart only by its open-VIP label.
        this.activity.logHdEventFull("limit_free_unlock", "开通VIP", this.tag, EXPERTS_NICK_NAME);
        VIPCenterBuyActivity.start(this.activity);
    }
}
