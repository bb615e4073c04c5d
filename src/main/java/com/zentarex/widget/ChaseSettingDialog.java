package com.zentarex.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentarex.control.DialogListener;

/**
 * 追号设置: the number of issues to chase (0 to the limit) and whether to stop once a bet wins.
 * 确定 reports 11 with the count and the stop flag.
 */
public class ChaseSettingDialog extends Dialog implements View.OnClickListener {

    private final DialogListener listener;
    private final int limit;
    private final EditText countEdit;
    private final CheckBox stopBox;

    public ChaseSettingDialog(Context context, DialogListener listener, int limit, int issueCount, boolean stopOnWin) {
        super(context);
        this.listener = listener;
        this.limit = limit;
        setTitle("追号设置");
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView label = new TextView(context);
        label.setText("追号期数(最多" + limit + "期)");
        root.addView(label);
        countEdit = new EditText(context);
        countEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        countEdit.setText(String.valueOf(issueCount));
        root.addView(countEdit);
        stopBox = new CheckBox(context);
        stopBox.setText("中奖后停止追号");
        stopBox.setChecked(stopOnWin);
        root.addView(stopBox);
        Button okButton = new Button(context);
        okButton.setText("确定");
        okButton.setGravity(Gravity.CENTER);
        okButton.setOnClickListener(this);
        root.addView(okButton);
        setContentView(root);
    }

    public boolean isOpen() {
        return isShowing();
    }

    @Override
    public void onClick(View v) {
        int count;
        try {
            count = Integer.parseInt(countEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            count = 0;
        }
        count = Math.max(0, Math.min(limit, count));
        if (listener != null) {
            listener.onAction(11, count, stopBox.isChecked());
        }
        dismiss();
    }
}
