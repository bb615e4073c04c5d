/*
 * Handles the unlock action of the dialog shown while free unlocks remain. It logs the click and
 * loads a reward ad, and only when the ad reports success does it ask the fragment to open the
 * plan through openPlanDetail.
 */
package com.sylevo.cp365.ui.fragment;

import com.sylevo.cp365.customview.ProjectFreeExplainDialog;

import app.util.ScreenAdUtil;

import java.util.HashMap;

import callbacks.Callback2;

class UnlockOrderListener implements ProjectFreeExplainDialog.ActionListener {
    final FlutterRecommendFragment fragment;
    final HashMap map;
    final String orderId;

    UnlockOrderListener(FlutterRecommendFragment fragment, HashMap map, String orderId) {
        this.fragment = fragment;
        this.map = map;
        this.orderId = orderId;
    }

    @Override
    public void onAction(ProjectFreeExplainDialog dialog) {
        String expert = (String) map.get("EXPERTS_NICK_NAME");
        fragment.doClickTypeMoreParam("limit_free_unlock", "解锁方案", orderId, expert);
        ScreenAdUtil.loadRewardAd(2, fragment.getActivity(), new Callback2() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {
                fragment.openPlanDetail(map);
            }
        });
    }
}
