package com.valrovo.expert.ui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import com.pridavio.expert.recommend.app.view.BettingTabSwitcher;

/**
 * An expert page's betting block and the ScrollView around it (the same holder as the recommend
 * app's BettingTabSwitcher).
 */
public class BettingPanel extends BettingTabSwitcher {

    public BettingPanel(Activity activity, View detailLayout, ScrollView scrollView) {
        super(activity, detailLayout, scrollView);
    }
}
