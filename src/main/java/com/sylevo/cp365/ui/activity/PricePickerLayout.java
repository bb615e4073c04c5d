/*
 * Sets up the custom layout of the price picker: one wheel shown, the other two hidden, a title
 * and two buttons. Cancel only dismisses. Confirm hands the chosen position to the selection
 * listener in GroupCreateActivity.showPricePicker, which fills the price, then dismisses.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.sylevo.caibo.R;

import com.bigkoo.pickerview.listener.CustomListener;

class PricePickerLayout implements CustomListener {
    final GroupCreateActivity groupCreateActivity;

    PricePickerLayout(GroupCreateActivity groupCreateActivity) {
        this.groupCreateActivity = groupCreateActivity;
    }

    @Override
    public void customLayout(View v) {
        //自定义布局中的控件初始化及事件处理
        final WheelView wv_option1 = (WheelView) v.findViewById(R.id.options1);
        final WheelView wv_option2 = (WheelView) v.findViewById(R.id.options2);
        final WheelView wv_option3 = (WheelView) v.findViewById(R.id.options3);
        wv_option1.setVisibility(View.VISIBLE);
        wv_option2.setVisibility(View.GONE);
        wv_option3.setVisibility(View.GONE);
        wv_option1.setTextSize(20);
        TextView btnSubmit = (TextView) v.findViewById(R.id.btn_right);
        TextView btnCancel = (TextView) v.findViewById(R.id.btn_left);
        TextView btnTitle = (TextView) v.findViewById(R.id.btn_title);
        btnTitle.setVisibility(View.VISIBLE);
        btnTitle.setText("选择价格");
        btnTitle.setTextColor(Color.parseColor("#333333"));
        btnCancel.setText("取消");
        btnCancel.setTextColor(Color.parseColor("#969799"));
        // The activity's pricePicker field is read at click time rather than when the layout is
        // set up, by which point the built picker has been stored in it.
        btnCancel.setOnClickListener(view -> groupCreateActivity.pricePicker.dismiss());

        btnSubmit.setText("确定");
        btnSubmit.setTextColor(Color.parseColor("#576B95"));

        btnSubmit.setOnClickListener(view -> {
            // returnData delivers the current wheel position to the activity's listener, which
            // sets the price label and amount; dismiss then closes the picker.
            groupCreateActivity.pricePicker.returnData();
            groupCreateActivity.pricePicker.dismiss();

        });
    }
}
