/*
 * Handles the unlock action of a ProjectFreeExplainDialog: logs a "limit_free_unlock" event with
 * the tag and expert nickname, then loads a reward ad and, once it succeeds, calls freeUnlockPlan
 * on the activity for the same bean.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.valrovo.expert.data.RecommendedProgramListData;

import app.util.ScreenAdUtil;

import callbacks.Callback2;

class SchemeDetailNumberActivity$UnlockDialogListener implements ProjectFreeExplainDialog.ActionListener {
    final SchemeDetailNumberActivity activity;
    final RecommendedProgramListData.BallPlanEntity.DataBean bean;
    final String tag;

    SchemeDetailNumberActivity$UnlockDialogListener(SchemeDetailNumberActivity schemeDetailNumberActivity, RecommendedProgramListData.BallPlanEntity.DataBean dataBean, String str) {
        this.activity = schemeDetailNumberActivity;
        this.bean = dataBean;
        this.tag = str;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String EXPERTS_NICK_NAME = this.bean.getEXPERTS_NICK_NAME();
        this.activity.logHdEventFull("limit_free_unlock", "解锁方案", this.tag, EXPERTS_NICK_NAME);
        // freeUnlockPlan runs only from onSuccess; onError is empty, so a failed ad calls nothing
        // and shows nothing.
        ScreenAdUtil.loadRewardAd(2, this.activity, new Callback2() {
            @Override
            public void onSuccess() {
                // Uses the bean captured at construction, the same one whose nickname was logged
                // above.
                activity.freeUnlockPlan(bean);
            }

            @Override
            public void onError(int code, String str) {
            }
        });
    }
}
