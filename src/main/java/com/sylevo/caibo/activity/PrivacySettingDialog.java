/*
 * Builds a single-choice dialog in code: a title, a grid of radio buttons and a 确定 button, stacked
 * in a vertical LinearLayout. Every choice and the confirm go through report to whichever receiver
 * was given, a DialogCallback or a DialogListener. A subclass changes what 确定 reports by
 * overriding confirmAction and confirmParams, and can insert its own views above the button with
 * addContent, as PlanSettingDialog does for its declaration field.
 */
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
import com.zentarex.control.DialogListener;

import java.util.ArrayList;

/**
 * 单选对话框 (保密设置): one radio button per option, columns wide, the option at selectedIndex
 * checked. Checking an option reports selectAction with its index; 确定 reports 14 and closes.
 */
public class PrivacySettingDialog extends Dialog {

    private final DialogCallback callback;
    private DialogListener listener;
    private final ArrayList<RadioButton> buttons = new ArrayList<RadioButton>();
    private final LinearLayout root;
    private final Button okButton;
    private int selectedIndex;

    public PrivacySettingDialog(Context context, DialogListener listener, ArrayList<String> options, int theme,
                                String title, int columns, int selectedIndex, int selectAction) {
        // The listener is set only after the other constructor returns, and callback stays null on
        // this path, so one receiver at most is ever set.
        this(context, (DialogCallback) null, options, theme, title, columns, selectedIndex, selectAction);
        this.listener = listener;
    }

    public PrivacySettingDialog(Context context, DialogCallback callback, ArrayList<String> options, int theme,
                                String title, int columns, int selectedIndex, final int selectAction) {
        super(context, theme);
        this.callback = callback;
        this.selectedIndex = selectedIndex;
        // 12 dp turned into pixels. At density 2.0 this gives 24 px of padding on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        GridLayout grid = new GridLayout(context);
        // A columns value of zero or less becomes one column, so the options still lay out.
        grid.setColumnCount(Math.max(1, columns));
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            RadioButton button = new RadioButton(context);
            button.setText(options.get(i));
            // A selectedIndex outside 0 to size-1, such as -1, leaves every button unchecked.
            button.setChecked(i == selectedIndex);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The buttons are not in a RadioGroup, so checking one does not uncheck the
                    // others. This loop does that by hand.
                    for (int j = 0; j < buttons.size(); j++) {
                        buttons.get(j).setChecked(j == index);
                    }
                    PrivacySettingDialog.this.selectedIndex = index;
                    // selectedIndex is set before report, so a receiver that reads
                    // getSelectedIndex sees the new choice.
                    report(selectAction, index);
                }
            });
            buttons.add(button);
            grid.addView(button);
        }
        root.addView(grid);
        okButton = new Button(context);
        okButton.setText("确定");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // confirmParams is called at click time, so a subclass reports what is typed or
                // chosen at that moment.
                report(confirmAction(), confirmParams());
                dismiss();
            }
        });
        root.addView(okButton);
        setContentView(root);
    }

    /**
     * Because the constructors leave one receiver null, each report reaches exactly the receiver
     * that was supplied. If neither was supplied, it reaches nothing.
     */
    private void report(int action, Object... params) {
        if (callback != null) {
            callback.dispatch(action, params);
        }
        if (listener != null) {
            listener.onAction(action, params);
        }
    }

    /** Puts a view of a subclass above the 确定 button. */
    protected void addContent(View view) {
        // Inserting at okButton's index keeps 确定 last, however many views a subclass adds.
        root.addView(view, root.indexOfChild(okButton));
    }

    protected int getSelectedIndex() {
        return selectedIndex;
    }

    /** What 确定 reports: 14, with confirmParams. */
    protected int confirmAction() {
        return 14;
    }

    protected Object[] confirmParams() {
        // Empty by default, so the base dialog's 确定 reports 14 with no parameters.
        return new Object[0];
    }
}
