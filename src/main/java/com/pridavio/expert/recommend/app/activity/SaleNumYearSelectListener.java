package com.pridavio.expert.recommend.app.activity;

import com.valrovo.expert.customview.PickerView;

/**
 * Keeps the picked year label, e.g. "2024年"; the request takes its first four characters.
 */
class SaleNumYearSelectListener implements PickerView.OnSelectListener {

    final SaleNumActivity activity;

    SaleNumYearSelectListener(SaleNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String text) {
        activity.selectedYear = text;
    }
}
