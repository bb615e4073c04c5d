package com.valrovo.expert.ui.activity;

import com.valrovo.expert.R;
import com.valrovo.expert.data.DoBuyPlan;

import rx.functions.Action1;

/**
 * Answer to unfollowing the expert: the button turns back to "+关注"; the next request may go.
 */
class UnfollowCallback implements Action1<DoBuyPlan> {
    final ExpertDetailBettingActivity activity;

    UnfollowCallback(ExpertDetailBettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(DoBuyPlan result) {
        activity.isRequesting = false;
        if (result == null) {
            return;
        }
        if ("0000".equals(result.getResultCode())) {
            activity.focusPresenter.setFocused(false);
            activity.showToast(activity.getString(R.string.str_cancel_focus));
        } else {
            activity.showToast(result.getResultDesc());
        }
    }
}
