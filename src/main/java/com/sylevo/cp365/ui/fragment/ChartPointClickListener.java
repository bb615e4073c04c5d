/*
 * Forwards each chart point tap to the fragment it was built with, which reports a fixed
 * odds-trend event key through doClickType.
 */
package com.sylevo.cp365.ui.fragment;

import com.valrovo.corelib.customview.ChartView;

class ChartPointClickListener implements ChartView.OnPointClickListener {
    final VIPContentFragment fragment;

    ChartPointClickListener(VIPContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.doClickType("match_analysis_vip_odds_trend_click");
    }
}
