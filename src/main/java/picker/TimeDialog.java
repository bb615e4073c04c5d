/*
 * Keeps one mutable Calendar, picked, as the model: wheel changes write into it and updateWheels
 * copies it back to every shown wheel, so fields stay consistent, for example the day wheel's
 * length after a month change. The Builder collects settings; build clones the selected date into
 * picked. show builds the dialog on first call only, and confirm clamps a copy of picked to the
 * start/end range before handing it to the listener. wheels, FIELDS and the bounds in updateWheels
 * share one index order.
 */
package picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a moment on one wheel per field (year, month, day, hour, minute, second; setFieldTypes
 * says which are shown) in a dialog at the bottom of the screen. The confirm button hands the
 * picked moment, kept within the range, to the listener and closes the dialog.
 */
public class TimeDialog {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * Same order as fieldTypes, wheels and the bounds rows in updateWheels.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    /**
     * A clone, so wheel edits never change the Calendar passed to setSelectedDate.
     */
    private final Calendar picked;
    /**
     * An entry stays null for a field that gets no wheel.
     */
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Dialog dialog;

    private TimeDialog(Builder builder) {
        this.builder = builder;
        // Without a selected date the wheels start at the current moment.
        picked = (Calendar) (builder.selected != null ? builder.selected : Calendar.getInstance()).clone();
    }

    public void show() {
        // The dialog is built once; a later show reuses it with picked as last left, not reset.
        if (dialog == null) {
            dialog = new Dialog(builder.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createContent());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                window.setGravity(Gravity.BOTTOM);
                // Full screen width, as tall as the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    private View createContent() {
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(builder.accentColor);
        confirm.setGravity(Gravity.END);
        // 12 dp in pixels: at density 2.0 this gives 24 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        confirm.setPadding(pad, pad, pad, pad);
        root.addView(confirm);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            // A fieldTypes array shorter than six leaves the later fields without wheels; the
            // default shows year, month and day.
            if (builder.fieldTypes.length > i && builder.fieldTypes[i]) {
                final int index = i;
                NumberPicker wheel = new NumberPicker(context);
                // Keeps the wheel's inner text field from taking focus, so values are scrolled,
                // not typed.
                wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // NumberPicker.setTextColor exists from Android Q; older devices keep the default
                // colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    wheel.setTextColor(builder.textColor);
                }
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    // Months are 0-based in Calendar, 1-based on the wheel.
                    int day = picked.get(Calendar.DAY_OF_MONTH);
                    // Day goes to 1 first so the month or year change cannot roll over: without
                    // it, picking February on 31 January would give 3 March in a non-leap year.
                    picked.set(Calendar.DAY_OF_MONTH, 1);
                    picked.set(FIELDS[index], FIELDS[index] == Calendar.MONTH ? newVal - 1 : newVal);
                    if (FIELDS[index] != Calendar.DAY_OF_MONTH) {
                        // Restores the day, cut to the new month's length: 31 January to February
                        // in a non-leap year gives 28 February.
                        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    // Refreshes every wheel, including the day wheel's maximum for the new month.
                    updateWheels();
                });
                wheels[i] = wheel;
                // Equal weights share the row's width among the shown wheels.
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        root.addView(row);
        // Sets bounds and values before the dialog first shows.
        updateWheels();
        confirm.setOnClickListener(v -> {
            // Clamping works on a copy, so picked keeps what the wheels show.
            Calendar result = (Calendar) picked.clone();
            // The range is enforced only here; wheels bound just the year, so a month before start
            // in start's year is replaced by start itself, time fields included.
            if (builder.start != null && result.before(builder.start)) {
                result = (Calendar) builder.start.clone();
            } else if (builder.end != null && result.after(builder.end)) {
                result = (Calendar) builder.end.clone();
            }
            // The builder's listener is called without a null check, so it must be given.
            builder.listener.onTimeSelect(result.getTime(), v);
            dialog.dismiss();
        });
        return root;
    }

    /**
     * Sets each shown wheel's bounds and value from the picked moment; the day wheel follows the
     * length of the picked month.
     */
    private void updateWheels() {
        // Without a range the year wheel spans 1900 to 2100.
        int startYear = builder.start != null ? builder.start.get(Calendar.YEAR) : 1900;
        int endYear = builder.end != null ? builder.end.get(Calendar.YEAR) : 2100;
        // The day bound follows picked's month, so February in a leap year gives 29.
        int[][] bounds = {{startYear, endYear}, {1, 12}, {1, picked.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                // Calendar months run 0 to 11; the wheel shows 1 to 12.
                int value = picked.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                wheels[i].setMinValue(bounds[i][0]);
                wheels[i].setMaxValue(bounds[i][1]);
                // A value outside the bounds shows the nearest bound; picked itself keeps its
                // value.
                wheels[i].setValue(Math.max(bounds[i][0], Math.min(bounds[i][1], value)));
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * Year, month and day shown; hour, minute and second hidden.
         */
        private boolean[] fieldTypes = {true, true, true, false, false, false};
        private int accentColor = Color.BLACK;
        private int textColor = Color.BLACK;
        private Calendar start;
        private Calendar end;
        private Calendar selected;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Which of year, month, day, hour, minute and second get a wheel, in that order.
         */
        public Builder setFieldTypes(boolean[] fieldTypes) {
            // Kept by reference and read when the dialog's content is first built, on the first
            // show.
            this.fieldTypes = fieldTypes;
            return this;
        }

        /** The colour of the confirm button. */
        public Builder setAccentColor(int accentColor) {
            this.accentColor = accentColor;
            return this;
        }

        /** The colour of the wheels' numbers. */
        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Either may be null; their years bound the year wheel and the full moments clamp the
         * confirmed result.
         */
        public Builder setRange(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /**
         * Cloned when the dialog is built, so later changes to this Calendar have no effect.
         */
        public Builder setSelectedDate(Calendar selected) {
            this.selected = selected;
            return this;
        }

        /**
         * Each build gives a new dialog with its own picked copy.
         */
        public TimeDialog build() {
            return new TimeDialog(this);
        }
    }
}
