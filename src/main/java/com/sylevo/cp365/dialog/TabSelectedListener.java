package com.sylevo.cp365.dialog;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;

/**
 * Restyles PopRankView's custom tab titles when the selection changes. The selected tab's text
 * turns color_FE3C3E and the unselected tab's turns color_333333, both at size 15. Each tab's
 * custom view must have a RelativeLayout root containing the tv text view, or the cast throws.
 * Reselecting a tab changes nothing.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    TabSelectedListener(PopRankView view) {
        this.view = view;
    }

    /**
     * Used only to read colour resources.
     */
    final PopRankView view;
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        RelativeLayout rl= (RelativeLayout) tab.getCustomView();
        TextView tv=rl.findViewById(R.id.tv);
        tv.setTextSize(15);
        tv.setTextColor(view.getResources().getColor(R.color.color_FE3C3E));
        String s = tv.getText().toString();

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        RelativeLayout rl= (RelativeLayout) tab.getCustomView();
        TextView tv=rl.findViewById(R.id.tv);
        tv.setTextSize(15);
        tv.setTextColor(view.getResources().getColor(R.color.color_333333));

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
