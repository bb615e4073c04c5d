package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sylevo.know.R;

/**
 * The schedule page of a match; the host hears of the league through ScheduleFragmentListener.
 * No request of the app lists a schedule, so the page hands its host the league it shows, whose
 * scoreboard then loads.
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_schedule, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted, so that the host's other pages have their views when it passes the league on.
        view.post(() -> {
            if (isAdded() && getActivity() instanceof ScheduleFragmentListener) {
                ((ScheduleFragmentListener) getActivity()).refreshScoreboard(matchId);
            }
        });
    }

    public interface ScheduleFragmentListener {
        void refreshScoreboard(String id);
    }
}
