/*
 * Keeps the tab strip and the activity in step when tabs change. It jumps the pager for distant
 * tabs, logs each click, and restyles the selected and unselected labels. It also shows or hides
 * tips by the selected tab's label text. Selecting "情报" while followImage is visible asks for
 * consent, and confirming it follows the match.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sylevo.caibo.R;

import app.util.DialogUtils;

import app.util2.DisplayUtils;
import app.util2.LogUtils;

class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final MatchAnalysisActivity activity;

    TabSelectionListener(MatchAnalysisActivity matchActivity) {
        activity = matchActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            int tabPosition = tab.getPosition();
            // A jump of more than one tab switches the page here without animation. For example,
            // going from 1 to 4 jumps directly, while going from 1 to 2 does not move the pager
            // here.
            if (Math.abs(tabPosition - activity.previousTabIndex) > 1) {
                activity.binding.contentViewPager.setCurrentItem(tabPosition, false);
            }
            activity.previousTabIndex = tabPosition;
        }
        LogUtils.logMessage("viewpager onTabSelected:" + tab.getPosition());
        // Each tab's custom view must be a RelativeLayout that holds a TextView with id tv.
        TextView textView = ((RelativeLayout) tab.getCustomView()).findViewById(R.id.tv);
        // defaultTab marks the first selection, which is logged once with a default suffix and
        // then cleared.
        if (activity.defaultTab) {
            activity.defaultTab = false;
            activity.logHdEventWithValue("matchanalysis_tab_click_" + activity.matchType2, textView.getText().toString().trim() + "（默认）");
        } else {
            activity.logHdEventWithValue("matchanalysis_tab_click_" + activity.matchType2, textView.getText().toString().trim());
        }
        textView.setTextSize(DisplayUtils.scaleByScreenWidthRounded(14));
        textView.setTextColor(activity.getResources().getColor(R.color.color_FE3C3E));
        textView.getPaint().setFakeBoldText(true);
        String tabTxt = textView.getText().toString();
        if (!TextUtils.isEmpty(tabTxt) && "情报".equals(tabTxt)) {
            if (activity.followImage != null && activity.followImage.getVisibility() == View.VISIBLE) {
                // Declining only logs the choice; confirming also logs and then calls followMatch.
                DialogUtils.showDataUsageConsent(activity, dialog -> {
                    activity.logHdEventWithValue("match_analysis_vip_hint", "暂不使用");
                }, dialog -> {
                    activity.logHdEventWithValue("match_analysis_vip_hint", "确认使用");
                    activity.followMatch();
                });
            }
        }
        if (!TextUtils.isEmpty(tabTxt) && "分析".equals(tabTxt)) {
            // isNoticeEnabled suppresses the analysis tip for one selection and is then cleared,
            // so the next selection of this tab shows the tip.
            if (activity.isNoticeEnabled) {
                activity.isNoticeEnabled = false;
            } else {
                activity.binding.analysisTipView.setVisibility(View.VISIBLE);
            }
        } else {
            activity.binding.analysisTipView.setVisibility(View.GONE);
        }
        // dataExtraTipView is hidden in both branches; only dataTipView depends on the tab.
        if (!TextUtils.isEmpty(tabTxt) && "数据".equals(tabTxt)) {
            activity.binding.dataTipView.setVisibility(View.VISIBLE);
            activity.binding.dataExtraTipView.setVisibility(View.GONE);
        } else {
            activity.binding.dataTipView.setVisibility(View.GONE);
            activity.binding.dataExtraTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // The unselected style keeps the same size but uses grey, non-bold text.
        TextView textView = ((RelativeLayout) tab.getCustomView()).findViewById(R.id.tv);
        textView.setTextSize(DisplayUtils.scaleByScreenWidthRounded(14));
        textView.setTextColor(activity.getResources().getColor(R.color.color_555555));
        textView.getPaint().setFakeBoldText(false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
