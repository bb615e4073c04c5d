package com.sylevo.caibo.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

/**
 * 单选对话框 (保密设置): one radio button per option, columns wide, the option at selectedIndex
 * checked. Checking an option reports selectAction with its index; 确定 reports 14 and closes.
 */
public class PrivacySettingDialog extends Dialog {

    private final DialogCallback callback;
    private final ArrayList<RadioButton> buttons = new ArrayList<RadioButton>();

    public PrivacySettingDialog(Context context, DialogCallback callback, ArrayList<String> options, int theme,
                                String title, int columns, int selectedIndex, final int selectAction) {
        super(context, theme);
        this.callback = callback;
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(Math.max(1, columns));
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            RadioButton button = new RadioButton(context);
            button.setText(options.get(i));
            button.setChecked(i == selectedIndex);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < buttons.size(); j++) {
                        buttons.get(j).setChecked(j == index);
                    }
                    if (PrivacySettingDialog.this.callback != null) {
                        PrivacySettingDialog.this.callback.dispatch(selectAction, index);
                    }
                }
            });
            buttons.add(button);
            grid.addView(button);
        }
        root.addView(grid);
        Button okButton = new Button(context);
        okButton.setText("确定");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrivacySettingDialog.this.callback != null) {
                    PrivacySettingDialog.this.callback.dispatch(14);
                }
                dismiss();
            }
        });
        root.addView(okButton);
        setContentView(root);
    }
}
