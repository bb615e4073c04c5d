/*
 * Keeps the tab text styling of ExpertRankFragment's TabLayout in step with the selection: a
 * selected tab turns red and its title is logged through the fragment's doClickType, and an
 * unselected tab returns to dark grey. Each tab's custom view must be a RelativeLayout that
 * contains R.id.tv. Reselecting a tab does nothing.
 */
package com.sylevo.cp365.ui.fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;

class TabStyleListener implements TabLayout.OnTabSelectedListener {
    final ExpertRankFragment fragment;

    TabStyleListener(ExpertRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView tv = ((RelativeLayout) tab.getCustomView()).findViewById(R.id.tv);
        // The size is reset to 15 so it matches the value set when the tabs were built.
        tv.setTextSize(15);
        tv.setTextColor(fragment.getResources().getColor(R.color.color_FE3C3E));
        String title = tv.getText().toString();
        fragment.doClickType("home_expert_tab", title);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tv = ((RelativeLayout) tab.getCustomView()).findViewById(R.id.tv);
        tv.setTextSize(15);
        tv.setTextColor(fragment.getResources().getColor(R.color.color_333333));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
