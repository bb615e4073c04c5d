/*
 * Once the match detail request answers, fills an asia plan that is being edited again with the
 * match's current handicap and odds.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.LeastMatchDetailInfo;

/**
 * For an asia plan edited again: the match's current handicaps and odds, shown as the asia
 * choices.
 */
class AgainOrderListCallback implements ResultCallback<LeastMatchDetailInfo> {

    final ReleaseAthleticsActivity activity;

    AgainOrderListCallback(ReleaseAthleticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LeastMatchDetailInfo info) {
        // Any code but "0000", or a missing result or match, leaves the choices untouched;
        // onFailed is silent as well.
        if (!"0000".equals(info.getResultCode()) || info.getResult() == null || info.getResult().getMatchInfo() == null) {
            return;
        }
        LeastMatchDetailInfo.MatchInfo match = info.getResult().getMatchInfo();
        ReleaseAthleticsActivity.accessShowAsiaResult(activity, match.getAsian_sp(), match.getRq());
    }

    @Override
    public void onFailed() {
    }
}
