/*
 * Handles tab selection for SetMealListFragment: it logs the click, switches the fragment's
 * category code, sets the adapter type, and reloads the list from page one.
 */
package com.sylevo.cp365.ui.fragment;

import com.androidkun.xtablayout.XTabLayout;

class TabSelectedListener implements XTabLayout.OnTabSelectedListener {
    final SetMealListFragment fragment;

    TabSelectedListener(SetMealListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        fragment.doClickType("card_tab", tab.getText().toString());
        // The tab position indexes tabList, which lines up because loadTabs adds the tabs in list
        // order.
        fragment.mealTypeCode = fragment.tabList.get(tab.getPosition()).getCode();
        // Category "000" uses adapter type 0; every other category uses type 1.
        if ("000".equals(fragment.mealTypeCode)) {
            fragment.mealAdapter.setType(0);
        } else {
            fragment.mealAdapter.setType(1);
        }
        fragment.loadMealList(true);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
