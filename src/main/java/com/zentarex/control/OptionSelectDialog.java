/*
 * Shows a grid of check boxes bound to PlayOption objects and writes each change straight into
 * them; there is no pending copy, so changes stay even if the dialog is closed without 确定. The
 * grid is rebuilt on every show from the caller's list. Each new check asks the callback through
 * dispatch(3), and a false answer undoes it; 确定 then reports 1 and closes.
 */
package com.zentarex.control;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.sylevo.core.model.PlayOption;

import java.util.ArrayList;

/**
 * 多选对话框 (过关方式选择): a check box per option, columns wide. Checking an option reports 3; when
 * the callback answers false the check is taken back. 确定 reports 1 and closes. The options list
 * is kept by reference and shown as it is at each show.
 */
public class OptionSelectDialog extends Dialog {

    private final ArrayList<PlayOption> options;
    private final DialogCallback callback;
    private final GridLayout grid;

    public OptionSelectDialog(Context context, int columns, DialogCallback callback, String title,
                              ArrayList<PlayOption> options) {
        super(context);
        this.options = options;
        this.callback = callback;
        setTitle(title);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        grid = new GridLayout(context);
        // Math.max keeps at least one column when columns is zero or negative.
        grid.setColumnCount(Math.max(1, columns));
        root.addView(grid);
        Button okButton = new Button(context);
        okButton.setText("确定");
        okButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        okButton.setGravity(Gravity.CENTER);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OptionSelectDialog.this.callback != null) {
                    OptionSelectDialog.this.callback.dispatch(1);
                }
                dismiss();
            }
        });
        root.addView(okButton);
        setContentView(root);
    }

    @Override
    public void show() {
        // Clears the boxes of the previous show so each option appears once, with its state as it
        // is now.
        grid.removeAllViews();
        for (final PlayOption option : options) {
            CheckBox box = new CheckBox(getContext());
            box.setText(option.getName());
            // Set before the listener is attached, so restoring the saved state does not report 3.
            box.setChecked(option.isChecked());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    option.setChecked(isChecked);
                    // Only a new check asks the callback; unchecking just records false. On a
                    // false answer, button.setChecked(false) runs this listener again with
                    // isChecked false, which writes false once more and does not dispatch, so it
                    // does not loop.
                    if (isChecked && callback != null && !callback.dispatch(3)) {
                        option.setChecked(false);
                        button.setChecked(false);
                    }
                }
            });
            grid.addView(box);
        }
        super.show();
    }
}
