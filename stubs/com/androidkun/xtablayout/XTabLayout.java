// Stand-in for XTabLayout (com.androidkun:XTabLayout, not served by any registry). It hands the
// work on to material's TabLayout.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * Material's TabLayout, with tabs and selection listeners typed as XTabLayout's.
 */
public class XTabLayout extends TabLayout {
    private TabLayout.OnTabSelectedListener selectedListener;

    /**
     * Unlike the library's XTabLayout, which reads its own xTab attributes (indicator width,
     * colours and the like), this stub hands attrs to material's TabLayout, so only that class's
     * attributes take effect.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected TabLayout.Tab createTabFromPool() {
        return new Tab();
    }

    @Override
    public Tab newTab() {
        Tab tab = (Tab) super.newTab();
        tab.mView = tab.view;
        return tab;
    }

    @Override
    public Tab getTabAt(int index) {
        return (Tab) super.getTabAt(index);
    }

    /** Replaces the listener set before; the view pager's own listener stays. */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        if (selectedListener != null) {
            removeOnTabSelectedListener(selectedListener);
        }
        selectedListener = listener == null ? null : wrap(listener);
        if (selectedListener != null) {
            addOnTabSelectedListener(selectedListener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        addOnTabSelectedListener(wrap(listener));
    }

    private static TabLayout.OnTabSelectedListener wrap(final OnTabSelectedListener listener) {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected((Tab) tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected((Tab) tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected((Tab) tab);
            }
        };
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab extends TabLayout.Tab {
        /** The tab's view in the strip. */
        ViewGroup mView;
    }
}
