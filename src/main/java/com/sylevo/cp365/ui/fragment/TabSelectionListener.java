/*
 * Styles the custom-view tabs of a BasketballCountFragment as a segmented control and loads the
 * selected tab's text updates. A selected tab gets an edge or middle background and the highlight
 * text colour; the fragment then loads live text for that tab's match status and records a click.
 * An unselected tab returns to a plain background and grey text.
 */
package com.sylevo.cp365.ui.fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;

class TabSelectionListener implements TabLayout.OnTabSelectedListener {
        final BasketballCountFragment fragment;

        TabSelectionListener(BasketballCountFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Every tab must have a RelativeLayout custom view containing R.id.tv. Otherwise the
            // cast or the lookup fails here and again in onTabUnselected.
            RelativeLayout customView = (RelativeLayout) tab.getCustomView();
            TextView tv = customView.findViewById(R.id.tv);
            if (tab.getPosition() == 0) {
                tv.setBackgroundResource(R.drawable.core_tab_bg_left);
            } else if (tab.getPosition() == fragment.tabList.size() - 1) {
                tv.setBackgroundResource(R.drawable.core_tab_bg_right);
            } else {
                tv.setBackgroundResource(R.drawable.core_tab_bg_middle);
            }

            tv.setTextColor(0xFFCE160E);

            // tab.getPosition() indexes tabList directly, so tabList must hold one entry for every
            // tab in the same order.
            fragment.loadLiveText(fragment.tabList.get(tab.getPosition()).getMatchStatus(), fragment.tabList.get(tab.getPosition()).getMatchStatusMsg());
            // The tab's trimmed label is reported as the click value.
            fragment.doClickType("match_detail_basket_statistics_tab",tv.getText().toString().trim());

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            RelativeLayout customView1 = (RelativeLayout) tab.getCustomView();
            TextView tv1 = customView1.findViewById(R.id.tv);
            tv1.setBackgroundResource(R.drawable.dotonepix);
            tv1.setTextColor(0xFF999999);
        }


        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
