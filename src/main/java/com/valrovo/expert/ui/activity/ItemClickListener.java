/*
 * Turns a tapped ListView position into a scheme adapter item and starts SchemeDetailsActivity
 * with that plan's order id as scheme_id.
 */
package com.valrovo.expert.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valrovo.expert.data.LeastMatchDetailInfo;

/**
 * A plan opens its details: betting plans (source "1") as lottery_type 0, asia plans as 5. The
 * two header rows and the footer carry no plan.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final CompetitionSchemeActivity activity;

    ItemClickListener(CompetitionSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ListView positions count header rows, so they are subtracted. With 2 headers, position 2
        // is adapter item 0 and positions 0 and 1 give a negative index.
        int index = position - activity.schemeListView.getHeaderViewsCount();
        // The upper bound drops the footer position, which lies past the last adapter item.
        if (index < 0 || index >= activity.schemeAdapter.getCount()) {
            return;
        }
        Object item = activity.schemeAdapter.getItem(index);
        // An item of any other type starts nothing.
        if (!(item instanceof LeastMatchDetailInfo.PlanListInfo)) {
            return;
        }
        Intent intent = new Intent(activity, SchemeDetailsActivity.class);
        intent.putExtra("lottery_type", "1".equals(activity.source) ? 0 : 5);
        intent.putExtra("scheme_id", ((LeastMatchDetailInfo.PlanListInfo) item).getErAgintOrderId());
        activity.startActivity(intent);
    }
}
