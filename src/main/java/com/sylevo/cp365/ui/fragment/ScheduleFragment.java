package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The schedule page of a match; the host hears of the league through ScheduleFragmentListener.
 */
public class ScheduleFragment extends BaseFragment {
    private String matchId = "";

    public static ScheduleFragment newInstance(String matchId) {
        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        ScheduleFragment fragment = new ScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchId = getArguments().getString("matchId", "");
        }
    }

    public interface ScheduleFragmentListener {
        void refreshScoreboard(String id);
    }
}
