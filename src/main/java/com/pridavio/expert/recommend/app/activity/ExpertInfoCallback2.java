package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.DetailForFigure;
import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * The master's page data: the expert block is shown and the lottery tab of lotteryCode is opened
 * (an already checked tab is filled again, since checking it fires nothing). A logged-in user's
 * balance is fetched next, for buying.
 */
class ExpertInfoCallback2 implements ResultCallback<DetailForFigure> {

    final FigureDetailActivity activity;

    final String lotteryCode;

    ExpertInfoCallback2(FigureDetailActivity activity, String lotteryCode) {
        this.activity = activity;
        this.lotteryCode = lotteryCode;
    }

    @Override
    public void onSuccess(DetailForFigure detail) {
        activity.closeLoadingDialog();
        if (!"0000".equals(detail.getResultCode()) || detail.getResult() == null) {
            ToastUtil.show(activity, detail.getResultDesc());
            return;
        }
        activity.figureDetail = detail;
        activity.showExpertInfo();
        int checkedBefore = activity.planTypeGroup.getCheckedRadioButtonId();
        activity.selectPlanType(lotteryCode == null ? "" : lotteryCode);
        int checked = activity.planTypeGroup.getCheckedRadioButtonId();
        if (checked != -1 && checked == checkedBefore) {
            activity.onCheckedChanged(activity.planTypeGroup, checked);
        }
        if (activity.isLogin()) {
            activity.loadLoginUserInfo(activity.getUserName());
        }
    }

    @Override
    public void onFailed() {
        activity.closeLoadingDialog();
    }
}
