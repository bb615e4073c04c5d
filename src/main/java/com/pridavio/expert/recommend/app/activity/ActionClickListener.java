package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.View;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * The button under an empty list: an expert in review ("0") or barred ("2") is told so; an active
 * expert ("1") goes on to publish, unless every number lottery is used up for today (canRelease).
 */
class ActionClickListener implements View.OnClickListener {

    final AlreadyReleasedFigrue activity;

    ActionClickListener(AlreadyReleasedFigrue activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String status = activity.userInfo == null ? "" : activity.userInfo.getExpertsStatus();
        if ("0".equals(status)) {
            ToastUtil.show(activity, R.string.str_fr_mine_checking);
        } else if ("2".equals(status)) {
            ToastUtil.show(activity, R.string.str_fr_mine_release_cant_project);
        } else if ("1".equals(status)) {
            if (activity.canRelease) {
                ToastUtil.show(activity, R.string.str_number_lottery_no);
            } else {
                Intent intent = new Intent(activity, ReleaseNumberFirActivity.class);
                intent.putExtra("numberCode", activity.releaseLotteryCode);
                activity.startActivity(intent);
            }
        }
    }
}
