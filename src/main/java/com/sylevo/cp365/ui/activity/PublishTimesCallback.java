package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;

import com.pridavio.expert.recommend.app.network.ServiceRequest;

import org.json.JSONObject;

/**
 * The expert's remaining publish count. An answer lets the release go on; without one the tip is
 * shown.
 */
class PublishTimesCallback implements ServiceRequest.Callback {
    final CompetitionSchemeExpertActivity activity;

    PublishTimesCallback(CompetitionSchemeExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject data, String tip) {
        activity.onRequestFinish();
        if (data == null) {
            if (!TextUtils.isEmpty(tip)) {
                activity.showToast(tip);
            }
            return;
        }
        activity.onReleaseClick();
    }
}
