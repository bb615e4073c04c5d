/*
 * Builds one padded text view at construction; its text is not changed afterwards.
 */
package com.zentarex.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 快乐扑克投注内容一行: the play type before the chosen cards.
 */
public class BetHeaderView {

    private final TextView view;

    public BetHeaderView(Context context, String content, String playType) {
        view = new TextView(context);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // A null part becomes empty, and the two-space gap follows only a non-null play type, so
        // play type "P" and content "C" read "P  C".
        view.setText((playType == null ? "" : playType + "  ") + (content == null ? "" : content));
    }

    public View getView() {
        return view;
    }
}
