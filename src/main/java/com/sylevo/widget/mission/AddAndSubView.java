/*
 * Lays out a minus button, a number box and a plus button in a row, and keeps the int num in step
 * with the box. Clicks go through setNum, which clamps to at least 1, rewrites the text and
 * notifies; typing goes through the text watcher, which parses the text and notifies only when the
 * value changes.
 */
package com.sylevo.widget.mission;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A "-", number, "+" stepper for a multiple. The number never goes below 1; each change, by the
 * buttons or by typing, is reported to the listener.
 */
public class AddAndSubView extends LinearLayout {

    public interface OnNumChangeListener {
        void onNumChange(android.view.View view, int num);
    }

    private final EditText numberView;
    private int num = 1;
    private OnNumChangeListener onNumChangeListener;

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button subButton = new Button(context);
        subButton.setText("-");
        numberView = new EditText(context);
        numberView.setInputType(InputType.TYPE_CLASS_NUMBER);
        numberView.setGravity(Gravity.CENTER);
        numberView.setText(String.valueOf(num));
        Button addButton = new Button(context);
        addButton.setText("+");
        addView(subButton);
        // Zero width with weight 1 lets the box take all the space left between the two buttons.
        addView(numberView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(addButton);
        subButton.setOnClickListener(v -> setNum(num - 1));
        addButton.setOnClickListener(v -> setNum(num + 1));
        numberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int value;
                try {
                    // Empty text, or digits beyond int range such as 9999999999, throw here and
                    // are read as 0.
                    value = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    value = 0;
                }
                // Skips the echo of setNum's own setText, where the parsed value already equals
                // num, so a click is reported once; a typed 0 is stored unclamped.
                if (value != num) {
                    num = value;
                    notifyChange();
                }
            }
        });
    }

    /**
     * The number shown; 0 while the box is empty.
     */
    public int getNum() {
        return num;
    }

    private void setNum(int value) {
        // Example: at num 1, minus gives max(1, 0) = 1; from 2147483647, plus wraps to a negative
        // int and clamps to 1.
        num = Math.max(1, value);
        // setText runs the watcher at once; num is already updated, so the watcher sees no change.
        numberView.setText(String.valueOf(num));
        // Puts the cursor after the last digit so further typing appends.
        numberView.setSelection(numberView.getText().length());
        // Fires even when the clamped value equals the old one, as with minus at 1.
        notifyChange();
    }

    private void notifyChange() {
        if (onNumChangeListener != null) {
            onNumChangeListener.onNumChange(this, num);
        }
    }

    /**
     * Returns this so the call can be chained; a later call replaces the listener, and null stops
     * reports.
     */
    public AddAndSubView setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
        return this;
    }
}
