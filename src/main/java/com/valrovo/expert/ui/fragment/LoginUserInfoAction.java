package com.valrovo.expert.ui.fragment;

import com.valrovo.expert.data.UserMoney;

import rx.functions.Action1;

/**
 * The logged-in user's account: its balance goes into the "mine" screen; a refused request shows
 * the server's message.
 */
class LoginUserInfoAction implements Action1<UserMoney> {
    final MineFragment fragment;

    LoginUserInfoAction(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(UserMoney userMoney) {
        if (userMoney == null || fragment.balanceText == null) {
            return;
        }
        if ("0000".equals(userMoney.getResultCode()) && userMoney.getResult() != null) {
            fragment.balanceText.setText(userMoney.getResult().getUserValidFee() + " 元");
        } else if ("9999".equals(userMoney.getResultCode())) {
            fragment.showToast(userMoney.getResultDesc());
        }
    }
}
