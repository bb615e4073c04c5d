package com.zentarex.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.core.model.BetOption;

/**
 * 投注内容一行: the option's text, then its front-zone numbers in red and back-zone numbers in
 * blue.
 */
public class MatchRowView {

    private final LinearLayout view;

    public MatchRowView(Context context, BetOption item) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (item.content != null && item.content.length() > 0) {
            addText(context, item.content, Color.DKGRAY);
        }
        for (String number : item.frontItems) {
            addText(context, number, Color.RED);
        }
        for (String number : item.backItems) {
            addText(context, number, Color.BLUE);
        }
    }

    private void addText(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setPadding(0, 0, (int) (6 * context.getResources().getDisplayMetrics().density), 0);
        view.addView(textView);
    }

    public View getView() {
        return view;
    }
}
