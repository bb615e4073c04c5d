package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The basketball page of the guess records.
 */
public class BasketballGameRecordFragment extends BaseFragment {

    public static BasketballGameRecordFragment newInstance() {
        BasketballGameRecordFragment fragment = new BasketballGameRecordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
