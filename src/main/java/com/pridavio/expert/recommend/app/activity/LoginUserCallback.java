/*
 * Stores the usable fee on the detail screen only when the code is 0000 and a result is present.
 * Any other answer, and a network failure, leave currentMoney unchanged.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.valrovo.expert.data.UserMoney;

/**
 * Keeps the logged-in user's usable balance.
 */
class LoginUserCallback implements ResultCallback<UserMoney> {

    final FigureDetailActivity activity;

    LoginUserCallback(FigureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserMoney money) {
        if ("0000".equals(money.getResultCode()) && money.getResult() != null) {
            activity.currentMoney = money.getResult().getUserValidFee();
        }
    }

    @Override
    public void onFailed() {
    }
}
