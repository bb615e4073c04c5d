/*
 * Handles a pick in the message-price dialog: the first-wheel index selects both the label shown
 * on screen and, from the parallel graphicPriceValues list, the value sent to submitSettings as
 * change type 4.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import picker.OptionsDialog;

class GraphicPriceSelectListener implements OptionsDialog.OnSelectListener {
    final VoiceSettingActivity activity;

    GraphicPriceSelectListener(VoiceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int options1, int options2, int options3, View v) {
        String graphicPrice = activity.graphicPriceLabels.get(options1);
        activity.binding.graphicPriceText.setText(graphicPrice);
        activity.submitSettings(4, "", "", "", "", activity.graphicPriceValues.get(options1));
    }


}
