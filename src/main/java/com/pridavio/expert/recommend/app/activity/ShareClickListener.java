package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.View;

import com.pridavio.expert.recommend.app.R;

/**
 * Shares the master through the system's share sheet: nickname and introduction. Nothing is
 * shared before the page data has come.
 */
class ShareClickListener implements View.OnClickListener {

    final FigureDetailActivity activity;

    ShareClickListener(FigureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.expertInfo == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.expertInfo.getExpertsNickName() + "\n"
                + (activity.expertInfo.getExpertsIntroduction() == null ? "" : activity.expertInfo.getExpertsIntroduction()));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.str_share)));
    }
}
