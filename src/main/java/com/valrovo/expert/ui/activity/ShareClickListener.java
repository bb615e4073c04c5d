package com.valrovo.expert.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * Shares the expert through the system's share sheet: nickname and introduction. Nothing is
 * shared before the page data has come.
 */
class ShareClickListener implements View.OnClickListener {
    final ExpertDetailBettingActivity activity;

    ShareClickListener(ExpertDetailBettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.expertBaseInfo == null) {
            return;
        }
        String intro = activity.expertBaseInfo.getExpertsIntroduction();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.expertBaseInfo.getExpertsNickName() + "\n" + (intro == null ? "" : intro));
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
