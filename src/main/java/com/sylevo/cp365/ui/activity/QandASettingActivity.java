/*
 * Builds an options picker at creation from a list holding ten copies of one fixed string; the
 * picker is shown only when openPicker is called. The start-time action shows a toast and then a
 * date picker, while the end-time action shows only a toast. Picking an option or a date reports
 * it back in a toast.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import com.bigkoo.pickerview.lib.WheelView;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityQAndASettingBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.common.ToastUtil2;

/**
 * 提问设置页面
 */

public class QandASettingActivity extends BaseActivity {

    private ActivityQAndASettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_q_and_a_setting);
        binding.setActivity(this);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("sdhifiehie");
        }
        showPicker(list);
    }

    /**
     * Null until showPicker runs in onCreate, which is why openPicker checks it before showing.
     */
    OptionsPickerView pickerView;

    private void showPicker(List<String> list) {
        // Built once with a custom layout, so the same picker instance is reused on every
        // openPicker.
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Shows the index of the first column, so picking the third entry shows "2".
                ToastUtil2.showToastText(QandASettingActivity.this, options1 + "");
            }
        })
                .setLayoutRes(R.layout.sel_money_dialog, new com.bigkoo.pickerview.listener.CustomListener() {


                    @Override
                    public void customLayout(View v) {
                        // The custom layout sel_money_dialog must contain views with the ids
                        // options1 and btn_ok, or findViewById returns null here.
                        WheelView wheelView = v.findViewById(R.id.options1);
                        wheelView.setTextSize(20f);
                        TextView btn = v.findViewById(R.id.btn_ok);

                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The OK button hands the current selection to the select listener
                                // through returnData, then closes the picker.
                                pickerView.returnData();
                                pickerView.dismiss();

                            }
                        });
                    }
                })
                .setOutSideCancelable(true)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .build();
        pickerView.setPicker(list);
    }

    public void openPicker() {
        if (pickerView != null) {
            pickerView.show();
        }

    }

    public void showStartTimePicker() {
        ToastUtil2.showToastText(this, "开始时间");
        showDatePicker();
    }

    public void showEndTimePicker() {
        ToastUtil2.showToastText(this, "结束时间");
    }

    public void showDatePicker() {
        // A new TimePickerView is built on every call; the picked date is shown using
        // Date.toString.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Toast.makeText(QandASettingActivity.this,""+date,Toast.LENGTH_SHORT).show();
            }
        }).build();
        pvTime.show();
        }
}
