/*
 * Runs once when the delay set up by the first tap of a like batch expires. It reports every like
 * tapped since then, clears the pending count and logs the like click.
 */
package com.sylevo.cp365.ui.fragment;

import timer.TimerCallback;

class LikeDelayCallback implements TimerCallback {

    final LikeSetupCallback setupCallback;

    LikeDelayCallback(LikeSetupCallback likeSetupCallback) {
        setupCallback = likeSetupCallback;
    }

    @Override
    public void onTimer(long timestamp) {
        setupCallback.owner.setAttentionStatus(setupCallback.owner.pendingLikeCount);
        setupCallback.owner.pendingLikeCount = 0;
        setupCallback.owner.doClickType("match_live_obs_click_like");
    }

}
