/*
 * Handles the response to ProfessorDetailActivity's expert detail request. The loading dialog
 * closes on either outcome. A "0000" answer that carries a result is stored on the activity and
 * bound for the lottery class given at construction. Any other answer toasts the server's
 * description.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.BettingExpertDetailBean;
import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * The expert's page for one lottery class ("-201" betting, "202" asia): profile, rankings, plans
 * on sale and history.
 */
class ExpertInfoCallback3 implements ResultCallback<BettingExpertDetailBean> {

    final ProfessorDetailActivity activity;

    final String lotteryClassCode;

    ExpertInfoCallback3(ProfessorDetailActivity activity, String lotteryClassCode) {
        this.activity = activity;
        this.lotteryClassCode = lotteryClassCode;
    }

    @Override
    public void onSuccess(BettingExpertDetailBean detail) {
        activity.closeLoadingDialog();
        if ("0000".equals(detail.getResultCode()) && detail.getResult() != null) {
            activity.expertDetail = detail;
            activity.bindExpertData(lotteryClassCode);
        } else {
            ToastUtil.show(activity, detail.getResultDesc());
        }
    }

    /**
     * A failure only closes the dialog: no message is shown and expertDetail keeps its previous
     * value.
     */
    @Override
    public void onFailed() {
        activity.closeLoadingDialog();
    }
}
