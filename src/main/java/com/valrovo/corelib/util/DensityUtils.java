/*
 * Converts dp and sp to pixels against Resources.getSystem(), except the dpToPx form that takes a
 * Context, and adjusts TabLayout tabs. The tab helpers change a tab view's layout params or
 * padding and return early for a null tab or a tab without a view.
 */
package com.valrovo.corelib.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * dp/sp to px conversions against the system display metrics, so callers need no Context.
 */
public class DensityUtils {

    public static int dpToPx(int dp) {
        // applyDimension multiplies by the density; rounding to nearest turns 3dp at density 2.75
        // (8.25) into 8px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    public static int dip2px(int dp) {
        return dpToPx(dp);
    }

    public static int sp2px(int sp) {
        // Uses the scaled density, so the user's font-size setting changes the result, unlike
        // dpToPx.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * 按屏幕宽度(以375dp为基准)缩放的字号, 单位px
     */
    public static int scale(int size) {
        // Screen width in dp: for example, 1080px at density 3 gives 360.
        float widthDp = getScreenWidth() / Resources.getSystem().getDisplayMetrics().density;
        // Scales the px size by width over 375dp: 14sp at font scale 1 and density 3 is 42px, and
        // 42 × 360 / 375 = 40.32, which rounds to 40.
        return Math.round(sp2px(size) * widthDp / 375f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 给tab左右留出相同的间距(dp)
     */
    public static void adjustTab(int marginDp, TabLayout.Tab tab) {
        if (tab == null || tab.view == null) {
            return;
        }
        ViewGroup.LayoutParams params = tab.view.getLayoutParams();
        // Only margin-capable params can take the gap; otherwise the tab is left unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            int margin = dpToPx(marginDp);
            ((ViewGroup.MarginLayoutParams) params).setMargins(margin, 0, margin, 0);
            // Setting the params again makes the view request a new layout with the changed
            // margins.
            tab.view.setLayoutParams(params);
        }
    }

    /**
     * Leaves marginPx between a tab's icon and its text (the icon's bottom margin).
     */
    public static void setTabIconMargin(int marginPx, TabLayout.Tab tab) {
        if (tab == null || tab.view == null) {
            return;
        }
        for (int i = 0; i < tab.view.getChildCount(); i++) {
            android.view.View child = tab.view.getChildAt(i);
            // Every ImageView child gets the margin, not just the first.
            if (child instanceof android.widget.ImageView) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) params).bottomMargin = marginPx;
                    child.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Gives a tab paddingPx on its left and right.
     */
    public static void setTabPadding(int paddingPx, TabLayout.Tab tab) {
        if (tab == null || tab.view == null) {
            return;
        }
        // Keeps the current top and bottom padding.
        tab.view.setPadding(paddingPx, tab.view.getPaddingTop(), paddingPx, tab.view.getPaddingBottom());
    }
}
