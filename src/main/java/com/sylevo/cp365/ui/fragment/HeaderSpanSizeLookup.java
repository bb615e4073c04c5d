/*
 * Supplies grid span sizes for the fragment's list by reading view types from its header-wrapped
 * adapter.
 */
package com.sylevo.cp365.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

// Header rows span both columns; data items take one
class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ModelDataFragment fragment;

    HeaderSpanSizeLookup(ModelDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // View types from Integer.MIN_VALUE up to MIN_VALUE plus the header count get span 2; with
        // one header, only MIN_VALUE does.
        return fragment.headerAdapter.getItemViewType(position) < fragment.headerAdapter.getHeaderCount() + Integer.MIN_VALUE ? 2 : 1;
    }

}
