package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.network.ServiceRequest;

import org.json.JSONObject;

/**
 * Today's published counts of the expert (betting, asia, and their master-plan counts), which
 * limit the release button. A missing count is 0.
 */
class PublishCheckCallback implements ServiceRequest.Callback {

    final CompetitionSchemeActivity activity;

    PublishCheckCallback(CompetitionSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject data, String tip) {
        if (data == null) {
            return;
        }
        activity.bettingNum = data.optInt("bettingNum");
        activity.asiaNum = data.optInt("asiaNum");
        activity.bettingNumGod = data.optInt("bettingNumGod");
        activity.asiaNumGod = data.optInt("asiaNumGod");
    }
}
