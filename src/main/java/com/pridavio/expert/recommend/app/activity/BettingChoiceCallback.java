package com.pridavio.expert.recommend.app.activity;

import callbacks.ChoiceCallback;

/**
 * A follow button of the betting grid: follows the expert there, or unfollows one already
 * followed.
 */
class BettingChoiceCallback extends ChoiceCallback {

    final MoreAttentionActivity activity;

    BettingChoiceCallback(MoreAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(int position) {
        String name = activity.bettingList.get(position).getEXPERTS_NAME();
        if (activity.bettingAdapter.isChecked(position)) {
            activity.cancelFocus(name, position);
        } else {
            activity.focusExpert(name, new int[]{position});
        }
    }
}
