/*
 * Sets up the custom layout of the activity's price picker. Only the first wheel stays visible, at
 * text size 20, while the second and third wheels are removed from the layout. The confirm and
 * cancel buttons both close the picker.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.sylevo.caibo.R;

import com.bigkoo.pickerview.listener.CustomListener;

class PriceLayoutCallback implements CustomListener {
    final ReleaseLiveActivity activity;

    PriceLayoutCallback(ReleaseLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        final WheelView wheelView = v.findViewById(R.id.options1);
        final WheelView wheelTen = v.findViewById(R.id.options2);
        final WheelView wheelUnit = v.findViewById(R.id.options3);
        wheelView.setVisibility(View.VISIBLE);
        wheelTen.setVisibility(View.GONE);
        wheelUnit.setVisibility(View.GONE);
        wheelView.setTextSize(20);
        // returnData runs before dismiss so the picker reports the current first-wheel position to
        // PriceOptionSelectListener, which records the chosen price.
        v.<TextView>findViewById(R.id.btn_right).setOnClickListener(view -> {
            activity.pricePicker.returnData();
            activity.pricePicker.dismiss();
        });
        v.findViewById(R.id.btn_left).setOnClickListener(view -> activity.pricePicker.dismiss());
    }
}
