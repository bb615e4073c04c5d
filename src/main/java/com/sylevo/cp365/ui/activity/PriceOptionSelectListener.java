/*
 * Handles the price picker's selection. The first-wheel index picks both the label shown in
 * priceText and the value stored as the activity's price, so priceLabels and priceValues must stay
 * index-aligned.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class PriceOptionSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final ReleaseLiveActivity activity;

    PriceOptionSelectListener(ReleaseLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String tx = activity.priceLabels.get(option1);
        activity.binding.priceText.setText(tx);
        activity.price = activity.priceValues.get(option1);
    }
};
