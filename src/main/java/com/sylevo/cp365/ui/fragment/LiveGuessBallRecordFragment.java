package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The live guess page of the guess records, for one record type.
 */
public class LiveGuessBallRecordFragment extends BaseFragment {
    private String type = "";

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
    }
}
