package com.sylevo.caibo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one match row of the PK helper: league, deadline, teams, the win / draw / lose
 * buttons with their odds, and the row number.
 */
class MatchRowHolder {
    TextView leagueText;
    TextView deadlineText;
    TextView hostText;
    TextView guestText;
    LinearLayout winLayout;
    LinearLayout drawLayout;
    LinearLayout loseLayout;
    TextView winOddsText;
    TextView drawOddsText;
    TextView loseOddsText;
    TextView idText;
    ImageView drawImage;

    MatchRowHolder(Object unused) {
    }

    /** The listener of the three result buttons; it tells them apart by their ids. */
    void setOnButtonClickListener(View.OnClickListener listener) {
        winLayout.setOnClickListener(listener);
        drawLayout.setOnClickListener(listener);
        loseLayout.setOnClickListener(listener);
    }
}
