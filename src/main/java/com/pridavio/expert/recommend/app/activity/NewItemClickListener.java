/*
 * Turns a tap on the new-plans list into an intent for SchemeDetailsActivity. The tapped row is
 * mapped back to newData. Static openDetail then maps the class code to the detail screen's
 * lottery_type number and passes the id, the close status and a from-released flag.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A newly published plan opens its details, with the lottery type taken from its class code
 * (001 SSQ 1, 113 DLT 2, 002 3D 3, 108 PL3 4). The header row (position 0) and the footer carry
 * no plan.
 */
class NewItemClickListener implements AdapterView.OnItemClickListener {

    final AlreadyReleasedFigrue activity;

    NewItemClickListener(AlreadyReleasedFigrue activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are shifted by one for the header, so plan rows run from 1 to newData.size().
        // Example: with 5 plans, position 6 is the footer and returns.
        if (position < 1 || position > activity.newData.size()) {
            return;
        }
        openDetail(activity, activity.newData.get(position - 1).getLotteryClassCode(),
                activity.newData.get(position - 1).getErAgintOrderId(),
                activity.newData.get(position - 1).getCloseStatus());
    }

    static void openDetail(AlreadyReleasedFigrue activity, String classCode, String orderId, String closeStatus) {
        // An unknown or null class code keeps type 0.
        int type = 0;
        if ("001".equals(classCode)) {
            type = 1;
        } else if ("113".equals(classCode)) {
            type = 2;
        } else if ("002".equals(classCode)) {
            type = 3;
        } else if ("108".equals(classCode)) {
            type = 4;
        }
        Intent intent = new Intent(activity, SchemeDetailsActivity.class);
        intent.putExtra("lottery_type", type);
        intent.putExtra("scheme_id", orderId);
        intent.putExtra("closeStatus", closeStatus);
        intent.putExtra("fromAlreadyRelease", true);
        activity.startActivity(intent);
    }
}
