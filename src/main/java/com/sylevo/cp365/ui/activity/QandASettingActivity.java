package com.sylevo.cp365.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import c2.a_2;
import c2.b_2;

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
        // Fills the picker with ten identical entries, and it opens as soon as the screen is
        // created.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("sdhifiehie");
        }
        showPicker(list);
    }

    a_2 pickerView;

    private void showPicker(List<String> list) {
        pickerView = new a_2.a_3(this, new a_2.b_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                ToastUtil2.showToastText(QandASettingActivity.this, options1 + "");
            }
        })
                .P(R.layout.sel_money_dialog, new e2.a_2() {


                    @Override
                    public void a(View v) {
                        // The custom layout must contain options1 and btn_ok, or these lookups
                        // return null.
                        WheelView wheelView = v.findViewById(R.id.options1);
                        wheelView.setTextSize(20f);
                        TextView btn = v.findViewById(R.id.btn_ok);

                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.f();
                                pickerView.y();

                            }
                        });
                    }
                })
                .Q(true)
                .O(Color.WHITE)
                .N(Color.WHITE)
                .M();
        pickerView.A(list);
    }

    /**
     * pickerView is assigned in showPicker, which onCreate calls. The null check matters only if
     * this runs earlier.
     */
    public void openPicker() {
        if (pickerView != null) {
            pickerView.u();
        }

    }

    public void showStartTimePicker() {
        ToastUtil2.showToastText(this, "开始时间");
        showDatePicker();
    }

    /**
     * Only shows a toast and opens no picker, unlike the start-time handler.
     */
    public void showEndTimePicker() {
        ToastUtil2.showToastText(this, "结束时间");
    }

    /**
     * Builds a new time picker on every call and shows the chosen date as a toast.
     */
    public void showDatePicker() {
        b_2 pvTime = new b_2.a_2(this, new b_2.b_3() {
            @Override
            public void a(Date date, View v) {
                Toast.makeText(QandASettingActivity.this,""+date,Toast.LENGTH_SHORT).show();
            }
        }).T();
        pvTime.u();
        }
}
