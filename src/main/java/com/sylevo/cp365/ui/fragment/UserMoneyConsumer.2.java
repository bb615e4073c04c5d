package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.dialog.PopPayView;
import com.valrovo.expert.data.UserMoney;

import io.reactivex.functions.Consumer;

import popup.PopupBuilder;

/**
 * Receives the balance and opens the pay view. payType 1 pays the year upgrade; any other value
 * buys selectedPrice.
 */
class UserMoneyConsumer implements Consumer<UserMoney> {
    final VIPCenterBuyFragment fragment;
    final int payType;

    UserMoneyConsumer(final VIPCenterBuyFragment outer, final int i) {
        this.fragment = outer;
        this.payType = i;
    }

    @Override
    public void accept(final UserMoney result) {
        // A null result is ignored. Any code other than "0000" shows its description as a toast.
        if (result != null) {
            if ("0000".equals(result.getResultCode())) {
                // The upgrade path reads vipMsg's upgrade info, so vipMsg must already be loaded.
                if (1 == this.payType) {
                    String money = result.getResult().getUserValidFee();
                    PopPayView view = new PopPayView(this.fragment.getContext(),
                            this.fragment.baseActivity,
                            money,
                            this.fragment.vipMsg.getUpYearVipMsg().getNeedAmount()
                    );
                    view.setType(4);
                    view.setInfoBean(this.fragment.vipMsg);
                    view.setOnClicklistener(
                            (i, strings) -> {
                                this.fragment.upYearPayType = strings[0];
                                this.fragment.doClickType("vip_center_pay", strings[0]);
                                if (i == 0) {
                                    this.fragment.upYearPayPending = true;
                                } else {
                                    this.fragment.payUpYear();
                                }
                            }
                    );
                    PopupBuilder.with(this.fragment.getContext()).setView(view).showWithTag("pay");
                    return;
                }
                // Without a selected price nothing opens, and no message is shown.
                if (this.fragment.selectedPrice != null) {
                    String fee = result.getResult().getUserValidFee();
                    PopPayView view = new PopPayView(this.fragment.getContext(),
                            this.fragment.baseActivity,
                            fee,
                            this.fragment.selectedPrice.getAmount()
                    );
                    view.setType(1);
                    view.setSelectedPosition(this.fragment.selectedIndex);
                    view.setInfoBean(this.fragment.vipMsg);
                    view.setPriceList(this.fragment.vipPrices);
                    view.setOnClicklistener(
                            (i, strings) -> {
                                this.fragment.couponId = strings[0];
                                // Fields are assigned in order. If strings is shorter, later
                                // fields keep their previous values. For example, with 3 entries,
                                // orderNo is kept and the click is not logged.
                                try {
                                    this.fragment.couponType = strings[1];
                                    this.fragment.payChannelCode = strings[2];
                                    this.fragment.orderNo = strings[3];
                                    this.fragment.doClickType("vip_center_pay", strings[2]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // 0 defers the check to onResume. Any other value checks right
                                // away.
                                if (i == 0) {
                                    this.fragment.payCheckPending = true;
                                } else {
                                    this.fragment.confirmPayment(false);
                                }
                            }
                    );
                    PopupBuilder.with(this.fragment.getContext()).setView(view).showWithTag("pay");
                    return;
                }
                return;
            }
            this.fragment.showToast(result.getResultDesc());
        }
    }
}
