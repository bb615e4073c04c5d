/*
 * Handles the game-list answer for the athletics release screen. A good answer is stored in
 * gameInfoList and passed to the activity's picker-filling helper. A bad answer shows the server's
 * description, and a network failure shows a generic toast.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.ListGameInfo;
import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * The games of the chosen league and date, for the game picker.
 */
class MatchListCallback implements ResultCallback<ListGameInfo> {

    final ReleaseAthleticsActivity activity;

    MatchListCallback(ReleaseAthleticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListGameInfo info) {
        // Cleared before the result check, so a failed answer leaves no games from an earlier
        // league in the picker.
        activity.gameNames.clear();
        if (!"0000".equals(info.getResultCode()) || info.getResult() == null) {
            ToastUtil.show(activity, info.getResultDesc());
            return;
        }
        activity.gameInfoList = info.getResult();
        ReleaseAthleticsActivity.accessFillPickerLists(activity, info.getResult());
        if (activity.gameNames.isEmpty()) {
            ToastUtil.show(activity, R.string.str_toast_can_not_release_athletics);
        }
    }

    @Override
    public void onFailed() {
        ToastUtil.show(activity, R.string.str_toast_not_internet);
    }
}
