/*
 * Handles the first action of the dialog shown while free unlocks remain. It records a
 * limit_free_unlock click with the order ID and EXPERTS_NICK_NAME, then passes the same map to
 * unlockScheme, which spends one unlock and opens the plan.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;

import java.util.HashMap;

class LimitFreeUnlockListener implements ProjectFreeExplainDialog.ActionListener {
    final FlutterNineFragment fragment;
    final HashMap map;
    final String orderId;

    LimitFreeUnlockListener(FlutterNineFragment fragment, HashMap map, String orderId) {
        this.fragment = fragment;
        this.map = map;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String nickName = (String) this.map.get("EXPERTS_NICK_NAME");
        this.fragment.doClickTypeMoreParam("limit_free_unlock", "解锁方案", this.orderId, nickName);
        this.fragment.unlockScheme(this.map);
    }
}
