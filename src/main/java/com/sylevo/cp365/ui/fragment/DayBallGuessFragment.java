package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The daily guess tab of FootballGuessFragment, for one event: the rice guess of that football
 * match (its topics, the stake sheet and the balance), as MatchGuessFragment shows it.
 */
public class DayBallGuessFragment extends MatchGuessFragment {

    public static DayBallGuessFragment newInstance(String eventId) {
        Bundle args = new Bundle();
        args.putString("playId", eventId);
        // "0" is the football guess, as the match screen's football tab asks for it.
        args.putString("playtype", "0");
        DayBallGuessFragment fragment = new DayBallGuessFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
