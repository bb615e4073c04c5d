/*
 * Reshapes the match analysis screen for the type of fragment on the newly selected page. It
 * toggles the bottom bar, the VIP content area and the live layout. It sets the live top overlay
 * and control bar from the live fragment's room type and pay overlay state. It resizes
 * contentViewPager: full size for most pages, and a measured height from the pager's top to
 * bottomLayout on the live page. Entering the live page releases danmaku, and a later non-live
 * page may start it again. fragments and tabTitles must be indexed like the pager's pages.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.ui.fragment.ForetellFragment;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.MatchOddsFragment;
import com.sylevo.cp365.ui.fragment.PredictFragment;
import com.sylevo.cp365.ui.fragment.RaceDetailRecommendFragment;
import com.sylevo.cp365.ui.fragment.VIPContentFragment;

import app.util.DialogUtils;

import app.util2.DisplayUtils;
import app.util2.LogUtils;

import master.flame.danmaku.ui.widget.DanmakuView;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MatchAnalysisActivity activity;

    PageChangeListener(MatchAnalysisActivity matchActivity) {
        activity = matchActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.logMessage("viewpager onPageSelected:" + position);

        // Each view is hidden first and shown only for the matching page type, so nothing stays up
        // from the previous page.
        activity.getLinearLayoutBottom().setVisibility(View.GONE);
        if (activity.fragments.get(position) instanceof PredictFragment) {
            activity.getLinearLayoutBottom().setVisibility(View.VISIBLE);
        }

        // Both branches set the VIP area the same way. Only the analytics event name differs:
        // football for matchType2 1, basketball otherwise.
        if (activity.matchType2 == 1) {
            activity.logEventWithValue("match_football_tab", activity.tabTitles.get(position));
            activity.getRelativeLayoutContent().setVisibility(View.GONE);
            if (activity.fragments.get(position) instanceof VIPContentFragment) {
                activity.getRelativeLayoutContent().setVisibility(View.VISIBLE);
            }
        } else {
            activity.logEventWithValue("match_basketball_tab", activity.tabTitles.get(position));
            activity.getRelativeLayoutContent().setVisibility(View.GONE);
            if (activity.fragments.get(position) instanceof VIPContentFragment) {
                activity.getRelativeLayoutContent().setVisibility(View.VISIBLE);
            }
        }

        activity.getLiveLayout().setVisibility(View.GONE);
        if (activity.fragments.get(position) instanceof ForetellFragment) {
            activity.getLiveLayout().setVisibility(View.VISIBLE);
            // The foretell layout is shown even if foretellFragment is null; only the VIP dialog
            // check needs that reference.
            if (activity.foretellFragment != null) {
                activity.foretellFragment.checkShowVipDialog();
            }
        }


        // Leaving the live page hides its top overlay, the control panel and the control bar.
        if (activity.fragments.get(position) instanceof LiveObsFragment == false) {
            activity.binding.liveTopInclude.contentLayout.setVisibility((View.GONE));
            activity.binding.panelLayout.setVisibility((View.GONE));
            activity.binding.liveControlInclude.controlBar.setVisibility(View.GONE);
        } else {
            // Without a liveObsFragment reference, the overlay and control bar keep whatever
            // visibility they already had.
            if (activity.liveObsFragment != null) {
                if (activity.liveObsFragment.isPayOverlayShown()) {
                    activity.binding.liveTopInclude.contentLayout.setVisibility((View.GONE));
                } else {
                    activity.binding.liveTopInclude.contentLayout.setVisibility((View.VISIBLE));
                }

                // Room type 0 shows the bar with its first two actions. Type 2 shows the bar but
                // hides all three actions. Any other type hides the bar. In types 0 and 2 a shown
                // pay overlay also hides the bar.
                if (activity.liveObsFragment.getRoomType() == 0) {
                    if (activity.liveObsFragment.isPayOverlayShown()) {
                        activity.binding.liveControlInclude.controlBar.setVisibility(View.GONE);
                    } else {
                        activity.binding.liveControlInclude.controlBar.setVisibility(View.VISIBLE);
                        activity.binding.liveControlInclude.firstActionView.setVisibility(View.VISIBLE);
                        activity.binding.liveControlInclude.secondActionView.setVisibility(View.VISIBLE);
                    }
                } else if (2 == activity.liveObsFragment.getRoomType()) {
                    if (activity.liveObsFragment.isPayOverlayShown()) {
                        activity.binding.liveControlInclude.controlBar.setVisibility(View.GONE);
                    } else {
                        activity.binding.liveControlInclude.controlBar.setVisibility(View.VISIBLE);
                    }
                    activity.binding.liveControlInclude.firstActionView.setVisibility((View.GONE));
                    activity.binding.liveControlInclude.thirdActionView.setVisibility((View.GONE));
                    activity.binding.liveControlInclude.secondActionView.setVisibility((View.GONE));
                } else {
                    activity.binding.liveControlInclude.controlBar.setVisibility(View.GONE);
                }
            }

        }


        if (activity.fragments.get(position) instanceof MatchOddsFragment
                || activity.fragments.get(position) instanceof VIPContentFragment
                || activity.fragments.get(position) instanceof RaceDetailRecommendFragment
                || activity.fragments.get(position) instanceof RaceDetailRecommendFragment
                || activity.fragments.get(position) instanceof PredictFragment
        ) {
            activity.binding.extraContainer.setVisibility((View.GONE));
            // A fresh MATCH_PARENT params object replaces any fixed height set earlier for the
            // live page.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.binding.contentViewPager.setLayoutParams(layoutParams);
        } else if (activity.fragments.get(position) instanceof LiveObsFragment) {

            //内容显示区域高度
            int[] tabLocation = new int[2];
            activity.binding.contentViewPager.getLocationOnScreen(tabLocation);
            // The screen y of the pager's top is also stored in currentTabIndex.
            activity.currentTabIndex = tabLocation[1];
            int[] bottomLocation = new int[2];
            activity.binding.bottomLayout.getLocationOnScreen(bottomLocation);

            FrameLayout.LayoutParams layoutParamsTabLayout = (FrameLayout.LayoutParams) activity.binding.contentViewPager.getLayoutParams();
            // The height spans from the pager's top to bottomLayout's top. For example, a pager at
            // y 400 and a bottom layout at y 1800 give 1400 px.
            layoutParamsTabLayout.height = bottomLocation[1] - tabLocation[1];
            activity.binding.contentViewPager.setLayoutParams(layoutParamsTabLayout);
            activity.binding.extraContainer.getLayoutParams().height = 0;

            // isDanmakuOn is set before the release, so that a later non-live page passes the
            // restart check below.
            activity.isDanmakuOn = true;
            activity.releaseDanmaku();
            // The purchase dialog shows on every visit to the live page while the stored flag is
            // false or missing.
            if (!PreferenceHelper.getBooleanOrDefault(activity, "key_is_agree_private_two", false)) {
                DialogUtils.showPurchaseDialog(activity, activity.matchType2);
            }
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.binding.contentViewPager.setLayoutParams(layoutParams);

            // guessType "2" skips the extra container and danmaku handling, leaving both as they
            // were.
            if (!TextUtils.equals("2", activity.guessType)) {
                activity.binding.extraContainer.setVisibility((View.GONE));
                // The container stays hidden, but its height goes back to 107 scaled px, undoing
                // the 0 set on the live page.
                activity.binding.extraContainer.getLayoutParams().height = DisplayUtils.scaleToPxRounded(107);
                // isDanmakuOn is cleared before initDanmaku. Unless something sets it again, later
                // pages skip this until the live page is selected once more.
                if (!activity.danmakuShown && activity.isDanmakuOn && activity.binding.danmakuLayout.getVisibility() == View.VISIBLE) {
                    activity.danmakuShown = false;
                    activity.isDanmakuOn = false;
                    activity.danmakuView = (DanmakuView) activity.findViewById(R.id.dv);
                    activity.initDanmaku(true);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
