package com.sylevo.cp365.adapter;

import android.content.Context;

import com.sylevo.cp365.caibodata.LiveBasketballMatchData;

import java.util.List;

import listener.FocusActionListener;

/**
 * The basketball schedule list: the match rows of FullTimeBasketBallAdapter, with the hosting
 * screen as context and follow listener.
 */
public class BasketballScheduleAdapter extends FullTimeBasketBallAdapter {

    public <A extends Context & FocusActionListener> BasketballScheduleAdapter(List<LiveBasketballMatchData.DataBean> matchList, A host) {
        super(host, matchList, host);
    }

    public void setData(List<LiveBasketballMatchData.DataBean> matchList) {
        setDataList(matchList);
    }
}
