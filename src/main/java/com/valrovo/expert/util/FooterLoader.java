package com.valrovo.expert.util;

import android.view.LayoutInflater;

import app.common.ListFooterViews;

/**
 * Holder of the "load more" footer that the expert lists add under a ListView.
 */
public class FooterLoader {

    /**
     * The footer views; BaseFragment's addFooter / setFooterLoader / removeFooter (and showFooter /
     * hideFooter) switch them.
     */
    public static class FooterHolder extends ListFooterViews {
        public FooterHolder(LayoutInflater inflater) {
            super(inflater);
        }
    }
}
