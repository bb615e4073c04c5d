package com.pridavio.expert.recommend.app.activity;

import android.view.View;

import com.pridavio.expert.recommend.app.model.MoreAttentionBean;

import java.util.List;

/**
 * "Follow all": every expert of the shown page in one request, names joined by commas, and all
 * their cells marked once it succeeds.
 */
class FollowAllClickListener implements View.OnClickListener {

    final MoreAttentionActivity activity;

    FollowAllClickListener(MoreAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<MoreAttentionBean.ExpertInfo> experts = activity.bettingRadio.isChecked()
                ? activity.bettingList : activity.numbersList;
        if (experts.isEmpty()) {
            return;
        }
        StringBuilder names = new StringBuilder();
        int[] positions = new int[experts.size()];
        for (int i = 0; i < experts.size(); i++) {
            if (i > 0) {
                names.append(',');
            }
            names.append(experts.get(i).getEXPERTS_NAME());
            positions[i] = i;
        }
        activity.focusExpert(names.toString(), positions);
    }
}
