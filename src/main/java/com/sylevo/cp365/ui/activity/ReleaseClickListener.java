package com.sylevo.cp365.ui.activity;

import android.view.View;

/**
 * The header's release button: the release checks of onReleaseClick decide which page opens.
 */
class ReleaseClickListener implements View.OnClickListener {
    final CompetitionSchemeExpertActivity activity;

    ReleaseClickListener(CompetitionSchemeExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onReleaseClick();
    }
}
