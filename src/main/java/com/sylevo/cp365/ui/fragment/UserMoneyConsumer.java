/*
 * Bridges a balance response to one of two purchase fragments. The constructor used decides which
 * fragment field is set, and accept routes on whether buyFragment is present. Each path builds a
 * PopPayView from the fetched valid fee and a price, shows it under the "pay" tag, and installs a
 * click callback. That callback copies the payment identifiers from its string array into the
 * owning fragment's fields. Its first argument then either sets a flag the fragment checks later
 * or queries the payment result at once.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.dialog.PopPayView;
import com.valrovo.expert.data.UserMoney;

import io.reactivex.functions.Consumer;

import popup.PopupBuilder;

/**
 * Opens the pay popup for the fragment's selected plan, using the user's balance. A null response
 * does nothing. A result code other than "0000" shows the server description. No plan selected
 * means no popup.
 *
 * Receives the balance and opens the pay view. payType 1 pays the year upgrade; any other value
 * buys selectedPrice.
 */
class UserMoneyConsumer implements Consumer<UserMoney> {
    /**
     * Set only by the one-argument constructor and read only when buyFragment is null.
     */
    VIPCenterAdFragment fragment;

    /**
     * A non-null value here sends every response to acceptForBuy, so the ad fragment path is never
     * taken for this instance.
     */
    VIPCenterBuyFragment buyFragment;
    int payType;

    UserMoneyConsumer(VIPCenterAdFragment fragment) {
        this.fragment = fragment;
    }

    UserMoneyConsumer(final VIPCenterBuyFragment outer, final int i) {
        this.buyFragment = outer;
        this.payType = i;
    }

    @Override
    public void accept(UserMoney userMoney) {
        if (buyFragment != null) {
            acceptForBuy(userMoney);
            return;
        }
        if (userMoney != null) {
            if ("0000".equals(userMoney.getResultCode())) {
                if (fragment.selectedPrice != null) {
                    String userFee = userMoney.getResult().getUserValidFee();
                    // The view is also stored on the fragment, so the fragment holds the open
                    // popup until the click callback clears it.
                    PopPayView view = fragment.payView = new PopPayView(fragment.getContext(), fragment.baseActivity, userFee, fragment.selectedPrice.getAmount());
                    // This flow uses view type 7, while the buy flow below uses 4 for the upgrade
                    // and 1 for a plan purchase.
                    fragment.payView.setType(7);
                    fragment.payView.setSelectedPosition(fragment.selectedPosition);
                    fragment.payView.setInfoAdBean(fragment.vipMsgData);
                    fragment.payView.setPriceList(fragment.priceList);
                    view.setOnClicklistener((bt, rid) -> {
                        // The order number is written before the try block. If the array holds
                        // fewer than four entries, the exception is printed, the fields already
                        // written keep their new values, and the bt branch below still runs.
                        fragment.orderNo = rid[0];
                        try {
                            fragment.payType = rid[1];
                            fragment.payMethod = rid[2];
                            fragment.payOrderId = rid[3];
                            fragment.doClickType("vip_center_pay", fragment.payMethod);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // bt 0 defers the check: the fragment's onResume sees needRefresh and
                        // calls queryPayResult(false) once.
                        if (bt == 0) {
                            fragment.needRefresh = true;
                        } else {
                            fragment.queryPayResult(false);
                        }
                        fragment.payView = null;
                    });
                    PopupBuilder.create(fragment.getContext()).setView(view).showWithTag("pay");
                }

            } else {
                fragment.showToast(userMoney.getResultDesc());
            }
        }
    }

    private void acceptForBuy(final UserMoney result) {
        if (result != null) {
            if ("0000".equals(result.getResultCode())) {
                // The upgrade path does not require a selected plan; its price comes from the
                // year-upgrade message's needed amount.
                if (1 == this.payType) {
                    String money = result.getResult().getUserValidFee();
                    PopPayView view = new PopPayView(this.buyFragment.getContext(),
                            this.buyFragment.baseActivity,
                            money,
                            this.buyFragment.vipMsg.getUpYearVipMsg().getNeedAmount()
                    );
                    view.setType(4);
                    view.setInfoBean(this.buyFragment.vipMsg);
                    view.setOnClicklistener(
                            (i, strings) -> {
                                this.buyFragment.upYearPayType = strings[0];
                                this.buyFragment.doClickType("vip_center_pay", strings[0]);
                                // i 0 only marks the upgrade payment as pending on the buy
                                // fragment; any other value pays at once.
                                if (i == 0) {
                                    this.buyFragment.upYearPayPending = true;
                                } else {
                                    this.buyFragment.payUpYear();
                                }
                            }
                    );
                    PopupBuilder.with(this.buyFragment.getContext()).setView(view).showWithTag("pay");
                    return;
                }
                // With no plan selected the method returns without a popup and without a toast.
                if (this.buyFragment.selectedPrice != null) {
                    String fee = result.getResult().getUserValidFee();
                    PopPayView view = new PopPayView(this.buyFragment.getContext(),
                            this.buyFragment.baseActivity,
                            fee,
                            this.buyFragment.selectedPrice.getAmount()
                    );
                    view.setType(1);
                    view.setSelectedPosition(this.buyFragment.selectedIndex);
                    view.setInfoBean(this.buyFragment.vipMsg);
                    view.setPriceList(this.buyFragment.vipPrices);
                    view.setOnClicklistener(
                            (i, strings) -> {
                                // The array order here is coupon id, coupon type, channel code,
                                // order number, with the channel code also sent as the click-event
                                // value.
                                this.buyFragment.couponId = strings[0];
                                try {
                                    this.buyFragment.couponType = strings[1];
                                    this.buyFragment.payChannelCode = strings[2];
                                    this.buyFragment.orderNo = strings[3];
                                    this.buyFragment.doClickType("vip_center_pay", strings[2]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (i == 0) {
                                    this.buyFragment.payCheckPending = true;
                                } else {
                                    this.buyFragment.confirmPayment(false);
                                }
                            }
                    );
                    PopupBuilder.with(this.buyFragment.getContext()).setView(view).showWithTag("pay");
                    return;
                }
                return;
            }
            // Reached only for a non-"0000" result code; a null result shows nothing.
            this.buyFragment.showToast(result.getResultDesc());
        }
    }
}
