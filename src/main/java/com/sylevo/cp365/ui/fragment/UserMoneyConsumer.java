package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.dialog.PopPayView;
import com.valrovo.expert.data.UserMoney;

import io.reactivex.functions.Consumer;

import popup.PopupBuilder;

/**
 * Opens the pay popup for the fragment's selected plan, using the user's balance. A null response
 * does nothing. A result code other than "0000" shows the server description. No plan selected
 * means no popup.
 */
class UserMoneyConsumer implements Consumer<UserMoney> {
    final VIPCenterAdFragment fragment;

    UserMoneyConsumer(VIPCenterAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(UserMoney userMoney) {
        if (userMoney != null) {
            if ("0000".equals(userMoney.getResultCode())) {
                if (fragment.selectedPrice != null) {
                    String userFee = userMoney.getResult().getUserValidFee();
                    PopPayView view = fragment.payView = new PopPayView(fragment.getContext(), fragment.baseActivity, userFee, fragment.selectedPrice.getAmount());
                    fragment.payView.setType(7);
                    fragment.payView.setSelectedPosition(fragment.selectedPosition);
                    fragment.payView.setInfoAdBean(fragment.vipMsgData);
                    fragment.payView.setPriceList(fragment.priceList);
                    // rid[0] is stored before the try. If the array is shorter, the fields up to
                    // the missing index are set, the rest keep their old values, and the analytics
                    // call is skipped.
                    view.setOnClicklistener((bt, rid) -> {
                        fragment.orderNo = rid[0];
                        try {
                            fragment.payType = rid[1];
                            fragment.payMethod = rid[2];
                            fragment.payOrderId = rid[3];
                            fragment.doClickType("vip_center_pay", fragment.payMethod);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Button 0 defers the result query to the fragment's next onResume. Any
                        // other button queries right away.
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
}
