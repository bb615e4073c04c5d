package com.pridavio.expert.recommend.app.view;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

/**
 * Holds a detail screen's betting block and the ScrollView around it, for the screen's tab
 * switching.
 */
public class BettingTabSwitcher {

    final Activity activity;

    final View detailLayout;

    final ScrollView scrollView;

    public BettingTabSwitcher(Activity activity, View detailLayout, ScrollView scrollView) {
        this.activity = activity;
        this.detailLayout = detailLayout;
        this.scrollView = scrollView;
    }
}
