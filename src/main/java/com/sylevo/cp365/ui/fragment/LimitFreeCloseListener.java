/*
 * Handles the first action of the dialog that handleOrderClick shows when the remaining free count
 * is 0. It records a limit_free_open_vip click labelled close, with the order ID and
 * EXPERTS_NICK_NAME, and does nothing else.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;

import java.util.HashMap;

class LimitFreeCloseListener implements ProjectFreeExplainDialog.ActionListener {
    final FlutterNineFragment fragment;
    final HashMap map;
    final String orderId;

    LimitFreeCloseListener(FlutterNineFragment fragment, HashMap map, String orderId) {
        this.fragment = fragment;
        this.map = map;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String nickName = (String) this.map.get("EXPERTS_NICK_NAME");
        this.fragment.doClickTypeMoreParam("limit_free_open_vip", "关闭", this.orderId, nickName);
    }
}
