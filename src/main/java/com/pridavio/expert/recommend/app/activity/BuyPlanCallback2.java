package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.valrovo.expert.data.DoBuyPlan;

/**
 * Answer to buying a plan: a bought plan opens its details and the buyer's account is read again
 * (then the page, see LoginUserInfoCallback); a purchase that did not go through says the plan is
 * not paid.
 */
class BuyPlanCallback2 implements ResultCallback<DoBuyPlan> {

    final ProfessorDetailActivity activity;

    final String loginUserName;

    final String classCode;

    final String orderNo;

    BuyPlanCallback2(ProfessorDetailActivity activity, String loginUserName, String classCode, String orderNo) {
        this.activity = activity;
        this.loginUserName = loginUserName;
        this.classCode = classCode;
        this.orderNo = orderNo;
    }

    @Override
    public void onSuccess(DoBuyPlan result) {
        if ("0000".equals(result.getResultCode())) {
            ToastUtil.show(activity, R.string.str_buy_plan_success);
            activity.openSchemeDetail(orderNo);
            activity.loadLoginUserInfo(loginUserName);
        } else {
            activity.showNotPayDialog();
        }
    }

    @Override
    public void onFailed() {
        ToastUtil.show(activity, R.string.str_toast_not_internet);
    }
}
