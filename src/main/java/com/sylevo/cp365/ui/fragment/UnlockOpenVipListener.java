/*
 * Handles the second action of the dialog shown while free unlocks remain. It records a
 * limit_free_unlock click labelled open VIP, with the order ID and EXPERTS_NICK_NAME, then opens
 * the VIP purchase screen with a tag specific to this dialog.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;

import java.util.HashMap;

class UnlockOpenVipListener implements ProjectFreeExplainDialog.ActionListener {
    final FlutterNineFragment fragment;
    final HashMap map;
    final String orderId;

    UnlockOpenVipListener(FlutterNineFragment fragment, HashMap map, String orderId) {
        this.fragment = fragment;
        this.map = map;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String nickName = (String) this.map.get("EXPERTS_NICK_NAME");
        this.fragment.doClickTypeMoreParam("limit_free_unlock", "开通VIP", this.orderId, nickName);
        VIPCenterBuyActivity.start(this.fragment.getContext(), "限免弹层_查看会员");
    }
}
