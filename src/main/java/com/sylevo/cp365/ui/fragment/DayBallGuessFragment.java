package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The daily guess tab of FootballGuessFragment, for one event.
 */
public class DayBallGuessFragment extends BaseFragment {
    private String eventId = "";

    public static DayBallGuessFragment newInstance(String eventId) {
        Bundle args = new Bundle();
        args.putString("eventId", eventId);
        DayBallGuessFragment fragment = new DayBallGuessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventId = getArguments().getString("eventId", "");
        }
    }
}
