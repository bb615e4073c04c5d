package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

/**
 * The basketball page of the schedule tabs: the live basketball list (status 1).
 */
public class ScoreLiveBasketBallFragment extends ScoreBasketBallRealTimeFragment {

    public static ScoreLiveBasketBallFragment newInstance() {
        Bundle args = new Bundle();
        args.putInt("status", 1);
        ScoreLiveBasketBallFragment fragment = new ScoreLiveBasketBallFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
