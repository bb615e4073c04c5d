/*
 * Handles the VIP action of the dialog shown while free unlocks remain, logging a
 * limit_free_unlock click and opening VIP purchase with a source label different from
 * OpenVipListener's.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;

import java.util.HashMap;

class UnlockVipListener implements ProjectFreeExplainDialog.ActionListener {
    final FlutterRecommendFragment fragment;
    final HashMap map;
    final String orderId;

    UnlockVipListener(FlutterRecommendFragment fragment, HashMap map, String orderId) {
        this.fragment = fragment;
        this.map = map;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        // The nickname is read from the raw map with a cast, as in the other dialog listeners.
        String expert = (String) map.get("EXPERTS_NICK_NAME");
        fragment.doClickTypeMoreParam("limit_free_unlock", "开通VIP", orderId, expert);
        VIPCenterBuyActivity.start(fragment.getContext(), "限免弹层_查看会员");
    }
}
