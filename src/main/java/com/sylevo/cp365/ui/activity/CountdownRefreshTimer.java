/*
 * Counts down and, only when it finishes, reports the activity's accumulated hintTapCount to
 * praiseTeam as a string with 0, then resets the count. Ticks do nothing.
 */
package com.sylevo.cp365.ui.activity;

import android.os.CountDownTimer;

class CountdownRefreshTimer extends CountDownTimer {
    final MatchAnalysisActivity activity;

    CountdownRefreshTimer(MatchAnalysisActivity matchActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = matchActivity;
    }

    @Override
    public void onFinish() {
        // The count is read before the reset below, so a tally of 3 is sent as "3".
        activity.praiseTeam("" + activity.hintTapCount, 0);
        activity.hintTapCount = 0;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
