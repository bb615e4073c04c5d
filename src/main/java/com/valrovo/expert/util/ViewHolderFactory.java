package com.valrovo.expert.util;

import android.view.LayoutInflater;

import app.common.ListFooterViews;

/**
 * The "load more" footer views of a plan list (row, progress bar, hint), made from the screen's
 * inflater; ListViewUtil attaches and switches them.
 */
public class ViewHolderFactory extends ListFooterViews {

    public ViewHolderFactory(LayoutInflater inflater) {
        super(inflater);
    }
}
