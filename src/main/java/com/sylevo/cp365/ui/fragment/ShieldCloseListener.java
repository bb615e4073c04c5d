/*
 * Handles the close action of the dialog shown when no free unlocks remain; it only logs a
 * limit_free_open_vip click with the order id and expert nickname, and opens nothing.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;

import java.util.HashMap;

class ShieldCloseListener implements ProjectFreeExplainDialog.ActionListener {
    final FlutterRecommendFragment fragment;
    final HashMap map;
    final String orderId;

    ShieldCloseListener(FlutterRecommendFragment fragment, HashMap map, String orderId) {
        this.fragment = fragment;
        this.map = map;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String expert = (String) map.get("EXPERTS_NICK_NAME");
        fragment.doClickTypeMoreParam("limit_free_open_vip", "关闭", orderId, expert);
    }
}
