/*
 * Configures the shared picker layout for the do-not-disturb time dialog, showing the hour and
 * minute wheels at text size 30 and hiding the third. It also stores that third wheel on the
 * activity as timeWheel, which the start and end row handlers hide again before each show, and
 * wires the right-hand button to confirm and close the dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.sylevo.caibo.R;

import pickerlistener.LayoutCustomListener;

class TimePickerLayout implements LayoutCustomListener {
    final VoiceSettingActivity activity;

    TimePickerLayout(VoiceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        WheelView options2 = v.findViewById(R.id.options2);
        WheelView options1 = v.findViewById(R.id.options1);
        activity.timeWheel = v.findViewById(R.id.options3);
        options1.setVisibility(View.VISIBLE);
        options2.setVisibility(View.VISIBLE);
        activity.timeWheel.setVisibility(View.GONE);
        options1.setTextSize(30);
        options2.setTextSize(30);
        TextView ivSubmit = v.findViewById(R.id.btn_right);
        ivSubmit.setOnClickListener(v1 -> {
            activity.timePickerDialog.confirmSelection();
            activity.timePickerDialog.dismiss();
        });
    }
}
