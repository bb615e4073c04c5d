package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The order page of the bet records (flag "2"). setLotteryId narrows the page to one lottery.
 */
public class BetOrderFragment extends BaseFragment {
    private String lotteryId = "";

    public static BetOrderFragment newInstance(String betType, String flag, boolean isLogin, String userId, String nickName,
                                 String[] digitLotteryTypes, String[] footballLotteryTypes) {
        Bundle args = new Bundle();
        args.putString("betType", betType);
        args.putString("flag", flag);
        args.putBoolean("isLogin", isLogin);
        args.putString("userId", userId);
        args.putString("nickName", nickName);
        args.putStringArray("digitLotteryTypes", digitLotteryTypes);
        args.putStringArray("footballLotteryTypes", footballLotteryTypes);
        BetOrderFragment fragment = new BetOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }
}
