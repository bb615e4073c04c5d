/*
 * Lets the user mark options in groups and commits or drops the marks as a batch. Each OptionItem
 * holds two flags: checked is the committed state and selected the pending one. show copies
 * checked into selected and builds the views, each tap changes selected and rebuilds every view,
 * 确定 copies selected into checked and dispatches 0, and 取消 copies checked into selected again;
 * both then dismiss. The groups and their items are read on every rebuild, so the caller shares
 * them and may change them between shows.
 */
package com.zentarex.control;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 选项选择 (期次选择): each group's title over its options. Tapping an option marks it (alone in its
 * group for single-choice options); 确定 confirms the marks and reports 0, 取消 drops them. The
 * options are read afresh on every show, so groups refilled since are shown as they are now.
 */
public class OptionPickerDialog extends Dialog implements View.OnClickListener {

    /**
     * Held by reference and never copied.
     */
    private final ArrayList<OptionGroup> groups;
    private final DialogCallback callback;
    private final LinearLayout content;
    private final Button okButton;

    public OptionPickerDialog(Context context, ArrayList<OptionGroup> groups, String title, DialogCallback callback) {
        super(context);
        this.groups = groups;
        this.callback = callback;
        setTitle(title);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        // Weight 1 with zero height gives the scroll area the room left above the buttons, so a
        // long list scrolls instead of pushing the buttons off.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancelButton = new Button(context);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(this);
        okButton = new Button(context);
        okButton.setText("确定");
        okButton.setOnClickListener(this);
        buttons.addView(cancelButton);
        buttons.addView(okButton);
        root.addView(buttons);
        setContentView(root);
    }

    @Override
    public void show() {
        // Pending marks from an earlier showing that was not confirmed start over from the
        // committed state.
        for (OptionGroup group : groups) {
            for (OptionItem item : group.getItems()) {
                item.setSelected(item.isChecked());
            }
        }
        rebuild();
        super.show();
    }

    private void rebuild() {
        // rebuild runs on every tap, so without clearing first each tap would append another copy
        // of every group.
        content.removeAllViews();
        int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        for (final OptionGroup group : groups) {
            TextView titleView = new TextView(getContext());
            titleView.setText(group.getTitle());
            content.addView(titleView);
            GridLayout grid = new GridLayout(getContext());
            // Three options per row; the grid adds rows as needed.
            grid.setColumnCount(3);
            for (final OptionItem item : group.getItems()) {
                TextView view = new TextView(getContext());
                view.setText(item.getName());
                view.setGravity(Gravity.CENTER);
                view.setPadding(padding, padding, padding, padding);
                // Red shows a pending mark. The colour is fixed when the view is built, which is
                // why a tap rebuilds everything instead of recolouring one view.
                view.setTextColor(item.isSelected() ? Color.RED : Color.BLACK);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A single-choice tap marks this item and unmarks every other item of the
                        // group, whatever their mode, and tapping it again keeps it marked; any
                        // other item just toggles. Example: with A and C marked, tapping
                        // single-choice B leaves only B marked.
                        if (item.isSingleChoice()) {
                            for (OptionItem other : group.getItems()) {
                                other.setSelected(other == item);
                            }
                        } else {
                            item.setSelected(!item.isSelected());
                        }
                        rebuild();
                    }
                });
                grid.addView(view);
            }
            content.addView(grid);
        }
    }

    @Override
    public void onClick(View v) {
        // Only 确定 commits and reports; the callback is optional.
        if (v == okButton) {
            for (OptionGroup group : groups) {
                for (OptionItem item : group.getItems()) {
                    item.setChecked(item.isSelected());
                }
            }
            if (callback != null) {
                callback.dispatch(0);
            }
        } else {
            // Any other view here is 取消: pending marks are thrown away by restoring them from
            // checked, and no callback runs.
            for (OptionGroup group : groups) {
                for (OptionItem item : group.getItems()) {
                    item.setSelected(item.isChecked());
                }
            }
        }
        dismiss();
    }
}
