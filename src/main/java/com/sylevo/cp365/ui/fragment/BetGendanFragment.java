package com.sylevo.cp365.ui.fragment;

/**
 * A follow page of the bet records: flag "0" the follows started, "1" the follows joined. It lists
 * and opens its records as the order page does; setLotteryId narrows the page to one lottery.
 */
public class BetGendanFragment extends BetOrderFragment {

    public static BetGendanFragment newInstance(String betType, String flag, boolean isLogin, String userId, String nickName,
                                 String[] digitLotteryTypes, String[] footballLotteryTypes) {
        BetGendanFragment fragment = new BetGendanFragment();
        fragment.setArguments(arguments(betType, flag, isLogin, userId, nickName, digitLotteryTypes, footballLotteryTypes));
        return fragment;
    }
}
