/*
 * Handles the second action of the dialog that handleOrderClick shows when the remaining free
 * count is 0. It records a limit_free_open_vip click labelled open VIP, with the order ID and
 * EXPERTS_NICK_NAME, then opens the VIP purchase screen with a tag for the used-up case.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;

import java.util.HashMap;

class LimitFreeOpenVipListener implements ProjectFreeExplainDialog.ActionListener {
    final FlutterNineFragment fragment;
    final HashMap map;
    final String orderId;

    LimitFreeOpenVipListener(FlutterNineFragment fragment, HashMap map, String orderId) {
        this.fragment = fragment;
        this.map = map;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String nickName = (String) this.map.get("EXPERTS_NICK_NAME");
        this.fragment.doClickTypeMoreParam("limit_free_open_vip", "开通VIP", this.orderId, nickName);
        VIPCenterBuyActivity.start(this.fragment.getContext(), "限免机会用完_开通会员");
    }
}
