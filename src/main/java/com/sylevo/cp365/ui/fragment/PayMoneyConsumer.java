/*
 * Handles the account-info response fetched before a VIP purchase. A "0000" result builds a
 * PopPayView from the fragment's selected plan, index, VIP info and plan list, and shows it under
 * the tag "pay". Any other code shows the response description as a toast. The pop-up callback
 * writes the returned trade fields back into the fragment and then either marks the payment
 * pending for onResume or queries the result at once.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.dialog.PopPayView;
import com.valrovo.expert.data.UserMoney;

import io.reactivex.functions.Consumer;

import popup.PopupBuilder;

class PayMoneyConsumer implements Consumer<UserMoney> {
    final VIPCenterAiFragment fragment;

    PayMoneyConsumer(VIPCenterAiFragment vipCenterAiFragment) {
        this.fragment = vipCenterAiFragment;
    }

    @Override
    public void accept(UserMoney response) {
        if (response != null) {
            if ("0000".equals(response.getResultCode())) {
                if (this.fragment.selectedVip != null) {
                    String balance = response.getResult().getUserValidFee();
                    PopPayView popPayView = new PopPayView(this.fragment.getContext(), this.fragment.baseActivity, balance, this.fragment.selectedVip.getAmount());
                    popPayView.setType(6);
                    popPayView.setSelectedPosition(this.fragment.selectedIndex);
                    popPayView.setInfoAiBean(this.fragment.vipInfo);
                    popPayView.setAiVipList(this.fragment.vipList);
                    // tradeNo is read as trade number, extra, method and order number in slots 0
                    // to 3. Slot 0 is stored before the try, so a shorter array still keeps the
                    // trade number; the exception from the missing slots is caught and printed.
                    popPayView.setOnClicklistener((resultIndex, tradeNo) -> {
                        this.fragment.payTradeNo = tradeNo[0];
                        try {
                            this.fragment.payExtra = tradeNo[1];
                            this.fragment.payMethod = tradeNo[2];
                            this.fragment.payOrderNo = tradeNo[3];
                            this.fragment.doClickType("vip_center_pay", tradeNo[2]);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        if (resultIndex == 0) {
                            this.fragment.payPending = true;
                        } else {
                            this.fragment.queryPayResult(false);
                        }
                    });
                    PopupBuilder.with(this.fragment.getContext()).setView(popPayView).showWithTag("pay");
                    return;
                }
                return;
            }
            this.fragment.showToast(response.getResultDesc());
        }

    }
}
