/*
 * Turns a tap in the match's plan list into an intent for SchemeDetailsActivity. The intent
 * carries the plan type, the plan's order id, and the activity's betting and asia release counts.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pridavio.expert.recommend.app.model.LeastMatchDetailInfo;

/**
 * A plan opens its details: betting plans (source "1") as type 0, asia plans as type 5. The two
 * header rows and the footer carry no plan.
 */
class SchemeItemClickListener implements AdapterView.OnItemClickListener {

    final CompetitionSchemeActivity activity;

    SchemeItemClickListener(CompetitionSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows shift positions, e.g. with 2 headers position 2 is adapter index 0. Taps on
        // headers or the footer fall outside the adapter and return.
        int index = position - activity.listView.getHeaderViewsCount();
        if (index < 0 || index >= activity.schemeAdapter.getCount()) {
            return;
        }
        LeastMatchDetailInfo.PlanListInfo plan = (LeastMatchDetailInfo.PlanListInfo) activity.schemeAdapter.getItem(index);
        Intent intent = new Intent(activity, SchemeDetailsActivity.class);
        // sourceCode "1" maps to type 0; every other value, including null, maps to 5.
        intent.putExtra("lottery_type", "1".equals(activity.sourceCode) ? 0 : 5);
        intent.putExtra("scheme_id", plan.getErAgintOrderId());
        intent.putExtra("releaseNumBet", activity.bettingNum);
        intent.putExtra("releaseNumAsia", activity.asiaNum);
        activity.startActivity(intent);
    }
}
