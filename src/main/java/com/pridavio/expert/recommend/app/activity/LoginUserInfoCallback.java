package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.UserMoney;

/**
 * The buyer's account after a purchase: once it is read, the expert's page is loaded again so the
 * bought plan shows as paid.
 */
class LoginUserInfoCallback implements ResultCallback<UserMoney> {

    final ProfessorDetailActivity activity;

    LoginUserInfoCallback(ProfessorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserMoney money) {
        activity.loadExpertInfo(activity.expertsName, activity.expertsClassCode, activity.loginUserName, activity.lotteryClassCode);
    }

    @Override
    public void onFailed() {
    }
}
