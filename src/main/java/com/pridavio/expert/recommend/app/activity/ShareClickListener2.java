package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.View;

import com.pridavio.expert.recommend.app.R;

/**
 * Shares the expert through the system's share sheet: nickname and introduction. Nothing is
 * shared before the page data has come.
 */
class ShareClickListener2 implements View.OnClickListener {

    final ProfessorDetailActivity activity;

    ShareClickListener2(ProfessorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.expertBaseInfo == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.expertBaseInfo.getExpertsNickName() + "\n"
                + (activity.expertBaseInfo.getExpertsIntroduction() == null ? "" : activity.expertBaseInfo.getExpertsIntroduction()));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.str_share)));
    }
}
