package com.pridavio.expert.recommend.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.pridavio.expert.recommend.app.util.RefreshManager;
import com.valrovo.expert.g.LotteryNumberManager.LotteryType;

/**
 * A row of the plan asks for its numbers. For SSQ and DLT row 9, the compound, follows other rows
 * and is not tapped itself; their rows also hand it over so it can be redrawn.
 */
class NumberItemClickListener implements AdapterView.OnItemClickListener {

    final ReleaseNumberFirActivity activity;

    NumberItemClickListener(ReleaseNumberFirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LotteryType type = activity.getLotteryType();
        boolean twoZones = type == LotteryType.SSQ || type == LotteryType.DLT;
        if (twoZones && position == 9) {
            return;
        }
        int index = RefreshManager.getInstance().getItemIndex(type, position);
        RefreshManager.getInstance().selectItem(parent.getChildAt(index), type, index,
                twoZones ? parent.getChildAt(9) : null);
    }
}
