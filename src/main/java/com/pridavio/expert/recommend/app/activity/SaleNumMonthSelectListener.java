package com.pridavio.expert.recommend.app.activity;

import com.valrovo.expert.customview.PickerView;

/**
 * Keeps the picked month label, e.g. "03 月"; the request takes its first two characters.
 */
class SaleNumMonthSelectListener implements PickerView.OnSelectListener {

    final SaleNumActivity activity;

    SaleNumMonthSelectListener(SaleNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String text) {
        activity.selectedMonth = text;
    }
}
