package com.valrovo.expert.util;

import android.view.View;
import android.widget.ListView;

import app.common.ListFooterViews;

/**
 * Attaches the "load more" footer under a ListView and switches its parts.
 */
public class ListViewUtil {

    /**
     * Adds the footer the first time. With showLoading the row and its progress bar show and the
     * hint hides; without it the row is hidden.
     */
    public static void setup(ListView listView, ListFooterViews footer, boolean showLoading) {
        if (listView.getFooterViewsCount() <= 0) {
            listView.addFooterView(footer.rootView);
        }
        if (showLoading) {
            footer.contentView.setVisibility(View.VISIBLE);
            footer.progressView.setVisibility(View.VISIBLE);
            footer.hintView.setVisibility(View.GONE);
        } else {
            footer.contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides every part of an attached footer (nothing more to load).
     */
    public static void hide(ListView listView, ListFooterViews footer) {
        if (listView.getFooterViewsCount() > 0) {
            footer.contentView.setVisibility(View.GONE);
            footer.progressView.setVisibility(View.GONE);
            footer.hintView.setVisibility(View.GONE);
        }
    }
}
