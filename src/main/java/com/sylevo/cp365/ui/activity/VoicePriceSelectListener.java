/*
 * Handles a pick in the voice-price dialog: the first-wheel index selects the label shown on
 * screen and, from the parallel voicePriceParams list, the value sent to submitSettings as change
 * type 1 in its second argument.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;

import picker.OptionsDialog;

class VoicePriceSelectListener implements OptionsDialog.OnSelectListener {
    final VoiceSettingActivity activity;

    VoicePriceSelectListener(VoiceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int options1, int options2, int options3, View v) {
        String voicePrice = activity.voicePriceLabels.get(options1);

        activity.binding.voicePriceText.setText(voicePrice);
        activity.submitSettings(1, activity.voicePriceParams.get(options1), "", "", "", "");
    }


}
