/*
 * Wraps a fixed-text TextView in a PopupWindow on a translucent dark background; show places it
 * near the anchor and posts a delayed dismiss on the anchor's queue.
 */
package com.zentarex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 操作提示: a small bubble above an anchor view telling that the row slides open for more
 * options; show(ms) takes it away again after ms milliseconds.
 */
public class TipPopup {

    private final View anchor;
    private final PopupWindow popup;

    public TipPopup(View anchor, Context context) {
        this.anchor = anchor;
        TextView text = new TextView(context);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText("左滑查看更多选项");
        text.setTextColor(Color.WHITE);
        // Both sizes WRAP_CONTENT, so the window fits the text and its padding.
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        // With a background set, a touch outside the window closes it.
        popup.setOutsideTouchable(true);
    }

    public void show(int milliseconds) {
        // An anchor with no window token is not attached to a window, so nothing is shown and no
        // dismiss is posted.
        if (anchor.getWindowToken() == null) {
            return;
        }
        // A drop-down sits below the anchor; shifting it up two anchor heights puts its top one
        // height above the anchor's top, so a 40 px anchor moves it up 80 px.
        popup.showAsDropDown(anchor, 0, -2 * anchor.getHeight());
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                // dismiss checks isShowing, so this does nothing when the popup has already been
                // closed.
                dismiss();
            }
        }, milliseconds);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
