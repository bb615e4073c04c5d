package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The live guess page of the guess records, for one record type: the record list of that type
 * ("0003" 天天猜球).
 */
public class LiveGuessBallRecordFragment extends FootballGameRecordFragment {
    private String type = "";

    public LiveGuessBallRecordFragment() {
        lotteryName = "天天猜球";
    }

    public static LiveGuessBallRecordFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        LiveGuessBallRecordFragment fragment = new LiveGuessBallRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
        lotteryId = type;
    }
}
