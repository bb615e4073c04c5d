/*
 * Handles the answer to a follow request. A success code "0000" marks the expert followed through
 * focusPresenter and toasts success; any other code toasts the server's description.
 */
package com.valrovo.expert.ui.activity;

import com.valrovo.expert.R;
import com.valrovo.expert.data.DoBuyPlan;

import rx.functions.Action1;

/**
 * Answer to following the expert: the button turns to "followed"; the next request may go.
 */
class FollowCallback implements Action1<DoBuyPlan> {
    final ExpertDetailBettingActivity activity;

    FollowCallback(ExpertDetailBettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(DoBuyPlan result) {
        // The flag is cleared before the null check, so even a null answer lets the next follow or
        // unfollow start.
        activity.isRequesting = false;
        if (result == null) {
            return;
        }
        if ("0000".equals(result.getResultCode())) {
            activity.focusPresenter.setFocused(true);
            activity.showToast(activity.getString(R.string.str_focus_success));
        } else {
            activity.showToast(result.getResultDesc());
        }
    }
}
