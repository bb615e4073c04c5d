package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The "all" page of the guess records: the record list of every lottery.
 */
public class AllGuessRecordFragment extends FootballGameRecordFragment {

    public AllGuessRecordFragment() {
        lotteryId = "";
    }

    public static AllGuessRecordFragment newInstance() {
        AllGuessRecordFragment fragment = new AllGuessRecordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
