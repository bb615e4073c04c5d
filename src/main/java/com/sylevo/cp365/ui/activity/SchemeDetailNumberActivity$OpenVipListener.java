/*
 * Handles the open-VIP action of a ProjectFreeExplainDialog: logs a "limit_free_open_vip" event
 * with the tag and expert nickname, then opens the VIP purchase screen.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

class SchemeDetailNumberActivity$OpenVipListener implements ProjectFreeExplainDialog.ActionListener {
    final SchemeDetailNumberActivity activity;
    final RecommendedProgramListData.BallPlanEntity.DataBean bean;
    final String tag;

    SchemeDetailNumberActivity$OpenVipListener(SchemeDetailNumberActivity schemeDetailNumberActivity, RecommendedProgramListData.BallPlanEntity.DataBean dataBean, String str) {
        this.activity = schemeDetailNumberActivity;
        this.bean = dataBean;
        this.tag = str;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String EXPERTS_NICK_NAME = this.bean.getEXPERTS_NICK_NAME();
        // Logging comes before navigation, so the event is recorded even though the activity then
        // starts another screen.
        this.activity.logHdEventFull("limit_free_open_vip", "开通VIP", this.tag, EXPERTS_NICK_NAME);
        VIPCenterBuyActivity.start(this.activity);
    }
}
