package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The "all" page of the guess records.
 */
public class AllGuessRecordFragment extends BaseFragment {

    public static AllGuessRecordFragment newInstance() {
        AllGuessRecordFragment fragment = new AllGuessRecordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
