/*
 * Shows the same balance-based type-3 pay popup for paid live match analysis. Every popup callback
 * logs a confirm-pay click. A param[0] of "0" then calls payForLive on the hosting activity, and
 * any other value sets analysisShown.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.dialog.PopPayView;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.expert.data.UserMoney;

import io.reactivex.functions.Consumer;

import popup.PopupBuilder;

class MatchAnalysisPayConsumer implements Consumer<UserMoney> {

    final LiveObsFragment owner;
    final String title;

    MatchAnalysisPayConsumer(LiveObsFragment liveObsFragment, String title) {
        owner = liveObsFragment;
        this.title = title;
    }

    @Override
    public void accept(UserMoney userMoney) {
        if (userMoney == null) {
            return;
        }
        if (!"0000".equals(userMoney.getResultCode())) {
            return;
        }
        String balance = userMoney.getResult().getUserValidFee();
        // Casting to BaseActivity here, and to MatchAnalysisActivity for payment, means the
        // fragment must be hosted by a MatchAnalysisActivity.
        PopPayView popPayView = new PopPayView(owner.getActivity(), (BaseActivity) owner.getActivity(), balance, title);
        popPayView.setType(3);
        popPayView.setOnClicklistener((id, param) -> {
            owner.doClickType("other_detail_confirm_pay", "付费直播");
            // The click is logged before the branch, so both a payment and a decline are counted.
            if ("0".equals(param[0])) {
                ((MatchAnalysisActivity) owner.getActivity()).payForLive();
            } else {
                owner.analysisShown = true;
            }
        });
        PopupBuilder.with(owner.getActivity()).setView(popPayView).show("pay");
    }

}
