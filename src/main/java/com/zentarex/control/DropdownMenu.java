/*
 * Shows a bottom-anchored list menu with a cancel button. Three parallel lists hold each row's
 * title, enabled flag and text size. The adapter reads titles directly and the other two by
 * position, so the lists must stay the same length. Row taps and cancel only dispatch codes to the
 * callback and ignore its answer, which leaves closing to the caller. addItem changes the lists
 * after construction and refreshes the list view.
 */
package com.zentarex.control;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 底部菜单: the titles of a MenuItemList over a 取消 button. A chosen title reports 4 with its
 * index, 取消 reports 5 with 0; the menu stays open until the caller dismisses it.
 */
public class DropdownMenu extends Dialog {

    /**
     * Backs the adapter itself, so edits here show once notifyDataSetChanged runs.
     */
    private final ArrayList<String> titles = new ArrayList<String>();
    private final ArrayList<Boolean> enabled = new ArrayList<Boolean>();
    private final ArrayList<Integer> textSizes = new ArrayList<Integer>();
    private final ArrayAdapter<String> adapter;

    public DropdownMenu(Context context, MenuItemList items, final DialogCallback callback) {
        super(context);
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        for (String title : items) {
            titles.add(title);
            enabled.add(true);
            textSizes.add(16);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, titles) {
            @Override
            public boolean isEnabled(int position) {
                // A false entry stops the ListView from reporting taps on that row.
                return enabled.get(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled, so gravity, size and colour are set again on every call.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(textSizes.get(position));
                view.setTextColor(enabled.get(position) ? Color.BLACK : Color.GRAY);
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    // The result of dispatch is dropped, so a true answer does not close the menu.
                    callback.dispatch(4, position);
                }
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.dispatch(5, 0);
                }
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Window gravity moves the dialog to the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Puts title at index (in place of the title there); a disabled title cannot be chosen.
     */
    public void addItem(int index, boolean isEnabled, String title, int textSizeSp) {
        // An index inside the list replaces that row; any larger index appends at the end, e.g.
        // with three rows index 7 becomes row 3. A negative index fails in set with
        // IndexOutOfBoundsException.
        if (index < titles.size()) {
            titles.set(index, title);
            enabled.set(index, isEnabled);
            textSizes.set(index, textSizeSp);
        } else {
            titles.add(title);
            enabled.add(isEnabled);
            textSizes.add(textSizeSp);
        }
        adapter.notifyDataSetChanged();
    }
}
