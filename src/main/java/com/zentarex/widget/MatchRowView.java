package com.zentarex.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.core.model.BetOption;

/**
 * 投注内容一行: the option's text, then its front-zone and back-zone numbers. A number that the
 * draw holds is marked ("red", "_red" or "blue" after it, or a red font tag) and shows in that
 * colour; the others show grey.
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
            addNumber(context, number);
        }
        for (String number : item.backItems) {
            addNumber(context, number);
        }
    }

    private void addNumber(Context context, String number) {
        if (number.endsWith("blue")) {
            addText(context, number.substring(0, number.length() - 4), Color.BLUE);
        } else if (number.endsWith("red")) {
            addText(context, number.replaceAll("_?red$", ""), Color.RED);
        } else {
            addText(context, Html.fromHtml(number), Color.DKGRAY);
        }
    }

    private void addText(Context context, CharSequence text, int color) {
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
