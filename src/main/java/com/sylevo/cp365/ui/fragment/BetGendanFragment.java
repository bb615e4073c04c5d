package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * A follow page of the bet records: flag "0" the follows started, "1" the follows joined. setLotteryId narrows the page to one lottery.
 */
public class BetGendanFragment extends BaseFragment {
    private String lotteryId = "";

    public static BetGendanFragment newInstance(String betType, String flag, boolean isLogin, String userId, String nickName,
                                 String[] digitLotteryTypes, String[] footballLotteryTypes) {
        Bundle args = new Bundle();
        args.putString("betType", betType);
        args.putString("flag", flag);
        args.putBoolean("isLogin", isLogin);
        args.putString("userId", userId);
        args.putString("nickName", nickName);
        args.putStringArray("digitLotteryTypes", digitLotteryTypes);
        args.putStringArray("footballLotteryTypes", footballLotteryTypes);
        BetGendanFragment fragment = new BetGendanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }
}
