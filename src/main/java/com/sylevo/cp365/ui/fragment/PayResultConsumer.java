/*
 * Handles the account response fetched before a spread purchase: on result code "0000" it opens a
 * pay popup with the user's valid fee and the fragment's current amount, and otherwise it shows
 * the server's description as a toast. The popup's click callback writes back into the same
 * fragment, either confirming payment through the host activity or setting the fragment's
 * payRequired flag.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.dialog.PopPayView;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.expert.data.UserMoney;

import io.reactivex.functions.Consumer;

import popup.PopupBuilder;

class PayResultConsumer implements Consumer<UserMoney> {
    final RaceRecommendFragment fragment;

    PayResultConsumer(RaceRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(UserMoney userMoney) {
        // A null response does nothing at all, with no popup and no toast.
        if (userMoney != null) {
            if ("0000".equals(userMoney.getResultCode())) {
                String stringExtra = userMoney.getResult().getUserValidFee();
                // amount is whatever loadPlanData last stored in the fragment, or "0" before any
                // plan response has arrived.
                PopPayView popPayView = new PopPayView(this.fragment.getContext(), (BaseActivity) this.fragment.getActivity(), stringExtra, this.fragment.amount);
                popPayView.setType(5);
                popPayView.setOnClicklistener(new PopPayView.PayClickListener() {
                    public void onPayClick(int type, String... values) {
                        PayResultConsumer.this.fragment.doClickType("other_detail_confirm_pay", "方案分布");
                        // Only the first value is checked: "0" confirms payment through the host
                        // with false, and any other value only sets the fragment's flag.
                        if ("0".equals(values[0])) {
                            ((MatchAnalysisActivity) PayResultConsumer.this.fragment.getActivity()).confirmPayment(false);
                        } else {
                            PayResultConsumer.this.fragment.payRequired = true;
                        }
                    }
                });
                PopupBuilder.with(this.fragment.getContext()).setView(popPayView).show("pay");
                return;
            }
            this.fragment.showToast(userMoney.getResultDesc());
        }
    }
}
