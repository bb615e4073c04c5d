package com.sylevo.cp365.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentarex.control.DialogCallback;

/**
 * A notice with an optional title, a message and one "确定" button. The button closes the dialog
 * and reports result 0 to the callback, if there is one.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context, String message) {
        this(context, 1, null, null, message);
    }

    /**
     * type is kept from the callers' dialog kinds; every kind shows the single button.
     */
    public MessageDialog(Context context, int type, final DialogCallback callback, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(17);
            titleView.setGravity(Gravity.CENTER);
            content.addView(titleView);
        }
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setPadding(0, pad, 0, pad);
        content.addView(messageView);
        TextView okView = new TextView(context);
        okView.setText("确定");
        okView.setGravity(Gravity.CENTER);
        okView.setTextColor(0xFFE53935);
        content.addView(okView);
        okView.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onResult(0);
            }
        });
        setContentView(content);
    }
}
