// Stand-in for PickerView's TimePickerView (com.bigkoo:pickerview, not served by any registry).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Picks a date on three wheels (year, month, day), starting at today; the confirm button hands
 * it to the listener and closes the picker.
 */
public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private final OnTimeSelectListener timeSelectListener;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    private TimePickerView(Builder builder) {
        super(builder.context);
        timeSelectListener = builder.timeSelectListener;
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Only a confirm button is built, with no cancel button or title bar as the library's
        // picker has, so besides confirming, the dialog closes only by being cancelled.
        TextView confirm = new TextView(context);
        confirm.setText(android.R.string.ok);
        confirm.setGravity(Gravity.END);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        confirm.setPadding(pad, pad, pad, pad);
        root.addView(confirm);
        LinearLayout wheels = new LinearLayout(context);
        year = new WheelView(context);
        month = new WheelView(context);
        day = new WheelView(context);
        for (WheelView wheel : new WheelView[]{year, month, day}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        contentView = root;

        Calendar today = Calendar.getInstance();
        year.setItems(numbers(START_YEAR, END_YEAR), today.get(Calendar.YEAR) - START_YEAR);
        month.setItems(numbers(1, 12), today.get(Calendar.MONTH));
        fillDays(today.get(Calendar.DAY_OF_MONTH) - 1);
        year.setOnItemSelected(() -> fillDays(day.getCurrentItem()));
        month.setOnItemSelected(() -> fillDays(day.getCurrentItem()));
        confirm.setOnClickListener(v -> {
            timeSelectListener.onTimeSelect(picked().getTime(), v);
            dismiss();
        });
    }

    private Calendar picked() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
        calendar.set(Calendar.DAY_OF_MONTH, day.getCurrentItem() + 1);
        return calendar;
    }

    private void fillDays(int dayIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
        day.setItems(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)), dayIndex);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
