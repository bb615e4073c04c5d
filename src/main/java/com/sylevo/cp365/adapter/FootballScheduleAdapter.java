/*
 * Shows the football schedule with FullTimeFootBallAdapter's rows; setData and
 * setFocusClickListener only forward to the parent's setDataList and setFocusListener, so
 * replacing data and follow clicks behave as the parent defines them.
 */
package com.sylevo.cp365.adapter;

import com.sylevo.cp365.caibodata.LiveFootballMatchData;
import com.sylevo.cp365.callback.FocusClickListener;

import java.util.List;

/**
 * The football schedule list: the match rows of FullTimeFootBallAdapter.
 */
public class FootballScheduleAdapter extends FullTimeFootBallAdapter {

    public FootballScheduleAdapter(List<LiveFootballMatchData.DataBean> matches) {
        super(matches);
    }

    public void setData(List<LiveFootballMatchData.DataBean> matches) {
        setDataList(matches);
    }

    public void setFocusClickListener(FocusClickListener listener) {
        setFocusListener(listener);
    }
}
