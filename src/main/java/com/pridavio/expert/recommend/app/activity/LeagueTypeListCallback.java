/*
 * Handles the league-type answer for the athletics release screen. A failed code, or a null or
 * empty list, shows a toast and closes the screen. Otherwise the activity's grouping helper
 * refills the date collections. A network failure only shows a toast and leaves the screen open.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.ListLeagueTypeInfo;
import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * The leagues open for plans, grouped by date; the first date is chosen. Without any league the
 * screen says nothing can be published and closes.
 */
class LeagueTypeListCallback implements ResultCallback<ListLeagueTypeInfo> {

    final ReleaseAthleticsActivity activity;

    LeagueTypeListCallback(ReleaseAthleticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListLeagueTypeInfo info) {
        if (!"0000".equals(info.getResultCode()) || info.getResult() == null || info.getResult().isEmpty()) {
            ToastUtil.show(activity, R.string.str_toast_can_not_release_athletics);
            activity.finish();
            return;
        }
        // Both collections are emptied first, so a repeated answer replaces the earlier grouping
        // instead of adding to it.
        activity.dateNames.clear();
        activity.leagueTypesByDate.clear();
        ReleaseAthleticsActivity.accessGroupByDate(activity, info.getResult());
        // The date text is only set when grouping produced at least one date name.
        if (!activity.dateNames.isEmpty()) {
            activity.dateText.setText(activity.selectedDate);
        }
    }

    @Override
    public void onFailed() {
        ToastUtil.show(activity, R.string.str_toast_not_internet);
    }
}
