/*
 * Base fragment that keeps a selected tab index, updated from RankHolder events, and a date string
 * set to today's date as yyyyMMdd in onCreate.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

import app.event.RankHolder;

public abstract class AbstractBallFragment extends BaseVisiableFragment {
    protected int selectedTab = 0;
    protected String dateString;

    // 默认今天
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateString = formatToday();
    }

    /**
     * EventBus handler that copies each RankHolder's rank into selectedTab, on the posting thread
     * by default.
     */
    @Subscribe
    public void onEvent(RankHolder rankHolder) {
        selectedTab = rankHolder.getRank();
    }


    /**
     * Formats with the device's default time zone, so the result is the local date. A new
     * formatter is built on each call.
     */
    protected String formatToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date(System.currentTimeMillis()));
    }
}
