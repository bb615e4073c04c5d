package com.sylevo.caibo.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A menu dialog: a title over rows of text, each row doing its own action and closing the menu,
 * with separating lines where asked.
 */
class LinearDialog extends Dialog {
    private final LinearLayout menu;
    private final int padding;

    LinearDialog(Context context, int style, String title) {
        super(context);
        padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        menu.addView(titleView);
        setContentView(menu);
    }

    /**
     * A row of text; selected marks it as the current choice and icon, when not 0, is drawn before
     * the text.
     */
    void addTextLinerMenu(String text, final View.OnClickListener listener, boolean selected, int icon) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(16);
        row.setPadding(padding, padding, padding, padding);
        row.setSelected(selected);
        if (icon != 0) {
            row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        menu.addView(row);
    }

    void addLine() {
        View line = new View(getContext());
        line.setBackgroundColor(Color.LTGRAY);
        menu.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }
}
