package com.pridavio.expert.recommend.app.activity;

import android.text.TextUtils;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.util.ChangeListener;

/**
 * Keeps the plan body written so far; the next step opens once there is a body and the issue is
 * known.
 */
class FirChangeListener implements ChangeListener {

    final ReleaseNumberFirActivity activity;

    FirChangeListener(ReleaseNumberFirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String selected, int start) {
    }

    @Override
    public void onSelected(String selected) {
        activity.allChoose = selected;
        boolean ready = !TextUtils.isEmpty(selected) && activity.issueInfo != null;
        activity.setIssueSelected(ready);
        activity.nextButton.setBackgroundResource(ready ? R.drawable.selector_btn_blue_long : R.drawable.bg_btn_long_gray);
    }
}
