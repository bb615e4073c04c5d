package com.pridavio.expert.recommend.app.activity;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * The days stay open: a tap on a day's header is consumed.
 */
class SaleNumGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final SaleNumActivity activity;

    SaleNumGroupClickListener(SaleNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
