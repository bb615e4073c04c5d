/*
 * Shows a grid picker over a caller-owned list of items whose checked flag marks the current
 * choice. refresh rebuilds the grid and resets the chosen flag. A tap rewrites the flags across
 * the list, reports the item and dismisses the picker. The dismiss listener then tells the
 * listener whether the picker closed without a tap.
 */
package com.zentarex.control;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 彩种选择: the lotteries as a grid of titles (columns wide) under the title; the current choice
 * is marked. Tapping a lottery makes it the choice, tells the listener and closes the picker.
 */
public class LotteryPicker extends Dialog {

    private final ArrayList<LotteryPickerItem> items;
    private final PickerListener listener;
    private final GridLayout grid;
    /**
     * Set by a tap before dismiss, so the dismiss listener passes false after a tap and true when
     * the picker closed any other way.
     */
    private boolean chosen;

    public LotteryPicker(Context context, int columns, PickerListener listener, String title,
                         ArrayList<LotteryPickerItem> items) {
        super(context);
        this.items = items;
        this.listener = listener;
        setTitle(title);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        grid = new GridLayout(context);
        // A column count of 0 or less becomes one column.
        grid.setColumnCount(Math.max(1, columns));
        root.addView(grid);
        setContentView(root);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (LotteryPicker.this.listener != null) {
                    LotteryPicker.this.listener.onDismiss(!chosen);
                }
            }
        });
        // Fills the grid once; refresh must be called again after the items list changes.
        refresh();
    }

    /**
     * Rebuilds the grid from the items, marking the current choice.
     */
    public void refresh() {
        grid.removeAllViews();
        // Cleared here so a picker reopened after a tap again reports a close without a tap.
        chosen = false;
        int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final LotteryPickerItem item = items.get(i);
            // Syncs the open-dialog mark with the confirmed choice.
            item.selected = item.checked;
            TextView view = new TextView(getContext());
            view.setText(item.title);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, padding);
            view.setTextColor(item.checked ? Color.RED : Color.BLACK);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaves only the tapped item selected and checked, dropping any earlier
                    // choice.
                    for (LotteryPickerItem other : items) {
                        other.selected = other == item;
                        other.checked = other == item;
                    }
                    chosen = true;
                    if (listener != null) {
                        listener.onItemSelected(position, item, true);
                    }
                    dismiss();
                }
            });
            grid.addView(view);
        }
    }
}
