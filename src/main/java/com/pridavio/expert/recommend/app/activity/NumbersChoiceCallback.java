package com.pridavio.expert.recommend.app.activity;

import callbacks.ChoiceCallback;

/**
 * A follow button of the numbers grid: follows the expert there, or unfollows one already
 * followed.
 */
class NumbersChoiceCallback extends ChoiceCallback {

    final MoreAttentionActivity activity;

    NumbersChoiceCallback(MoreAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(int position) {
        String name = activity.numbersList.get(position).getEXPERTS_NAME();
        if (activity.numbersAdapter.isChecked(position)) {
            activity.cancelFocus(name, position);
        } else {
            activity.focusExpert(name, new int[]{position});
        }
    }
}
