/*
 * Configures the shared picker layout for the message-price dialog: only the first wheel stays
 * visible, at text size 20, and the right-hand button commits the choice and closes the dialog.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.sylevo.caibo.R;

import pickerlistener.LayoutCustomListener;

class GraphicPriceLayout implements LayoutCustomListener {
    final VoiceSettingActivity activity;

    GraphicPriceLayout(VoiceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        WheelView options1 = v.findViewById(R.id.options1);
        WheelView options2 = v.findViewById(R.id.options2);
        WheelView options3 = v.findViewById(R.id.options3);

        options1.setVisibility(View.VISIBLE);
        options2.setVisibility(View.GONE);
        options3.setVisibility(View.GONE);
        options1.setTextSize(20);
        TextView ivSubmit = v.findViewById(R.id.btn_right);
        // The button reads graphicPriceDialog from the activity when tapped, so that field must be
        // assigned by then; the selection is confirmed before the dialog is dismissed.
        ivSubmit.setOnClickListener(v1 -> {
            activity.graphicPriceDialog.confirmSelection();
            activity.graphicPriceDialog.dismiss();
        });
    }

}
