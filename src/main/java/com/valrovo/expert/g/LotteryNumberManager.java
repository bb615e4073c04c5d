package com.valrovo.expert.g;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The numbers of a number-lottery plan being written. Each row of the publish list is one kind of
 * recommendation (see LotteryNumberText); tapping a row asks for its numbers, separated by
 * spaces. The filled rows make up the plan body "kind:numbers;kind:numbers...", in row order,
 * which the listener gets after every change. For SSQ and DLT, row 9 (the 12+3 or 10+3 compound)
 * is not filled in: it follows rows 1 and 7, written "front*back".
 */
public class LotteryNumberManager {

    public enum LotteryType {
        SSQ, DLT, FC3D, PL3
    }

    public interface SelectionListener {

        /**
         * The plan body after the row at start changed.
         */
        void onSelected(String selected, int start);

        void onSelected(String selected);
    }

    private static final int COMPOUND_ROW = 9;

    private static LotteryNumberManager instance;

    private final Map<Integer, String> numbers = new TreeMap<>();

    private SelectionListener listener;

    private Activity activity;

    private ScrollView scrollView;

    private View titleLayout;

    private View parentLayout;

    public static LotteryNumberManager getInstance() {
        if (instance == null) {
            instance = new LotteryNumberManager();
        }
        return instance;
    }

    public void bindScrollView(Activity activity, ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    /**
     * which 0 is the title block above the list, 2 the layout holding the list.
     */
    public void bindLayout(View layout, int which) {
        if (which == 0) {
            titleLayout = layout;
        } else {
            parentLayout = layout;
        }
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * The list shows every row inside the scroll view, so a row's child index is its position.
     */
    public int getItemIndex(LotteryType type, int position) {
        return position;
    }

    /**
     * Asks for the numbers of row index; an empty answer clears the row.
     */
    public void selectItem(final View item, final LotteryType type, final int index, final View compoundItem) {
        if (item == null) {
            return;
        }
        final List<String> titles = LotteryNumberText.getItems(item.getResources(), type);
        final EditText input = new EditText(item.getContext());
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setHint("01 02 03");
        if (numbers.containsKey(index)) {
            input.setText(numbers.get(index));
        }
        new AlertDialog.Builder(activity != null ? activity : item.getContext())
                .setTitle(titles.get(index))
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = input.getText().toString().trim().replaceAll("\\s+", " ");
                        if (TextUtils.isEmpty(text)) {
                            numbers.remove(index);
                        } else {
                            numbers.put(index, text);
                        }
                        showRow(item, titles.get(index), numbers.get(index));
                        if (compoundItem != null) {
                            showRow(compoundItem, titles.get(COMPOUND_ROW), compound());
                        }
                        notifyListener(titles, index, type);
                    }
                })
                .show();
    }

    /**
     * Empties the plan, for a new lottery or a new plan.
     */
    public void reset() {
        numbers.clear();
    }

    /**
     * Drops the screen's views and listener when the screen goes.
     */
    public void release() {
        reset();
        listener = null;
        activity = null;
        scrollView = null;
        titleLayout = null;
        parentLayout = null;
    }

    private String compound() {
        if (numbers.containsKey(1) && numbers.containsKey(7)) {
            return numbers.get(1) + "*" + numbers.get(7);
        }
        return null;
    }

    private static void showRow(View row, String title, String rowNumbers) {
        row.setSelected(rowNumbers != null);
        if (row instanceof TextView) {
            ((TextView) row).setText(rowNumbers == null ? title : title + "  " + rowNumbers);
        }
    }

    private void notifyListener(List<String> titles, int index, LotteryType type) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<Integer, String> entry : numbers.entrySet()) {
            if (body.length() > 0) {
                body.append(';');
            }
            body.append(titles.get(entry.getKey())).append(':').append(entry.getValue());
        }
        if ((type == LotteryType.SSQ || type == LotteryType.DLT) && compound() != null) {
            body.append(';').append(titles.get(COMPOUND_ROW)).append(':').append(compound());
        }
        if (listener != null) {
            listener.onSelected(body.toString(), index);
            listener.onSelected(body.toString());
        }
    }

    /**
     * How many rows hold numbers.
     */
    public int getSelectedCount() {
        return numbers.size();
    }
}
