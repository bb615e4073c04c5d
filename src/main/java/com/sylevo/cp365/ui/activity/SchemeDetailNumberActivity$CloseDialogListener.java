/*
 * Handles the close action of a ProjectFreeExplainDialog by logging a "limit_free_open_vip" event
 * with the close label, the stored tag and the expert nickname; it opens no screen.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

class SchemeDetailNumberActivity$CloseDialogListener implements ProjectFreeExplainDialog.ActionListener {
    final SchemeDetailNumberActivity activity;
    final RecommendedProgramListData.BallPlanEntity.DataBean bean;
    final String tag;

    SchemeDetailNumberActivity$CloseDialogListener(SchemeDetailNumberActivity schemeDetailNumberActivity, RecommendedProgramListData.BallPlanEntity.DataBean dataBean, String str) {
        this.activity = schemeDetailNumberActivity;
        this.bean = dataBean;
        this.tag = str;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        // The nickname is read from the bean when the action fires, not when the listener is
        // built.
        String EXPERTS_NICK_NAME = this.bean.getEXPERTS_NICK_NAME();
        this.activity.logHdEventFull("limit_free_open_vip", "关闭", this.tag, EXPERTS_NICK_NAME);
    }
}
