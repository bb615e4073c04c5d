/*
 * Builds a full-width bottom popup in code: a centred message, a red confirm label and a cancel
 * label. setMessage and setListener are meant to be called before show(parent). The listener is
 * read only when a label is tapped or the popup closes, so it can be swapped or left null; with no
 * listener, the labels just close the popup.
 */
package com.sylevo.cp365.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A bottom sheet that asks to confirm a payment: the amount, then "确认支付" and "取消".
 * Confirming calls onConfirm; any dismissal calls onShareDismiss.
 */
public class ConfirmPopup extends PopupWindow {

    /**
     * Callbacks from the popup: onConfirm after a confirm tap, and onShareDismiss whenever the
     * popup closes, whether through either label or otherwise.
     */
    public interface ConfirmListener {
        void onConfirm();

        void onShareDismiss();
    }

    private final TextView messageView;
    private ConfirmListener listener;

    public ConfirmPopup(Activity activity) {
        super(activity);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);
        messageView = new TextView(activity);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(16);
        content.addView(messageView);
        TextView confirmView = new TextView(activity);
        confirmView.setText("确认支付");
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setPadding(pad, pad, pad, pad);
        confirmView.setTextColor(0xFFE53935);
        content.addView(confirmView);
        TextView cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setPadding(pad, pad, pad, pad);
        content.addView(cancelView);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key input, including back, while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // dismiss() runs before onConfirm, so a confirm tap reports through both callbacks:
        // onShareDismiss from the dismiss listener as well as onConfirm.
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        cancelView.setOnClickListener(v -> dismiss());
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onShareDismiss();
            }
        });
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Pinned to the bottom of the parent's window with no offset; the parent only supplies the
     * window token.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
