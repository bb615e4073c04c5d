/*
 * After a successful balance query, shows a type-3 pay popup with the user's balance and the given
 * title. When the popup calls back, the title and body are stored on the fragment. A param[0] of
 * "0" then sends the red packet, and any other value sets lotteryShown.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.dialog.PopPayView;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.valrovo.expert.data.UserMoney;

import io.reactivex.functions.Consumer;

import popup.PopupBuilder;

class LivePayConsumer implements Consumer<UserMoney> {

    final LiveObsFragment owner;
    final String body;
    final String title;

    LivePayConsumer(LiveObsFragment liveObsFragment, String title, String body) {
        owner = liveObsFragment;
        this.body = body;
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
        // The host activity is cast to BaseActivity, so this consumer works only in such an
        // activity.
        PopPayView popPayView = new PopPayView(owner.getActivity(), (BaseActivity) owner.getActivity(), balance, title);
        popPayView.setType(3);
        popPayView.setOnClicklistener((id, param) -> {
            // These are written before either branch, so both outcomes leave this popup's title
            // and body on the fragment.
            owner.sendBody = body;
            owner.sendTitle = title;
            if ("0".equals(param[0])) {
                owner.sendRedPacket();
            } else {
                owner.lotteryShown = true;
            }
        });

        PopupBuilder.with(owner.getActivity()).setView(popPayView).show("pay");
    }

}
