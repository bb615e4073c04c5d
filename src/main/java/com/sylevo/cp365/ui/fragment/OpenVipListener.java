/*
 * Handles the open-VIP action of the dialog handleUnlock shows when no free unlocks remain: it
 * logs the click with the order id and the expert nickname from the argument map, then opens VIP
 * purchase with a source label.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;

import java.util.HashMap;

class OpenVipListener implements ProjectFreeExplainDialog.ActionListener {
    final FlutterRecommendFragment fragment;
    final HashMap map;
    final String orderId;

    OpenVipListener(FlutterRecommendFragment fragment, HashMap map, String orderId) {
        this.fragment = fragment;
        this.map = map;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String expert = (String) map.get("EXPERTS_NICK_NAME");
        fragment.doClickTypeMoreParam("limit_free_open_vip", "开通VIP", orderId, expert);
        VIPCenterBuyActivity.start(fragment.getContext(), "限免机会用完_开通会员");
    }
}
