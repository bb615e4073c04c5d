/*
 * Handles the unfollow response. On code "0000" it toasts, switches collectIcon to the uncollected
 * image, flips collected and posts a FocusUpdateEvent. The event carries "0", matchId and the
 * activity's simple name. Any other code toasts the server message.
 */
package com.sylevo.cp365.ui.activity;

import com.sylevo.cp365.caibodata.BaseStatus;
import com.valrovo.corelib.R;

import io.reactivex.functions.Consumer;

import app.event.FocusUpdateEvent;

import org.greenrobot.eventbus.EventBus;

class UnfollowResultConsumer implements Consumer<BaseStatus> {
    final MatchAnalysisActivity activity;

    UnfollowResultConsumer(MatchAnalysisActivity matchActivity) {
        activity = matchActivity;
    }

    @Override
    public void accept(BaseStatus status) {
        if (status.getCode().equals("0000")) {
            activity.showToast("取消关注成功");
            activity.binding.collectIcon.setImageResource(R.drawable.match_uncollected_icon);
            // collected is toggled rather than set to false, so it must have been true before the
            // request for the state to match the icon.
            activity.collected = !activity.collected;
            EventBus.getDefault().post(new FocusUpdateEvent("0", activity.matchId, MatchAnalysisActivity.class.getSimpleName()));
        } else {
            activity.showToast(status.getMessage());
        }
    }
}
