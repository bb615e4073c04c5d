package com.zentarex.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentarex.common.callback.EditImageListener;
import com.zentarex.control.ActionCallback;

/**
 * 倍数键盘: fills the panel with the keys 1-9, 删除, 0 and 完成, and types into the target text.
 * The first key after the panel opens replaces the number; later keys append to it. A value above
 * max is cut to max (a negative max means no limit). 完成 reports 0 with the number typed and
 * the helper's tag (the row it serves, -1 when not given) to the listener, which closes the
 * panel.
 */
public class NumberInputHelper implements View.OnClickListener {

    private static final String DELETE = "删除";
    private static final String DONE = "完成";
    private static final String KEYPAD_TAG = "number_input_keypad";
    private static final String[] KEYS = { "1", "2", "3", "4", "5", "6", "7", "8", "9", DELETE, "0", DONE };

    private final TextView target;
    private final int max;
    private EditImageListener listener;
    private ActionCallback actionCallback;
    private boolean replaceNext;
    private int tag = -1;

    public NumberInputHelper(TextView target, LinearLayout panel, int max, EditImageListener listener) {
        this.target = target;
        this.max = max;
        this.listener = listener;
        buildKeys(panel);
    }

    public NumberInputHelper(TextView target, LinearLayout panel, int max, EditImageListener listener, int tag) {
        this(target, panel, max, listener);
        this.tag = tag;
    }

    public NumberInputHelper(TextView target, LinearLayout panel, int max, ActionCallback actionCallback) {
        this.target = target;
        this.max = max;
        this.actionCallback = actionCallback;
        buildKeys(panel);
    }

    private void buildKeys(LinearLayout panel) {
        Context context = panel.getContext();
        // A helper made again for the same panel (a recycled row) takes the place of the keys
        // made before.
        View old = panel.findViewWithTag(KEYPAD_TAG);
        if (old != null) {
            panel.removeView(old);
        }
        LinearLayout keypad = new LinearLayout(context);
        keypad.setTag(KEYPAD_TAG);
        keypad.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                keypad.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            Button key = new Button(context);
            key.setText(KEYS[i]);
            key.setGravity(Gravity.CENTER);
            key.setOnClickListener(this);
            row.addView(key, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(keypad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Called as the panel opens (true) or closes: the next key typed after opening starts a new
     * number.
     */
    public void setShowing(boolean showing) {
        replaceNext = showing;
    }

    @Override
    public void onClick(View v) {
        String key = ((Button) v).getText().toString();
        String text = target.getText().toString();
        if (DONE.equals(key)) {
            replaceNext = false;
            if (listener != null) {
                listener.dispatch(0, text, tag);
            }
            if (actionCallback != null) {
                actionCallback.onAction(0, text, tag);
            }
            return;
        }
        if (DELETE.equals(key)) {
            text = replaceNext || text.length() == 0 ? "" : text.substring(0, text.length() - 1);
        } else {
            text = replaceNext ? key : text + key;
            if (max >= 0 && text.length() > 0 && Long.parseLong(text) > max) {
                text = String.valueOf(max);
            }
        }
        replaceNext = false;
        target.setText(text);
    }
}
