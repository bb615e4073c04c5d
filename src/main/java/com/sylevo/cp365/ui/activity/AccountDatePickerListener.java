/*
 * Sets up the custom year and month picker layout for AccountDetailActivity. It shows the first
 * two wheels and hides the third, since only two-level data is set. It wires the confirm and
 * cancel buttons to the activity's datePicker, which must already be assigned when they are
 * clicked.
 */
package com.sylevo.cp365.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.sylevo.caibo.R;

import com.bigkoo.pickerview.listener.CustomListener;

class AccountDatePickerListener implements CustomListener {

    final AccountDetailActivity activity;

    AccountDatePickerListener(AccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {

        final WheelView wheelOptions1 = v.findViewById(R.id.options1);
        final WheelView wheelOptions2 = v.findViewById(R.id.options2);
        final WheelView wheelOptions3 = v.findViewById(R.id.options3);
        wheelOptions1.setVisibility(View.VISIBLE);
        wheelOptions2.setVisibility(View.VISIBLE);
        wheelOptions3.setVisibility(View.GONE);
        wheelOptions1.setTextSize(20.0F);
        wheelOptions2.setTextSize(20.0F);
        TextView ivOk = (TextView) v.findViewById(R.id.btn_right);
        // returnData runs before dismiss so the current wheel positions reach the select listener
        // that refreshDateOptions registers, which updates the label and reloads the list.
        ivOk.setOnClickListener(view -> {
            activity.datePicker.returnData();
            activity.datePicker.dismiss();
        });
        v.findViewById(R.id.btn_left).setOnClickListener(view -> activity.datePicker.dismiss());
    }
}
