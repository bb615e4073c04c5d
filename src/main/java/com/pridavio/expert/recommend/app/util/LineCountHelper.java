package com.pridavio.expert.recommend.app.util;

import android.widget.TextView;

/**
 * Puts a text into a TextView and remembers how many lines it takes there once the view is laid
 * out; getLineCount answers for the last text set this way (0 until its layout is done).
 */
public class LineCountHelper {

    private static int lineCount;

    public LineCountHelper(final TextView textView, String text) {
        textView.setText(text);
        lineCount = textView.getLineCount();
        textView.post(new Runnable() {
            @Override
            public void run() {
                lineCount = textView.getLineCount();
            }
        });
    }

    public static int getLineCount() {
        return lineCount;
    }
}
