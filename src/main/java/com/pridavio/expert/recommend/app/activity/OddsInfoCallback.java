package com.pridavio.expert.recommend.app.activity;

import android.text.TextUtils;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.LimitOdds;

/**
 * The lowest odds a prediction may have: type "0" gives the single and double limits of a normal
 * plan, type "1" the single limit of a master plan. An empty limit is 0, which lets any odds pass.
 */
class OddsInfoCallback implements ResultCallback<LimitOdds> {

    final ReleaseAthleticsActivity activity;

    final String type;

    OddsInfoCallback(ReleaseAthleticsActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(LimitOdds odds) {
        if (!"0000".equals(odds.getResultCode()) || odds.getResult() == null) {
            return;
        }
        float single = parse(odds.getResult().getMultipleChoiceOdds());
        if ("1".equals(type)) {
            activity.minSingleAsiaOdds = single;
        } else {
            activity.minSingleOdds = single;
            activity.minDoubleOdds = parse(odds.getResult().getDoubleSelectionOdds());
        }
        activity.updateSubmitButton();
    }

    private static float parse(String value) {
        return TextUtils.isEmpty(value) ? 0 : Float.parseFloat(value);
    }

    @Override
    public void onFailed() {
    }
}
