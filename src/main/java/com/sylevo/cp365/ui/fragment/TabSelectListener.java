/*
 * Reacts to taps in the channel tab strip of SportSelectVideoFragment. It keeps logged-out users
 * off the first tab and shows the publish button only on the channel with live id "2" for experts
 * code "001" or "002". It then moves the pager and logs the tab name. liveIds must hold the live
 * ids in tab order.
 */
package com.sylevo.cp365.ui.fragment;

import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.cp365.util.Navigator;

import java.util.ArrayList;

class TabSelectListener implements XTabLayout.OnTabSelectedListener {

    final SportSelectVideoFragment fragment;
    final ArrayList liveIds;

    TabSelectListener(SportSelectVideoFragment fragment , ArrayList liveIds) {
        this.fragment = fragment;
        this.liveIds = liveIds;
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // A logged-out user who selects the first tab is sent to login and switched to the second
        // tab, and nothing else here runs; this needs at least two tabs.
        if (!fragment.isLogin() && tab.getPosition()==0) {
            Navigator.goLogin(fragment.getContext());
            fragment.binding.viewPager.setCurrentItem(1 , false);
            fragment.binding.tabLayout.getTabAt(1).select();
            return;
        }
        CharSequence name = tab.getText();
        if ("2".equals(liveIds.get(tab.getPosition())) ) {
            if ("001".equals(fragment.getExpertsCode()) || "002".equals(fragment.getExpertsCode())) {
                fragment.binding.publishView.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.publishView.setVisibility(View.GONE);
            }
        } else {
            fragment.binding.publishView.setVisibility(View.GONE);
        }
        // The listener moves the pager itself, without animation, before logging the tab text.
        fragment.binding.viewPager.setCurrentItem(tab.getPosition(),false);
        fragment.doClickType("home_video_tab_select", name.toString());
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
