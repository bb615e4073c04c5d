/*
 * Handles the server's answer to buying a plan on the master's page. Code "0000" opens the bought
 * plan and reloads the expert's info for the buyer. Any other code shows the server's description
 * in a dialog with one button. A network failure shows a toast.
 */
package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.valrovo.expert.data.DoBuyPlan;

/**
 * Answer to buying a plan: a bought plan opens its details and the page is loaded again, so the
 * plan shows as paid; a refused purchase (e.g. a balance too low) is explained in the dialog.
 */
class BuyPlanCallback implements ResultCallback<DoBuyPlan> {

    final FigureDetailActivity activity;

    final String planNumberContent;

    final String loginUserName;

    /**
     * The order passed to openSchemeDetail on success.
     */
    final String orderId;

    /**
     * Passed unchanged to openSchemeDetail along with orderId.
     */
    final int configBean;

    BuyPlanCallback(FigureDetailActivity activity, String planNumberContent, String loginUserName,
                    String orderId, int configBean) {
        this.activity = activity;
        this.planNumberContent = planNumberContent;
        this.loginUserName = loginUserName;
        this.orderId = orderId;
        this.configBean = configBean;
    }

    @Override
    public void onSuccess(DoBuyPlan result) {
        if ("0000".equals(result.getResultCode())) {
            ToastUtil.show(activity, R.string.str_buy_plan_success);
            activity.openSchemeDetail(orderId, configBean);
            // The reload uses the activity's current expert name, class code and lottery code, so
            // the same page comes back with the purchase applied.
            activity.loadExpertInfo(activity.expertName, activity.expertClassCode, loginUserName, activity.lotteryCode);
        } else {
            activity.contentDialog.setTitleText(activity.getString(R.string.common_tips));
            activity.contentDialog.setContentText(result.getResultDesc());
            // Both side buttons are hidden and only the centre one is shown, so the dialog has a
            // single way out.
            activity.contentDialog.getLeftButton().setVisibility(View.GONE);
            activity.contentDialog.getRightButton().setVisibility(View.GONE);
            activity.contentDialog.getCenterButton().setVisibility(View.VISIBLE);
            activity.contentDialog.show();
        }
    }

    @Override
    public void onFailed() {
        ToastUtil.show(activity, R.string.str_toast_not_internet);
    }
}
