/*
 * When the timer fires, this shows the like counter, starts the like animation and arms the like
 * button. A logged-out tap is sent to login. A logged-in tap adds a floating like and raises the
 * displayed total by one, and pendingLikeCount gathers taps for one report sent through
 * setAttentionStatus.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import com.sylevo.caibo.R;
import com.sylevo.cp365.util.Navigator;

import app.util.AppUtils;
import app.util.ViewAnimations;

import delay.DelayUtil;

import timer.TimerCallback;

class LikeSetupCallback implements TimerCallback {

    final LiveObsFragment owner;

    LikeSetupCallback(LiveObsFragment liveObsFragment) {
        owner = liveObsFragment;
    }

    @Override
    public void onTimer(long timestamp) {
        owner.likeNumView.setVisibility(View.VISIBLE);
        ViewAnimations.playLikeAnimation(owner.likeSvgaView, owner.likeLayout);
        owner.likeView.setDrawables(R.drawable.piaofei_1, R.drawable.piaofei_2, R.drawable.piaofei_3, R.drawable.piaofei_4, R.drawable.piaofei_5);
        owner.likeView.setAlpha(1f);
        owner.likeSvgaView.setOnClickListener(v -> {
            if (!owner.isLogin()) {
                Navigator.goLogin(owner.getContext(), 25);
                return;
            }
            owner.likeView.addLike();
            // audienceCount also serves as the like total shown in likeNumView;
            // LiveDetailsConsumer seeds it from the room's like_count.
            owner.audienceCount++;
            owner.likeNumView.setText(AppUtils.formatCount(owner.audienceCount));
            owner.pendingLikeCount++;

            // Likes are reported after ten taps or after a two-second delay
            if (owner.pendingLikeCount < 10) {
                // Only a tap that finds attentionDisposable null schedules LikeDelayCallback;
                // later taps in the batch reuse the pending delay.
                if (owner.attentionDisposable == null) {
                    owner.attentionDisposable = DelayUtil.delay(owner, 2000L, new LikeDelayCallback(LikeSetupCallback.this));
                }
            } else {
                // On the tenth tap the batch is sent at once, for example a count of 10, and the
                // counter restarts at zero.
                owner.setAttentionStatus(owner.pendingLikeCount);
                owner.pendingLikeCount = 0;
                owner.doClickType("match_live_obs_click_like");
            }
        });
    }
}
