package com.pridavio.expert.recommend.app.util;

import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

/**
 * Puts a text into a TextView and remembers how many lines it takes there once the view is laid
 * out; getLineCount answers for the last text set this way. When the count is known, the string
 * event "lineCount" is posted on the EventBus.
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
                EventBus.getDefault().post("lineCount");
            }
        });
    }

    public static int getLineCount() {
        return lineCount;
    }
}
