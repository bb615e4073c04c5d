package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The basketball page of the guess records: the record list of lottery "200" (竞彩篮球), whose
 * rows open the basketball order detail.
 */
public class BasketballGameRecordFragment extends FootballGameRecordFragment {

    public BasketballGameRecordFragment() {
        lotteryId = "200";
        lotteryName = "篮球竞猜";
    }

    public static BasketballGameRecordFragment newInstance() {
        BasketballGameRecordFragment fragment = new BasketballGameRecordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
